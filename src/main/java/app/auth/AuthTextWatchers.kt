/*
 * One TextWatcher base clears a form's error label as the user types. Each subclass only chooses
 * which label of which fragment it controls.
 */
package app.auth

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.garnevel.sms_second.number.ui.auth.EmailLoginFragment
import com.garnevel.sms_second.number.ui.auth.EmailSignUpFragment
import com.garnevel.sms_second.number.ui.auth.ResetPasswordFragment

/**
 * Hides a field's error label once the field is empty or at least 6 characters long; 1 to 5
 * characters leave it as it is.
 */
internal open class ErrorLabelWatcher(private val errorLabel: () -> View) : TextWatcher {
    /**
     * "abc" (3 characters) leaves the label as it is, while "" or "abcdef" hides it. The watcher
     * never shows the label again.
     */
    override fun afterTextChanged(s: Editable) {
        val text: String = s.toString()
        if (!TextUtils.isEmpty(text) && text.length < 6) {
            return
        }
        errorLabel().visibility = View.GONE
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}

internal class EmailWatcher(fragment: EmailLoginFragment) :
    ErrorLabelWatcher({ fragment.binding.tvErrorEmail })

internal class EmailTextWatcher(fragment: EmailSignUpFragment) :
    ErrorLabelWatcher({ fragment.binding.tvErrorEmail })

internal class PasswordTextWatcher(fragment: EmailSignUpFragment) :
    ErrorLabelWatcher({ fragment.binding.tvErrorPassword })

internal class ConfirmPasswordTextWatcher(fragment: EmailSignUpFragment) :
    ErrorLabelWatcher({ fragment.binding.tvErrorConfirmPassword })

internal class ResetEmailTextWatcher(fragment: ResetPasswordFragment) :
    ErrorLabelWatcher({ fragment.binding.tvErrorEmail })
