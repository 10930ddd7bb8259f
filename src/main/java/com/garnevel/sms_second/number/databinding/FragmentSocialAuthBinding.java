/*
 * Holds typed references to the views of the fragment_social_auth layout, whose root is a
 * NestedScrollView. The inflate overloads turn the layout into a view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order, and then either builds the
 * holder or throws with the name of the first id it could not find. The root is kept private and
 * reached through getRoot, while the child views are public final fields set once in the
 * constructor.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.garnevel.sms_second.number.R;

public final class FragmentSocialAuthBinding {
  /**
   * Held as the cast root passed to bind; getRoot hands it back typed as NestedScrollView so the
   * caller can use it as the fragment's content view.
   */
  private final NestedScrollView rootView;

  public final ConstraintLayout btnContinue;

  public final ConstraintLayout btnLoginFacebook;

  public final ConstraintLayout btnLoginGoogle;

  public final ImageView ivFacebook;

  public final ImageView ivGoogle;

  public final ImageView ivLogo;

  public final View lineLeft;

  public final View lineRight;

  public final ConstraintLayout mainConstraint;

  public final TextView tvContinue;

  public final TextView tvFacebook;

  public final TextView tvGoogle;

  public final TextView tvOr;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  public final TextView tvTos;

  /**
   * Private, so instances come only from bind, which has already checked each of the sixteen child
   * views for null before calling this.
   */
  private FragmentSocialAuthBinding(NestedScrollView rootView,
      ConstraintLayout btnContinue, ConstraintLayout btnLoginFacebook,
      ConstraintLayout btnLoginGoogle, ImageView ivFacebook,
      ImageView ivGoogle, ImageView ivLogo, View lineLeft,
      View lineRight, ConstraintLayout mainConstraint,
      TextView tvContinue, TextView tvFacebook, TextView tvGoogle,
      TextView tvOr, TextView tvSubTitle, TextView tvTitle,
      TextView tvTos) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginGoogle = btnLoginGoogle;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivLogo = ivLogo;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.mainConstraint = mainConstraint;
    this.tvContinue = tvContinue;
    this.tvFacebook = tvFacebook;
    this.tvGoogle = tvGoogle;
    this.tvOr = tvOr;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTos = tvTos;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and the
   * caller must attach getRoot itself.
   */
  public static FragmentSocialAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSocialAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the call returns the layout's own
    // root rather than the parent; the parent still supplies layout params, and the root is added
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_social_auth, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSocialAuthBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the failing id; the return inside runs only when every lookup succeeds. For example, if tvOr
    // is absent, btnContinue through tvGoogle are found, id becomes R.id.tvOr, and the message
    // names that id.
    missingId: {
      id = R.id.btnContinue;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // nothing matches.
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnLoginFacebook;
      ConstraintLayout btnLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginFacebook == null) {
        break missingId;
      }

      id = R.id.btnLoginGoogle;
      ConstraintLayout btnLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGoogle == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRight;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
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

      id = R.id.tvTos;
      TextView tvTos = ViewBindings.findChildViewById(rootView, id);
      if (tvTos == null) {
        break missingId;
      }

      // The cast runs after all lookups and throws ClassCastException if the root is not a
      // NestedScrollView.
      return new FragmentSocialAuthBinding((NestedScrollView) rootView, btnContinue,
          btnLoginFacebook, btnLoginGoogle, ivFacebook, ivGoogle, ivLogo, lineLeft, lineRight,
          mainConstraint, tvContinue, tvFacebook, tvGoogle, tvOr, tvSubTitle, tvTitle, tvTos);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
