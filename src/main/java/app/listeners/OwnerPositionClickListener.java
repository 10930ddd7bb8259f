package app.listeners;

import android.view.View;

import app.callbacks.ActionListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same as the header variant but for the service header; the position is fixed when the listener
 * is built, not read from the holder.
 */
public final class OwnerPositionClickListener implements View.OnClickListener {

    public final int position;
    public final HeaderServiceAdapter owner;

    public OwnerPositionClickListener(int position, HeaderServiceAdapter owner) {
        this.position = position;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        HeaderServiceAdapter serviceAdapter = this.owner;
        Intrinsics.checkNotNullParameter(serviceAdapter, "this$0");
        Intrinsics.stringPlus("click position ", Integer.valueOf(i));
        ActionListener listener = serviceAdapter.getListener();
        // Throws if no listener was attached to the adapter, so wire it before rows are clickable.
        Intrinsics.checkNotNull(listener);
        listener.actionClickedWithPosition(i);
    }
}
