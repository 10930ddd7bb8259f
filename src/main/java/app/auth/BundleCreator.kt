/*
 * Turns a tap on the sign-up screen's link into navigation to the e-mail login, passing the
 * service along.
 */
package app.auth

import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import com.garnevel.sms_second.number.ui.auth.EmailSignUpFragment

/**
 * The log-in link of the sign-up screen: on to the e-mail login, keeping the service.
 */
class BundleCreator(private val fragment: EmailSignUpFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        val action = ActionSignupToLogin()
        // Read at click time, so the service held when the link is tapped is the one passed.
        action.arguments["service"] = fragment.viewModel.service
        fragment.findNavController().navigate(action)
    }
}
