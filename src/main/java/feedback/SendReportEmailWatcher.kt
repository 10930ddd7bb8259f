/*
 * Hides the email error label of the report form after each edit; the before and during callbacks
 * stay empty.
 */
package feedback

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.garnevel.sms_second.number.ui.feedback.SendReportFragment

/**
 * Hides the email error as soon as the field changes.
 */
class SendReportEmailWatcher(val fragment: SendReportFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // ignore
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // ignore
    }

    override fun afterTextChanged(editable: Editable) {
        // The binding is read from the fragment on each edit, not kept in this watcher.
        fragment.binding.tvErrorEmail.visibility = View.GONE
    }
}
