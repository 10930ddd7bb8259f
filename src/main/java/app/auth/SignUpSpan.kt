/*
 * A tap on this span navigates from the login screen to the social auth screen, passing the
 * service the login screen was opened with.
 */
package app.auth

import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import com.garnevel.sms_second.number.ui.auth.EmailLoginFragment

/**
 * The sign-up link of the login screen: back to the social screen, keeping the service.
 */
class SignUpSpan(private val fragment: EmailLoginFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        val action = ActionLoginToSocialAuth()
        // fragment.args holds the navigation arguments that opened the login screen.
        action.arguments["service"] = fragment.args.service
        fragment.findNavController().navigate(action)
    }
}
