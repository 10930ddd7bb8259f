/*
 * Single callback a balance page calls on its host screen.
 */
package callbacks

/**
 * Told by a balance page when paging by swipe may be switched on.
 */
interface SwipeCallback {
    fun onSwipeEnabled()
}
