/*
 * Wraps the progress-dialog layout so callers reach its single ProgressBar through a field instead
 * of an id lookup. Inflating goes through inflate, which hands the new root to bind. bind either
 * returns a binding with a non-null progressBar2 or throws an exception naming the missing id.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnevel.sms_second.number.R;

import androidx.viewbinding.ViewBindings;

public final class DialogProgressDialogBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressBar2;

  private DialogProgressDialogBinding(ConstraintLayout rootView, ProgressBar progressBar2) {
    this.rootView = rootView;
    this.progressBar2 = progressBar2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters, and the addView
    // call then attaches, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressDialogBinding bind(@NonNull View rootView) {
    // The id is stored first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new DialogProgressDialogBinding((ConstraintLayout) rootView, progressBar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
