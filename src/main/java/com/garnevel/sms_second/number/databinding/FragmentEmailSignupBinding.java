/*
 * Holds direct references to the views of the fragment_email_signup layout, so callers reach them
 * without repeated lookups. Instances come only from bind: the inflate methods inflate the layout
 * and pass its root to bind, or a caller hands bind a root that is already inflated. bind looks up
 * each required child by id in a fixed order and throws at the first one it cannot find, so a
 * returned binding never holds a null view. The root must be a NestedScrollView, and rootView and
 * scrollView refer to that same root object.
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

public final class FragmentEmailSignupBinding {
  /**
   * The inflated root, returned by getRoot; bind also passes this same object as scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout mainConstraint;

  /**
   * Not a child lookup: bind casts the root itself into this field, so it equals rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout textInputConfirmPassword;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvErrorConfirmPassword;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvSignupTip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance can only come from bind, which has already checked every view for
   * null.
   */
  private FragmentEmailSignupBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout btnContinue, @NonNull EditText edtConfirmPassword,
      @NonNull EditText edtEmail, @NonNull EditText edtPassword, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout mainConstraint, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout textInputConfirmPassword, @NonNull TextInputLayout textInputEmail,
      @NonNull TextInputLayout textInputPassword, @NonNull TextView tvContinue,
      @NonNull TextView tvErrorConfirmPassword, @NonNull TextView tvErrorEmail,
      @NonNull TextView tvErrorPassword, @NonNull TextView tvSignupTip,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.ivLogo = ivLogo;
    this.mainConstraint = mainConstraint;
    this.scrollView = scrollView;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.tvContinue = tvContinue;
    this.tvErrorConfirmPassword = tvErrorConfirmPassword;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorPassword = tvErrorPassword;
    this.tvSignupTip = tvSignupTip;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is done afterwards with addView, so
    // bind always receives the inflated root and not the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_email_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the sixteen child ids in declaration order, and the first one that is absent decides
   * the error message.
   */
  @NonNull
  public static FragmentEmailSignupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error code
    // below; reaching the return means all sixteen lookups found a view.
    missingId: {
      id = R.id.btnContinue;
      // If a view exists under this id but has another type, the cast throws ClassCastException
      // instead of reaching the missing-id error.
      ConstraintLayout btnContinue = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      EditText edtConfirmPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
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

      // No lookup and no null check here, because the scroll view is the root itself; a root of
      // any other type makes this cast throw.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.textInputConfirmPassword;
      TextInputLayout textInputConfirmPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvErrorEmail;
      TextView tvErrorEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tvErrorPassword;
      TextView tvErrorPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPassword == null) {
        break missingId;
      }

      id = R.id.tvSignupTip;
      TextView tvSignupTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignupTip == null) {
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

      return new FragmentEmailSignupBinding((NestedScrollView) rootView, btnContinue,
          edtConfirmPassword, edtEmail, edtPassword, ivLogo, mainConstraint, scrollView,
          textInputConfirmPassword, textInputEmail, textInputPassword, tvContinue,
          tvErrorConfirmPassword, tvErrorEmail, tvErrorPassword, tvSignupTip, tvSubTitle, tvTitle);
    }
    // id still holds the lookup that failed. For example, if edtEmail is absent the block is left
    // before id becomes R.id.edtPassword, so the message names edtEmail's resource in the form
    // package:id/edtEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than return null, so a caller never receives a binding with some
    // views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
