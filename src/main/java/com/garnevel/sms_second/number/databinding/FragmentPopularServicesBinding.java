/*
 * Holds direct references to the views of the popular-services layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id in a fixed order and, once all are found, hands
 * them to the private constructor. If any lookup fails, bind stops at that point and throws with
 * the resource name of the id it was looking for, so a binding is never built with a missing view.
 * The object holds no state beyond these final references.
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

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.utils.ui.ScrollViewExt;

import androidx.viewbinding.ViewBindings;

public final class FragmentPopularServicesBinding {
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
   * Not found by a child lookup. bind fills it by casting the root itself, so it is the same view
   * that getRoot returns.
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

  @NonNull
  public final ScrollViewExt scrollView;

  @NonNull
  public final TextView tvContinue;

  private FragmentPopularServicesBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, which is what bind needs. The parent still supplies layout params, and addView below
    // does the attaching. attachToParent true requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_popular_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularServicesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it and skips the constructor
    // call. Only a complete pass returns from inside.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches below rootView but not rootView itself, and yields null when no
      // descendant has the id. The result is cast to the declared type, so a view of another class
      // with this id throws ClassCastException here rather than the missing-view error.
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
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
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so id is not updated here. A root of
      // another type throws ClassCastException rather than the missing-view error.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      id = R.id.placeSnackBar;
      CoordinatorLayout placeSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (placeSnackBar == null) {
        break missingId;
      }

      id = R.id.progressBarCenter;
      ProgressBar progressBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCenter == null) {
        break missingId;
      }

      id = R.id.recyclerViewHeader;
      RecyclerView recyclerViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHeader == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollViewExt scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      return new FragmentPopularServicesBinding((ConstraintLayout) rootView, btnContinue, dimAll,
          dimContinue, dimHeader, dimList, ivArrow, mainConstraint, placeSnackBar, progressBarCenter,
          recyclerViewHeader, recyclerViewList, scrollView, tvContinue);
    }
    // Reached only through break, so id names the first lookup that returned null. For example, if
    // ivArrow is absent the message ends with that id's resource name, and placeSnackBar and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
