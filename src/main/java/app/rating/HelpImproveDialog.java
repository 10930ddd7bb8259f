/*
 * Shows a two-button dialog with no title. Pressing any view other than the No button posts an
 * "action_support" fragment result to the parent fragment manager. Every click then dismisses the
 * dialog.
 */
package app.rating;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.base.BaseFragment;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.databinding.FragmentHelpImproveDialogNewBinding;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;

public class HelpImproveDialog extends BaseFragment implements View.OnClickListener {

    public FragmentHelpImproveDialogNewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Numbers_DialogFragment);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
            Bundle bundle) {
        // Feature id 1 is the platform's no-title window feature. It is requested before the
        // layout is inflated, since window features must be requested before content is added.
        Objects.requireNonNull(requireDialog().getWindow()).requestFeature(1);
        // Outside taps are ignored, so the user has to pick one of the buttons.
        requireDialog().setCanceledOnTouchOutside(false);
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_help_improve_dialog_new, viewGroup, false, null) ;
        this.binding.tvYes.setOnClickListener(this);
        this.binding.tvNo.setOnClickListener(this);
        // Starts a remote config fetch and activation without waiting for its result.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        return this.binding.getRoot();
    }

    @Override
    @SuppressLint({"CommitPrefEdits"})
    public final void onClick(View view) {
        // Any id other than tvNo counts as agreement, which includes tvYes.
        if (view.getId() != R.id.tvNo) {
            String helpImproveDialog = "action_support";
            // Listeners registered for "action_support" on the parent manager receive an empty
            // bundle.
            getParentFragmentManager().setFragmentResult(helpImproveDialog, new Bundle());
        }

        dismiss();
    }
}
