/*
 * Holds typed references to the views of the change-language dialog layout so callers avoid
 * repeated id lookups. A caller gets an instance either by inflating the layout through one of the
 * inflate overloads or by binding a view that is already inflated. Both paths end in bind, which
 * looks up each required child and fails fast if one is absent. The root is kept private and is
 * exposed through getRoot.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garnevel.sms_second.number.R;

import androidx.viewbinding.ViewBindings;

public final class DialogChangeLanguageBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final RecyclerView recyclerViewList;

  private DialogChangeLanguageBinding(ConstraintLayout rootView, ImageView ivBack,
      RecyclerView recyclerViewList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerViewList = recyclerViewList;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, and attaching is done separately
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLanguageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // If ivBack is found but recyclerViewList is not, the break leaves id at
    // R.id.recyclerViewList, so the exception names that resource.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      RecyclerView recyclerViewList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      return new DialogChangeLanguageBinding((ConstraintLayout) rootView, ivBack,
          recyclerViewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
