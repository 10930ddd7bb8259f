/*
 * Compares each downward scroll request with the distance the list actually moved, and treats any
 * shortfall as reaching the end.
 */
package com.garnevel.sms_second.number.utils.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager that calls onOverscroll when a scroll down finds no more items to
 * bring in, so the list is already at its end.
 */
abstract class OverscrollLayoutManager(context: Context) : LinearLayoutManager(context) {

    abstract fun onOverscroll()

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        // Example: dy 40 with 15 px left scrolls 15, so onOverscroll runs. Once at the end,
        // scrolled is 0 and it runs again on each further downward call. Upward scrolls never
        // trigger it.
        if (dy > 0 && scrolled < dy) {
            onOverscroll()
        }
        return scrolled
    }
}
