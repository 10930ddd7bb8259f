/*
 * Gives typed access to the views of the order-confirmation layout, whose root is a
 * NestedScrollView. The static inflate methods build that layout and pass its root to bind, and
 * callers that already hold the inflated view call bind directly. bind looks up each of the 27
 * child views by id and hands them, with the root, to the private constructor. A caller either
 * gets an instance whose fields are all non-null or gets a NullPointerException naming the first
 * id that was not found, so code using the fields needs no null checks.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garnevel.sms_second.number.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOrderConfirmBinding implements ViewBinding {
  /**
   * Set to the view passed to bind, cast to NestedScrollView, and exposed through getRoot; this
   * class keeps no other reference to the whole layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final ConstraintLayout constraintCountry;

  @NonNull
  public final ConstraintLayout constraintOrder;

  @NonNull
  public final ConstraintLayout constraintPrice;

  @NonNull
  public final ConstraintLayout constraintService;

  /**
   * The dim views are typed as plain View, so bind stores whatever the lookup returns without a
   * cast, and any view class in the layout is accepted.
   */
  @NonNull
  public final View dimAll;

  @NonNull
  public final View dimBottom;

  @NonNull
  public final View dimHeader;

  @NonNull
  public final View dimOrder;

  @NonNull
  public final View dimPrice;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSnippetCountry;

  @NonNull
  public final ImageView ivSnippetService;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  private FragmentOrderConfirmBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout btnContinue, @NonNull ConstraintLayout constraintCountry,
      @NonNull ConstraintLayout constraintOrder, @NonNull ConstraintLayout constraintPrice,
      @NonNull ConstraintLayout constraintService, @NonNull View dimAll, @NonNull View dimBottom,
      @NonNull View dimHeader, @NonNull View dimOrder, @NonNull View dimPrice,
      @NonNull ImageView ivArrow, @NonNull ImageView ivFlag, @NonNull ImageView ivService,
      @NonNull ImageView ivSnippetCountry, @NonNull ImageView ivSnippetService,
      @NonNull ImageView ivStar, @NonNull ConstraintLayout mainView, @NonNull ProgressBar progress,
      @NonNull TextView tvContinue, @NonNull TextView tvCountry, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvService, @NonNull TextView tvSteps,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.constraintCountry = constraintCountry;
    this.constraintOrder = constraintOrder;
    this.constraintPrice = constraintPrice;
    this.constraintService = constraintService;
    this.dimAll = dimAll;
    this.dimBottom = dimBottom;
    this.dimHeader = dimHeader;
    this.dimOrder = dimOrder;
    this.dimPrice = dimPrice;
    this.ivArrow = ivArrow;
    this.ivFlag = ivFlag;
    this.ivService = ivService;
    this.ivSnippetCountry = ivSnippetCountry;
    this.ivSnippetService = ivSnippetService;
    this.ivStar = ivStar;
    this.mainView = mainView;
    this.progress = progress;
    this.tvContinue = tvContinue;
    this.tvCountry = tvCountry;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvService = tvService;
    this.tvSteps = tvSteps;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root is not measured against a container's layout params and
   * comes back detached, for the caller to place itself, for example with a fragment's
   * onCreateView result.
   */
  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is
    // passed only so the root's layout params are built for that container, and attaching is then
    // done by hand. A call with attachToParent true and parent null reaches parent.addView and
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached, so the same
    // lookups run in both cases.
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_order_confirm, a NestedScrollView, or the cast before
   * the constructor call throws ClassCastException. Lookups run in field order, and only the first
   * missing id is reported: if both tvPrice and tvWarning were absent, the message names tvPrice
   * and tvWarning is never searched for.
   */
  @NonNull
  public static FragmentOrderConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return; id still holds the
    // id just tried, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches the descendants of rootView for the id. The cast assumes the
      // layout declares that id with this view class; a view of another class with the same id
      // raises ClassCastException here instead of being reported as missing.
      ConstraintLayout btnContinue = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.constraintCountry;
      ConstraintLayout constraintCountry = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintCountry == null) {
        break missingId;
      }

      id = R.id.constraintOrder;
      ConstraintLayout constraintOrder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintOrder == null) {
        break missingId;
      }

      id = R.id.constraintPrice;
      ConstraintLayout constraintPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintPrice == null) {
        break missingId;
      }

      id = R.id.constraintService;
      ConstraintLayout constraintService = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintService == null) {
        break missingId;
      }

      id = R.id.dimAll;
      View dimAll = ViewBindings.findChildViewById(rootView, id);
      if (dimAll == null) {
        break missingId;
      }

      id = R.id.dimBottom;
      View dimBottom = ViewBindings.findChildViewById(rootView, id);
      if (dimBottom == null) {
        break missingId;
      }

      id = R.id.dimHeader;
      View dimHeader = ViewBindings.findChildViewById(rootView, id);
      if (dimHeader == null) {
        break missingId;
      }

      id = R.id.dimOrder;
      View dimOrder = ViewBindings.findChildViewById(rootView, id);
      if (dimOrder == null) {
        break missingId;
      }

      id = R.id.dimPrice;
      View dimPrice = ViewBindings.findChildViewById(rootView, id);
      if (dimPrice == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivSnippetCountry;
      ImageView ivSnippetCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSnippetCountry == null) {
        break missingId;
      }

      id = R.id.ivSnippetService;
      ImageView ivSnippetService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSnippetService == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      TextView tvSteps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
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

      id = R.id.tvWarning;
      TextView tvWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the root is cast here, after the child checks,
      // so a missing child is reported before a wrong root type.
      return new FragmentOrderConfirmBinding((NestedScrollView) rootView, btnContinue,
          constraintCountry, constraintOrder, constraintPrice, constraintService, dimAll, dimBottom,
          dimHeader, dimOrder, dimPrice, ivArrow, ivFlag, ivService, ivSnippetCountry,
          ivSnippetService, ivStar, mainView, progress, tvContinue, tvCountry, tvPrice,
          tvPriceTitle, tvService, tvSteps, tvSubTitle, tvTitle, tvWarning);
    }
    // getResourceName gives the full resource name in the form package:type/entry, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every caller of bind or inflate either gets a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
