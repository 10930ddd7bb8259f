/*
 * Gives typed access to the views of the popular-countries layout, whose root is a
 * ConstraintLayout. As with the other view bindings here, inflate builds the layout and calls
 * bind, and bind looks up each child by id and passes the views to a private constructor. Of the
 * 13 public fields, 12 come from child lookups; mainConstraint is the root itself. A missing child
 * produces a NullPointerException naming its id, and bind returns only an instance with every
 * field set.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.utils.ui.ScrollViewExt;

import androidx.viewbinding.ViewBindings;

public final class FragmentPopularCountriesBinding implements ViewBinding {
  /**
   * Refers to the same object as mainConstraint; bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final View dimAll;

  @NonNull
  public final View dimContinue;

  @NonNull
  public final View dimHeader;

  @NonNull
  public final View dimList;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Not looked up by id: bind assigns the root view here, so this and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final CoordinatorLayout placeSnackBar;

  @NonNull
  public final ProgressBar progressBarCenter;

  @NonNull
  public final RecyclerView recyclerViewHeader;

  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * Typed as the app's ScrollViewExt, so the layout must declare that class under R.id.scrollView
   * or the cast in bind fails.
   */
  @NonNull
  public final ScrollViewExt scrollView;

  @NonNull
  public final TextView tvContinue;

  private FragmentPopularCountriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContinue, @NonNull View dimAll, @NonNull View dimContinue,
      @NonNull View dimHeader, @NonNull View dimList, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout mainConstraint, @NonNull CoordinatorLayout placeSnackBar,
      @NonNull ProgressBar progressBarCenter, @NonNull RecyclerView recyclerViewHeader,
      @NonNull RecyclerView recyclerViewList, @NonNull ScrollViewExt scrollView,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dimAll = dimAll;
    this.dimContinue = dimContinue;
    this.dimHeader = dimHeader;
    this.dimList = dimList;
    this.ivArrow = ivArrow;
    this.mainConstraint = mainConstraint;
    this.placeSnackBar = placeSnackBar;
    this.progressBarCenter = progressBarCenter;
    this.recyclerViewHeader = recyclerViewHeader;
    this.recyclerViewList = recyclerViewList;
    this.scrollView = scrollView;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; parent only supplies layout params, and
    // the root is added by hand next. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_popular_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of fragment_popular_countries. Lookups go in field
   * order, and the first missing id ends the search: if ivArrow is missing, the root is never cast
   * and the message names ivArrow.
   */
  @NonNull
  public static FragmentPopularCountriesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this labeled block, past the return; id keeps the id that
    // failed for the message below.
    missingId: {
      id = R.id.btnContinue;
      ConstraintLayout btnContinue = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dimAll;
      View dimAll = ViewBindings.findChildViewById(rootView, id);
      if (dimAll == null) {
        break missingId;
      }

      id = R.id.dimContinue;
      View dimContinue = ViewBindings.findChildViewById(rootView, id);
      if (dimContinue == null) {
        break missingId;
      }

      id = R.id.dimHeader;
      View dimHeader = ViewBindings.findChildViewById(rootView, id);
      if (dimHeader == null) {
        break missingId;
      }

      id = R.id.dimList;
      View dimList = ViewBindings.findChildViewById(rootView, id);
      if (dimList == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root is cast here, after the first six lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException once those six are found, before placeSnackBar
      // is searched.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      id = R.id.placeSnackBar;
      CoordinatorLayout placeSnackBar = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeSnackBar == null) {
        break missingId;
      }

      id = R.id.progressBarCenter;
      ProgressBar progressBarCenter = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarCenter == null) {
        break missingId;
      }

      id = R.id.recyclerViewHeader;
      RecyclerView recyclerViewHeader = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHeader == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      RecyclerView recyclerViewList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The cast assumes the view found under this id is a ScrollViewExt; a view of another class
      // throws ClassCastException instead of being reported missing.
      ScrollViewExt scrollView = (ScrollViewExt) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Reached only after all 12 lookups succeed; the root is cast a second time for the private
      // rootView field.
      return new FragmentPopularCountriesBinding((ConstraintLayout) rootView, btnContinue, dimAll,
          dimContinue, dimHeader, dimList, ivArrow, mainConstraint, placeSnackBar, progressBarCenter,
          recyclerViewHeader, recyclerViewList, scrollView, tvContinue);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
