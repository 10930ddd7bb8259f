/*
 * Holds the views of the reset-password screen, whose root is a NestedScrollView, for direct
 * access by callers. Inflating builds the tree and hands its root to bind. bind finds nine
 * children by id in a fixed order and passes them, with the root, to the private constructor. A
 * failed lookup ends the search and throws an exception naming that id, so no binding exists with
 * a missing view.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.garnevel.sms_second.number.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentResetPasswordBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Found as a child of the scroll root, so it is a different object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentResetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout btnContinue, @NonNull EditText edtEmail, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout mainConstraint, @NonNull TextInputLayout textInputEmail,
      @NonNull TextView tvContinue, @NonNull TextView tvErrorEmail, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtEmail = edtEmail;
    this.ivLogo = ivLogo;
    this.mainConstraint = mainConstraint;
    this.textInputEmail = textInputEmail;
    this.tvContinue = tvContinue;
    this.tvErrorEmail = tvErrorEmail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root that bind needs, and addView
    // below does any attaching. The parent still supplies layout params. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every lookup breaks to the throw after this block when it gets null. Only a complete pass
    // reaches the return.
    missingId: {
      id = R.id.btnContinue;
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      // If the view with this id is not a TextInputLayout, the assignment throws
      // ClassCastException rather than the missing-view error.
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvErrorEmail;
      TextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a NestedScrollView throws
      // ClassCastException, but only after all nine children have been found.
      return new FragmentResetPasswordBinding((NestedScrollView) rootView, btnContinue, edtEmail,
          ivLogo, mainConstraint, textInputEmail, tvContinue, tvErrorEmail, tvSubTitle, tvTitle);
    }
    // id names the first missing view. For example, with edtEmail absent, ivLogo and all later ids
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
