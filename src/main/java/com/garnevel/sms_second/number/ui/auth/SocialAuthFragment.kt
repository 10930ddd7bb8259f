/*
 * Runs the social sign-up screen: the Google, Facebook and continue buttons hand off to listener
 * classes, and the terms line is built as a bold link from a marked-up string. After sign-in,
 * onSignedIn reports analytics, shows a toast and then either links the pending credential or
 * posts null to the shared login event. A collision while linking retries with the colliding
 * email, or shows the general error dialog when there is none, and a successful link navigates on
 * with the credential, service and email.
 */
package com.garnevel.sms_second.number.ui.auth

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsEvents
import app.auth.BaseLoginFragment
import app.auth.SocialAuthClickListener
import app.auth.SocialAuthFragmentArgs
import app.auth.SocialToLoginArgs
import app.prefs.AppUtils
import app.sms.waiting.BackButtonAction
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.FragmentSocialAuthBinding

private fun String.log() {
    Log.d(SocialAuthFragment::class.java.simpleName, this)
}

class SocialAuthFragment : BaseLoginFragment() {
    companion object {
    }

    lateinit var binding: com.garnevel.sms_second.number.databinding.FragmentSocialAuthBinding
    val viewModel: SocialAuthFragmentArgs by navArgs()

    override fun showError(error: String) {
        AppUtils.showSnackbar(requireContext(), binding.btnContinue, error)
    }

    /**
     * The service from this screen's arguments is put next to the email in the navigation
     * arguments, so the next screen receives both along with the credential.
     */
    override fun onLinkSuccess(email: String?,credential: AuthCredential?) {
        val s = viewModel.service
        findNavController().navigate(SocialToLoginArgs(credential).apply {
            arguments.put("service", s)
            arguments.put("email",email)
        })
    }

    override fun onSignedIn(user: FirebaseUser?) {

        if(user!=null) {
            val eventName = getString(R.string.event_signup_social)

            AnalyticsEvents.instance.logEvent2(eventName, null)

            Toast.makeText(
                context, R.string.text_6231a5d0ff911700d6c42070, Toast.LENGTH_LONG
            ).show()
            //trying to link with pending credentials
            if(pendingEmail!=null){
                // The branch is chosen by pendingEmail but passes pendingCredential, so whenever
                // pendingEmail is set pendingCredential must be set too, or the !! throws.
                signInWithCredentialLinking(pendingCredential!!)
            }else{
                authViewModel.loginEvent.setValue(null)
            }
        }
    }

    override fun onLinkError(exception: Exception, credential: AuthCredential?) {
        if(exception is FirebaseAuthUserCollisionException){
            "signInMethod ${exception.updatedCredential?.signInMethod}".log()
            "provider ${exception.updatedCredential?.provider}".log()
            "email ${exception.email}".log()
            // There is no typed address to fall back on here, so a collision without an email ends
            // in the general error dialog.
            if (exception.email.isNullOrEmpty()) {
                showGeneralErrorDialog()
            }else{
                showProgressDialog()
                linkCredential(exception.email!!,credential!!)
            }

        }else{
            context?.let { showError(exception.message!!) }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSocialAuthBinding.inflate(inflater, container, false)

        binding.btnLoginGoogle.setOnClickListener(SocialAuthClickListener(this,0))
        binding.btnLoginFacebook.setOnClickListener(BackButtonAction(this,3))
        binding.btnContinue.setOnClickListener(SocialAuthClickListener(this,1))

        binding.lineLeft.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.lineRight.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        binding.tvTos.movementMethod = LinkMovementMethod.getInstance()

        // The text between the ** markers becomes a bold link to the terms of service
        val toSStr = requireContext().getString(R.string.social_tos_andr)
        val tosUrl = requireContext().getString(R.string.tos_link)
        // Indices come from the raw string: the opening ** sits where the bold text starts once
        // markers are removed, and the closing ** minus 2 allows for the removed opening pair. For
        // example "Accept **Terms** now" has markers at 7 and 14, giving 7 to 12, exactly "Terms"
        // in "Accept Terms now". This holds only when no ++ comes before the closing **, and with
        // no ** at all indexOf gives -1 and setSpan throws.
        val bold1Idx = toSStr.indexOf("**")
        val bold1Idx2 = toSStr.lastIndexOf("**")-2
        val tour1Idx = toSStr.indexOf("++")
        val tour1Idx2 = toSStr.lastIndexOf("++")
        val cleanStr = toSStr.replace("**", "").replace("++", "")
        val spannableString = SpannableString(cleanStr)
        val bold =  StyleSpan(Typeface.BOLD)
        val tour =  StyleSpan(Typeface.BOLD)
        val url = URLSpan(tosUrl)
        // Both spans share one range; the URLSpan only reacts to taps because tvTos was given
        // LinkMovementMethod above.
        spannableString.setSpan(bold, bold1Idx, bold1Idx2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(url, bold1Idx, bold1Idx2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvTos.text = spannableString
        return binding.root
    }

}
