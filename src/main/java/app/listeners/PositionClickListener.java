package app.listeners;

import android.view.View;

import callbacks.ActionListener;

/**
 * Click handler bound to one adapter row; the position is captured at bind time, so it reports the
 * index the row had when bound.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final int position;
    public final HeaderAdapter owner;

    public PositionClickListener(int position, HeaderAdapter owner) {
        this.position = position;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        HeaderAdapter headerAdapter = this.owner;
        ie.h_2.k(headerAdapter, "this$0");
        HeaderAdapter.Companion companion = HeaderAdapter.companion;
        HeaderAdapter.Companion companion2 = HeaderAdapter.companion;
        ie.h_2.x("click position ", i);
        ActionListener listener = headerAdapter.listener;
        // The listener must be set before any click; the check throws rather than passing a click
        // to nothing.
        ie.h_2.i(listener);
        listener.onItemClick(i);
    }
}
