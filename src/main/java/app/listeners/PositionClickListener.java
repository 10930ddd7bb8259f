/*
 * On click, sends the position fixed at construction to the HeaderAdapter's ActionListener.
 */
package app.listeners;

import android.view.View;

import app.callbacks.ActionListener;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(headerAdapter, "this$0");
        Intrinsics.stringPlus("click position ", Integer.valueOf(i));
        ActionListener listener = headerAdapter.getListener();
        // The adapter must have a listener set before a click, or checkNotNull throws.
        Intrinsics.checkNotNull(listener);
        listener.actionClickedWithPosition(i);
    }
}
