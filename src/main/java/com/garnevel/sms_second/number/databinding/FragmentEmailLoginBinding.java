/*
 * Binds the email login layout to typed fields without any binding expressions. inflate creates
 * the view tree and passes it to bind, which looks up each required child by id. If any child is
 * absent, bind stops at the first one and throws with that id's resource name; otherwise it builds
 * the instance. The root itself must be a NestedScrollView and is exposed both through getRoot and
 * through the scrollView field.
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

public final class FragmentEmailLoginBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignup;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which checks every looked-up view for null before
   * calling it.
   */
  private FragmentEmailLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout btnContinue, @NonNull EditText edtEmail,
      @NonNull EditText edtPassword, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout mainConstraint, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputPassword,
      @NonNull TextView tvContinue, @NonNull TextView tvErrorEmail,
      @NonNull TextView tvErrorPassword, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvSignup, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.ivLogo = ivLogo;
    this.mainConstraint = mainConstraint;
    this.scrollView = scrollView;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.tvContinue = tvContinue;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorPassword = tvErrorPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignup = tvSignup;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent; adding getRoot() to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards still lets parent supply layout
    // parameters. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailLoginBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id that failed,
    // for the message below.
    int id;
    // A break out of this labeled block is the only way to reach the throw; a full match returns
    // from inside it.
    missingId: {
      id = R.id.btnContinue;
      // ViewBindings.findChildViewById searches below rootView for this id and returns null when
      // nothing matches.
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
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

      // No lookup is done for scrollView: the root is cast directly, so a root of another type
      // throws ClassCastException here, after the earlier ids have already been found.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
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

      id = R.id.tvErrorPassword;
      TextView tvErrorPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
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

      // Lookups run in field order, so with several views absent the exception names the first in
      // that order, for example btnContinue before tvTitle.
      return new FragmentEmailLoginBinding((NestedScrollView) rootView, btnContinue, edtEmail,
          edtPassword, ivLogo, mainConstraint, scrollView, textInputEmail, textInputPassword,
          tvContinue, tvErrorEmail, tvErrorPassword, tvForgotPassword, tvSignup, tvSubTitle,
          tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message. The
    // NullPointerException signals a layout lacking a required view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
