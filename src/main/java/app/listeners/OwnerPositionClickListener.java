package app.listeners;

import android.view.View;

import callbacks.ActionListener;

/**
 * Same as the header variant but for the service adapter; the position is fixed when the listener
 * is built, not read from the holder.
 */
public final class OwnerPositionClickListener implements View.OnClickListener {

    public final int position;
    public final ServiceAdapter owner;

    public OwnerPositionClickListener(int position, ServiceAdapter owner) {
        this.position = position;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        ServiceAdapter serviceAdapter = this.owner;
        ie.h_2.k(serviceAdapter, "this$0");
        ServiceAdapter.Companion companion = ServiceAdapter.companion;
        ServiceAdapter.Companion companion2 = ServiceAdapter.companion;
        ie.h_2.x("click position ", i);
        ActionListener listener = serviceAdapter.listener;
        // Throws if no listener was attached to the adapter, so wire it before rows are clickable.
        ie.h_2.i(listener);
        listener.onItemClick(i);
    }
}
