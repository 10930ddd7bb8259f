/*
 * Watches the password field of EmailLoginFragment and hides its password error once the text is
 * empty or at least 6 characters long.
 */
package app.auth

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.garnevel.sms_second.number.ui.auth.EmailLoginFragment

internal class EmailPasswordWatcher(
    private val fragment: EmailLoginFragment
): TextWatcher {

    override fun afterTextChanged(s: Editable) {
        val text: String = s.toString()
        // The error stays only while a non-empty password is shorter than 6 characters
        when {
            // For example, "abc" leaves the error as it is, while "" or "abcdef" hides it; this
            // branch never shows the error.
            !TextUtils.isEmpty(text) && text.length < 6 -> {

            }
            else -> {
                // Reads fragment.binding directly, so edits must only arrive while the fragment's
                // view exists.
                fragment.binding.tvErrorPassword.visibility = View.GONE
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
