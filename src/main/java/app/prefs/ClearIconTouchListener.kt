/*
 * Matches releases within the end drawable's width inside the right padding as taps on the clear
 * icon.
 */
package app.prefs

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * Clears the field when a touch ends on the clear icon that ClearIconWatcher puts at its end.
 */
class ClearIconTouchListener(
    private val editText: EditText
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // With no text there is no end drawable, so the touch goes on to the field.
        val drawableEnd = editText.compoundDrawables[2] ?: return false
        // Example: width 600, right padding 24, icon 48: a release at x 528 or more clears.
        if (event.action == MotionEvent.ACTION_UP &&
            event.x >= editText.width - editText.paddingRight - drawableEnd.bounds.width()
        ) {
            editText.setText("")
            // Consuming the release keeps the field from handling it too.
            return true
        }
        return false
    }
}
