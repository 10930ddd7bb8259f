package app.popular;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.garnevel.sms_second.number.ui.choose_service.PopularServiceFragment;

import callbacks.ActionListener;

import intrinsics.Intrinsics;

/**
 * Serves two hooks of one fragment. Any fragment result reloads the service list, and an action
 * opens search.
 */
public final class PopularServiceListener implements ActionListener, FragmentResultListener {
    public final PopularServiceFragment fragment;

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        PopularServiceFragment popularServiceFragment = this.fragment;
        PopularServiceFragment.Companion companion = PopularServiceFragment.companion;
        Intrinsics.checkNotNullParameter(popularServiceFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        // The result key and bundle are not read. Every result triggers a refresh.
        popularServiceFragment.getServiceViewModel().refresh();
    }

    public PopularServiceListener(PopularServiceFragment popularServiceFragment) {
        this.fragment = popularServiceFragment;
    }

    @Override // callbacks.ActionListener
    public final void onAction(Object obj) {
        PopularServiceFragment popularServiceFragment = this.fragment;
        PopularServiceFragment.Companion companion = PopularServiceFragment.companion;
        Intrinsics.checkNotNullParameter(popularServiceFragment, "this$0");
        // No service is passed to the search screen.
        popularServiceFragment.navigateToSearch(null);
    }
}
