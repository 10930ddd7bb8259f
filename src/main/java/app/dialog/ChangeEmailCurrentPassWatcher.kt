/*
 * Hides the change-email dialog's current-password error label once the watched text is empty or
 * six or more characters long; it never makes the label visible.
 */
package app.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.garnevel.sms_second.number.ui.dialogs.ChangeEmailDialog

class ChangeEmailCurrentPassWatcher (val dialog: ChangeEmailDialog) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // ignore
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // ignore
    }

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        // For example "abcd", four characters, returns here and leaves the label as it was.
        if (!TextUtils.isEmpty(text) && text.length < 6) {
            return
        }
        dialog.binding.tvErrorCurrentPass.visibility = View.GONE
    }
}
