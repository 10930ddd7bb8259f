/*
 * Reacts to a fragment result by type and never reads the request key or bundle. Type 0 navigates
 * to the popular-services destination using the global NavToPopularServices direction. Any other
 * type asks the fragment's service view model to refresh, passing true.
 */
package balance.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import androidx.navigation.fragment.NavHostFragment;

import app.language.GlobalNavDirections;

public final /* synthetic */ class DialogResultListener implements FragmentResultListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ BaseMainBalanceFragment owner;

    public /* synthetic */ DialogResultListener(BaseMainBalanceFragment baseMainBalanceFragment, int type) {
        this.type = type;
        this.owner = baseMainBalanceFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.type) {
            case 0:
                // A new direction object is built for each result, so repeated results each
                // trigger their own navigation.
                GlobalNavDirections.NavToPopularServices directions = new GlobalNavDirections.NavToPopularServices();
                NavHostFragment.findNavController(this.owner).navigate(directions);
                return;
            default:
                this.owner.getServiceViewModel().refresh(true);
                return;
        }
    }
}
