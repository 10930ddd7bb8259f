/*
 * Implemented by whatever is passed to ScrollViewExt.setScrollViewListener.
 */
package com.garnevel.sms_second.number.utils.ui

/**
 * Told by ScrollViewExt when the user scrolls to the end of its content or pulls past it.
 */
interface OnScrollViewListener {
    fun onScrollEnd()
}
