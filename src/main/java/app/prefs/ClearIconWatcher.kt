/*
 * Shows a clear-text icon at the end of the watched EditText while it holds text and removes the
 * icon once it is empty.
 */
package app.prefs

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.prefs.AppUtils2.NONE
import com.garnevel.sms_second.number.R

class ClearIconWatcher(
    private val editText: EditText
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit


    override fun afterTextChanged(s: Editable?) = with(editText) {
        val drawableEnd = if (s?.isNotEmpty() == true) R.drawable.ic_clear_text else NONE
        // On every edit this also resets the start, top and bottom drawables to none.
        setCompoundDrawablesWithIntrinsicBounds(NONE, NONE, drawableEnd, NONE)
    }

}
