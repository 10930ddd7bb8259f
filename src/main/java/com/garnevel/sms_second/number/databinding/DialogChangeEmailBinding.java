/*
 * Holds direct references to every view of the change-email dialog layout, whose root is a
 * NestedScrollView. inflate builds the view tree from the layout resource, adds it to a parent
 * when asked, and passes the root to bind. bind looks up each view by id and builds the holder
 * through the private constructor only when all are found. Otherwise it throws, naming the first
 * missing id. The root is stored twice, as rootView and as scrollView, because the scroll view is
 * the layout's root. There is no observable state or rebinding: the fields are fixed once bind
 * returns.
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

public final class DialogChangeEmailBinding {
  /**
   * Kept private and exposed through getRoot and getRootScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout btnChangEmail;

  @NonNull
  public final EditText edtConfirmEmail;

  @NonNull
  public final EditText edtCurrentPassword;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout mainConstraint;

  /**
   * Same object as rootView, because the layout's root is this scroll view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout textInputConfirmEmail;

  @NonNull
  public final TextInputLayout textInputCurrentPass;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvErrorConfirmEmail;

  @NonNull
  public final TextView tvErrorCurrentPass;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogChangeEmailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout btnChangEmail, @NonNull EditText edtConfirmEmail,
      @NonNull EditText edtCurrentPassword, @NonNull EditText edtEmail, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout mainConstraint, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout textInputConfirmEmail, @NonNull TextInputLayout textInputCurrentPass,
      @NonNull TextInputLayout textInputEmail, @NonNull TextView tvContinue,
      @NonNull TextView tvErrorConfirmEmail, @NonNull TextView tvErrorCurrentPass,
      @NonNull TextView tvErrorEmail, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangEmail = btnChangEmail;
    this.edtConfirmEmail = edtConfirmEmail;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtEmail = edtEmail;
    this.ivLogo = ivLogo;
    this.mainConstraint = mainConstraint;
    this.scrollView = scrollView;
    this.textInputConfirmEmail = textInputConfirmEmail;
    this.textInputCurrentPass = textInputCurrentPass;
    this.textInputEmail = textInputEmail;
    this.tvContinue = tvContinue;
    this.tvErrorConfirmEmail = tvErrorConfirmEmail;
    this.tvErrorCurrentPass = tvErrorCurrentPass;
    this.tvErrorEmail = tvErrorEmail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the scroll view, so getRoot() and getRootScrollView() give the same object.
    return getRootScrollView();
  }

  @NonNull
  public NestedScrollView getRootScrollView() {
    return rootView;
  }

  @NonNull
  public static DialogChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false while still passing parent lets the root take the parent's layout
    // params without attaching. When attachToParent is true, addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A labeled block: a failed lookup breaks out to the error path below instead of returning.
    missingId: {
      id = R.id.btnChangEmail;
      // findViewById searches rootView and everything under it, and returns null when no view has
      // the id.
      ConstraintLayout btnChangEmail = rootView.findViewById(R.id.btnChangEmail);
      if (btnChangEmail == null) {
        break missingId;
      }

      id = R.id.edtConfirmEmail;
      EditText edtConfirmEmail = rootView.findViewById(R.id.edtConfirmEmail);
      if (edtConfirmEmail == null) {
        break missingId;
      }

      id = R.id.edtCurrentPassword;
      EditText edtCurrentPassword = rootView.findViewById(R.id.edtCurrentPassword);
      if (edtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = rootView.findViewById(R.id.edtEmail);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(R.id.ivLogo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = rootView.findViewById(R.id.mainConstraint);
      if (mainConstraint == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root has another type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Lookups run in field order, so when several views are missing, the first in this order is
      // the one reported.
      id = R.id.textInputConfirmEmail;
      TextInputLayout textInputConfirmEmail = rootView.findViewById(R.id.textInputConfirmEmail);
      if (textInputConfirmEmail == null) {
        break missingId;
      }

      id = R.id.textInputCurrentPass;
      TextInputLayout textInputCurrentPass = rootView.findViewById(R.id.textInputCurrentPass);
      if (textInputCurrentPass == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = rootView.findViewById(R.id.textInputEmail);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = rootView.findViewById(R.id.tvContinue);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvErrorConfirmEmail;
      TextView tvErrorConfirmEmail = rootView.findViewById(R.id.tvErrorConfirmEmail);
      if (tvErrorConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tvErrorCurrentPass;
      TextView tvErrorCurrentPass = rootView.findViewById(R.id.tvErrorCurrentPass);
      if (tvErrorCurrentPass == null) {
        break missingId;
      }

      id = R.id.tvErrorEmail;
      TextView tvErrorEmail = rootView.findViewById(R.id.tvErrorEmail);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new DialogChangeEmailBinding((NestedScrollView) rootView, btnChangEmail,
          edtConfirmEmail, edtCurrentPassword, edtEmail, ivLogo, mainConstraint, scrollView,
          textInputConfirmEmail, textInputCurrentPass, textInputEmail, tvContinue,
          tvErrorConfirmEmail, tvErrorCurrentPass, tvErrorEmail, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example a name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without any of these views fails here, at bind time, rather than at first use of a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
