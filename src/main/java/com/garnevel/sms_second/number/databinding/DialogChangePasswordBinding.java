/*
 * Gives typed access to the change-password form: three password inputs with their TextInputLayout
 * wrappers and error text views, a title and subtitle, a logo, and a ConstraintLayout used as a
 * button alongside tvContinue. Both inflate overloads inflate the layout and hand the root to
 * bind. bind resolves every child in a fixed order and either returns a fully populated instance
 * or throws, naming the first view it could not find. Every public field is final and set once in
 * the private constructor, so an instance never holds a partial set of views.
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

public final class DialogChangePasswordBinding {
  /**
   * Exposed through getRoot, and refers to the same view as the public scrollView field.
   */
  private final NestedScrollView rootView;

  public final ConstraintLayout btnChangePassword;

  public final EditText edtConfirmPassword;

  public final EditText edtCurrentPassword;

  public final EditText edtPassword;

  public final ImageView ivLogo;

  public final ConstraintLayout mainConstraint;

  public final NestedScrollView scrollView;

  public final TextInputLayout textInputConfirmPassword;

  public final TextInputLayout textInputCurrentPass;

  public final TextInputLayout textInputPassword;

  public final TextView tvContinue;

  public final TextView tvErrorConfirmPassword;

  public final TextView tvErrorCurrentPass;

  public final TextView tvErrorPassword;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which checks every looked-up argument for null
   * first.
   */
  private DialogChangePasswordBinding(NestedScrollView rootView,
      ConstraintLayout btnChangePassword, EditText edtConfirmPassword, EditText edtCurrentPassword,
      EditText edtPassword, ImageView ivLogo, ConstraintLayout mainConstraint,
      NestedScrollView scrollView, TextInputLayout textInputConfirmPassword,
      TextInputLayout textInputCurrentPass, TextInputLayout textInputPassword, TextView tvContinue,
      TextView tvErrorConfirmPassword, TextView tvErrorCurrentPass, TextView tvErrorPassword,
      TextView tvSubTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtPassword = edtPassword;
    this.ivLogo = ivLogo;
    this.mainConstraint = mainConstraint;
    this.scrollView = scrollView;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputCurrentPass = textInputCurrentPass;
    this.textInputPassword = textInputPassword;
    this.tvContinue = tvContinue;
    this.tvErrorConfirmPassword = tvErrorConfirmPassword;
    this.tvErrorCurrentPass = tvErrorCurrentPass;
    this.tvErrorPassword = tvErrorPassword;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing the parent only supplies layout parameters, and
    // the explicit addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this block and skips the remaining lookups, leaving the id
    // variable holding the id that was missing.
    missingId: {
      id = R.id.btnChangePassword;
      ConstraintLayout btnChangePassword =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      EditText edtConfirmPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtCurrentPassword;
      EditText edtCurrentPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      // scrollView is the root itself rather than a child, so it needs no lookup or null check;
      // the cast throws ClassCastException if the layout root is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Lookup order decides which id is reported when several views are missing; for example, if
      // both tvErrorPassword and tvTitle are absent, only tvErrorPassword is named.
      id = R.id.textInputConfirmPassword;
      TextInputLayout textInputConfirmPassword =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textInputCurrentPass;
      TextInputLayout textInputCurrentPass =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputCurrentPass == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvErrorConfirmPassword;
      TextView tvErrorConfirmPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvErrorCurrentPass;
      TextView tvErrorCurrentPass = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCurrentPass == null) {
        break missingId;
      }

      id = R.id.tvErrorPassword;
      TextView tvErrorPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPassword == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen id lookups succeed; the root is passed twice, once as
      // rootView and once as scrollView.
      return new DialogChangePasswordBinding((NestedScrollView) rootView, btnChangePassword,
          edtConfirmPassword, edtCurrentPassword, edtPassword, ivLogo, mainConstraint, scrollView,
          textInputConfirmPassword, textInputCurrentPass, textInputPassword, tvContinue,
          tvErrorConfirmPassword, tvErrorCurrentPass, tvErrorPassword, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // because this is reached only through a break, id holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
