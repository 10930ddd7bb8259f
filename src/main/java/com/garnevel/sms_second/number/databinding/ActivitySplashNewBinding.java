/*
 * Holds direct references to the splash views of activity_splash_new: an image, a progress bar,
 * and title and subtitle text. inflate builds the tree without attaching, adds it to the parent
 * only on request, and passes it to bind. bind looks up the four required children in turn and
 * builds the binding only when all of them are found. Otherwise it throws, naming the first
 * missing id.
 */
package com.garnevel.sms_second.number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnevel.sms_second.number.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashNewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivSplash;

  public final ProgressBar progressBar;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  private ActivitySplashNewBinding(ConstraintLayout rootView, ImageView ivSplash,
      ProgressBar progressBar, TextView tvSubtitle, TextView tvTitle) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.progressBar = progressBar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually lets bind receive the
    // layout's own root rather than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashNewBinding bind(View rootView) {
    int id;
    // id always holds the id being searched, so on a break it names the missing view; checks run
    // ivSplash, progressBar, tvSubtitle, tvTitle, so if both texts are absent the error cites
    // tvSubtitle.
    missingId: {
      id = R.id.ivSplash;
      ImageView ivSplash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivitySplashNewBinding((ConstraintLayout) rootView, ivSplash, progressBar,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
