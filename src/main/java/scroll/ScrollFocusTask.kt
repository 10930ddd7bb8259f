/*
 * Runnable that smoothly scrolls the view down to the field's bottom edge.
 */
package scroll

import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Scrolls a form while the keyboard is open so that the given field, its lowest input, stays in
 * view.
 */
class ScrollFocusTask(
    private val scrollView: NestedScrollView,
    private val field: View,
    kind: Int
) : Runnable {
    override fun run() {
        // field.bottom is measured in the field's parent, so it matches the scroll offset only
        // when that parent is the scrolled content.
        scrollView.smoothScrollTo(0, field.bottom)
    }
}
