/*
 * Asks the user for a star rating. RatingChangeListener copies each rating bar change into the
 * rating field. When Yes is pressed, a rating of three or less opens HelpImproveDialog, and a
 * higher rating opens the app's store listing, first through the market scheme and then through
 * the web page. Every click dismisses the dialog.
 */
package app.rating;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.base.BaseFragment;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.databinding.FragmentRatingDialogNewBinding;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;

public class RateUsDialog extends BaseFragment implements View.OnClickListener {


    public FragmentRatingDialogNewBinding binding;


    /**
     * Stays 0 until the bar changes, so pressing Yes without rating leads to the help dialog.
     */
    public float rating = 0.0f;

    public boolean fromMenu = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Numbers_DialogFragment);
        if (getArguments() != null) {
            // A missing "isFromMenu" key reads as false.
            this.fromMenu = getArguments().getBoolean("isFromMenu");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Objects.requireNonNull(requireDialog().getWindow()).requestFeature(1);
        // Outside taps can cancel the dialog only when it was opened from the menu.
        requireDialog().setCanceledOnTouchOutside(fromMenu);
        this.binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.fragment_rating_dialog_new, viewGroup, false, null);
        this.binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        this.binding.tvNo.setOnClickListener(this);
        this.binding.tvYes.setOnClickListener(this);
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        return this.binding.getRoot();
    }

    @Override
    @SuppressLint({"CommitPrefEdits"})
    public final void onClick(View view) {
        if (view.getId() == R.id.tvYes) {
            // Example: 3.0 opens the help dialog and 3.5 opens the store.
            if (this.rating <= 3.0f) {
                try {
                    // The dialog is shown on the activity's fragment manager, and an
                    // IllegalStateException from show is printed instead of thrown.
                    new HelpImproveDialog().show(requireActivity().getSupportFragmentManager(), "improve");
                } catch (IllegalStateException illegalStateException) {
                    illegalStateException.printStackTrace();
                }
            } else {
                Context context = requireContext();
                String v = "market://details?id=" + requireContext().getPackageName();
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(v)));
                } catch (ActivityNotFoundException unused) {
                    Context context2 = context;
                    context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context2.getPackageName())));
                }
            }
        }
        // Runs for No as well as Yes, so every click closes the dialog.
        dismiss();
    }
}
