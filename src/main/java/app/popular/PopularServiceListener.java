/*
 * Bridges two callbacks to PopularServiceFragment: a fragment result reloads the service list
 * through its view model, and a click from the header adapter opens search without a preselected
 * service. Both methods only forward to the fragment held since construction.
 */
package app.popular;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.garnevel.sms_second.number.ui.choose_service.PopularServiceFragment;

import app.callbacks.ActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class PopularServiceListener implements ActionListener, FragmentResultListener {
    public final PopularServiceFragment fragment;

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        PopularServiceFragment popularServiceFragment = this.fragment;
        Intrinsics.checkNotNullParameter(popularServiceFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        // The request key and Bundle are ignored, so any result delivered to this listener
        // triggers a full reload of services.
        popularServiceFragment.getServiceViewModel().loadServices();
    }

    public PopularServiceListener(PopularServiceFragment popularServiceFragment) {
        this.fragment = popularServiceFragment;
    }

    @Override // app.callbacks.ActionListener
    public final void actionClickedWithPosition(int position) {
        PopularServiceFragment popularServiceFragment = this.fragment;
        Intrinsics.checkNotNullParameter(popularServiceFragment, "this$0");
        // The clicked position is ignored; every click opens search with a null service.
        popularServiceFragment.navigateToSearch(null);
    }
}
