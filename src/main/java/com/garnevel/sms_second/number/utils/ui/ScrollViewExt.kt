/*
 * The two overridden callbacks each decide on their own whether the bottom was reached, and both
 * call the single stored listener. setScrollViewListener replaces that listener, or clears it with
 * null.
 */
package com.garnevel.sms_second.number.utils.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that tells its listener when the user scrolls to the end of the content or
 * pulls past it. The listener may be told more than once for one gesture.
 */
class ScrollViewExt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Null until set. With no listener both checks still run, but nothing is told.
     */
    private var scrollViewListener: OnScrollViewListener? = null

    fun setScrollViewListener(listener: OnScrollViewListener?) {
        scrollViewListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only a move down that leaves nothing more to scroll counts as reaching the end.
        if (t > oldt && !canScrollVertically(1)) {
            scrollViewListener?.onScrollEnd()
        }
    }

    /**
     * Example: with clampedY true and scrollY 0 the pull was at the top, so nothing is reported.
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Clamped away from the top means the user pulled past the bottom.
        if (clampedY && scrollY > 0) {
            scrollViewListener?.onScrollEnd()
        }
    }
}
