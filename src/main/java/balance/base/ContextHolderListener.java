/*
 * Handles a fragment result for a balance fragment by type, and ignores the request key and
 * bundle. Type 0 navigates up one destination through the fragment's NavController. Any other type
 * closes the activity, along with the activities below it in the same task, through
 * finishAffinity.
 */
package balance.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import androidx.navigation.fragment.NavHostFragment;

public final /* synthetic */ class ContextHolderListener implements FragmentResultListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ BaseMainBalanceFragment owner;

    public /* synthetic */ ContextHolderListener(BaseMainBalanceFragment baseMainBalanceFragment, int type) {
        this.type = type;
        this.owner = baseMainBalanceFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.type) {
            case 0:
                NavHostFragment.findNavController(this.owner).navigateUp();
                return;
            default:
                this.owner.requireActivity().finishAffinity();
                return;
        }
    }
}
