/*
 * Runs the email sign-up screen: it checks the email, password and confirm-password fields, then
 * creates a Firebase account whose completion goes to EmailUpdateCallback. After sign-in,
 * onSignedIn reports analytics, has onUserSignedIn send a verification email to unverified users,
 * and then either links a pending credential or posts null to the shared login event. When linking
 * collides with an existing account, onLinkError retries the link with the colliding email,
 * falling back to the address last typed.
 */
package com.garnevel.sms_second.number.ui.auth

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsEvents
import app.auth.BaseLoginFragment
import app.auth.BundleCreator
import app.auth.ConfirmPasswordTextWatcher
import app.auth.EditorActionHandler
import app.auth.EmailSignUpFragmentArgs
import app.auth.EmailTextWatcher
import app.auth.EmailUpdateCallback
import app.auth.LayoutReadyListener
import app.auth.PasswordTextWatcher
import app.prefs.AppUtils
import app.prefs.AppUtils2
import app.prefs.SpannableHelper
import auth.ClickListener
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.ActivationNumber
import com.garnevel.sms_second.number.databinding.FragmentEmailSignupBinding

private fun String.log() {
    Log.d(EmailSignUpFragment::class.java.simpleName, this)
}

class EmailSignUpFragment : BaseLoginFragment() {

    companion object {
    }

    lateinit var binding: com.garnevel.sms_second.number.databinding.FragmentEmailSignupBinding
    val viewModel: EmailSignUpFragmentArgs by navArgs()
    /**
     * Set on every signUpWithEmail call and read by onLinkError when a collision carries no email;
     * reading it before the first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var edtEmailText : String

    override fun showError(error: String) {
        AppUtils.showSnackbar(requireContext(), binding.btnContinue, error)
    }

    override fun onSignedIn(user: FirebaseUser?) {
        // A null user skips every step below, including the toast and the login event.
        if (user != null) {

            AnalyticsEvents.instance.identifyEmailVerified(requireContext(),user.isEmailVerified)
            val eventName = requireContext().getString(R.string.event_signup_email)

            AnalyticsEvents.instance.logEvent2(eventName, null)

            // Only unverified accounts get a verification email; verified ones go straight on to
            // the toast and linking.
            if(!user.isEmailVerified){
                onUserSignedIn(user)
            }

            Toast.makeText(context, R.string.text_6231df74c9ebfc012db2a5bb, Toast.LENGTH_LONG).show()
            //trying to link with pending credentials
            pendingCredential?.let(::signInWithCredentialLinking) ?: authViewModel.loginEvent.setValue(null)
        }
    }

    override fun onLinkError(exception: Exception, credential: AuthCredential?) {
        if(exception is FirebaseAuthUserCollisionException){
            "signInMethod ${exception.updatedCredential?.signInMethod}".log()
            "provider ${exception.updatedCredential?.provider}".log()
            "email ${exception.email}".log()
            // With no email on the exception, the typed sign-up address is used and no progress
            // dialog opens; both branches need a non-null credential, or the !! throws.
            if (exception.email.isNullOrEmpty()) {
                linkCredential(edtEmailText,credential!!)
            }else{
                showProgressDialog()
                linkCredential(exception.email!!,credential!!)
            }

        }else{
            context?.let { showError(exception.message!!) }
        }

    }
    override fun onSignInCancelled() {
        showError(getString(R.string.email_already_registered_validation))
    }

    /**
     * A service from the navigation arguments becomes an ActivationNumber of its country id,
     * service id and price; with no service, null is passed as the number.
     */
    override fun onUserSignedIn(user: FirebaseUser) {
        var number : ActivationNumber? = null
        val service = viewModel.service
        "sendEmailVerification ${service?.serviceId}".log()
        if(service!=null) {
            number = service?.let {
                ActivationNumber(it.countryId, it.serviceId, it.price)
            }
        }
        AppUtils.sendVerificationEmail(requireContext(), user,null,number)
    }

    /**
     * All three error labels are hidden first so errors from an earlier attempt do not linger,
     * then one is shown per failing check.
     */
    fun signUpWithEmail(email : String, password : String) {
        edtEmailText = email

        binding.tvErrorEmail.visibility = View.GONE
        binding.tvErrorPassword.visibility = View.GONE
        binding.tvErrorConfirmPassword.visibility = View.GONE

        if (!AppUtils.isValidEmail(email)) {
            binding.tvErrorEmail.visibility = View.VISIBLE
        }
        val confirmPassword = binding.edtConfirmPassword.text.toString()
        // The mismatch check is an else-if, so an invalid password hides the mismatch error: an
        // invalid password with a differing confirmation shows only tvErrorPassword.
        if (!AppUtils.isValidPassword(password)) {
            binding.tvErrorPassword.visibility = View.VISIBLE
        }else if (password != confirmPassword) {
            binding.tvErrorConfirmPassword.visibility = View.VISIBLE
        }



        // The same three checks gate the request, so any visible error means no account is
        // created. The completion listener is bound to the activity, so the Task API drops it when
        // the activity stops.
        if (AppUtils.isValidEmail(email) && AppUtils.isValidPassword(password) && password == confirmPassword) {
            activity?.let { AppUtils2.hideKeyboard(it) }
            showProgressDialog()
            getAuth().createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(requireActivity(), EmailUpdateCallback(this, email, password))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentEmailSignupBinding.inflate(inflater, container, false)
        binding.tvSignupTip.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSignupTip.text = SpannableHelper.buildClickableSpannable(requireContext(), R.string.signup_login_link_andr, BundleCreator(this))
        binding.tvSubTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSubTitle.text = SpannableHelper.buildBoldLink(requireContext().getString(R.string.signup_subtitle_andr), requireContext().getString(R.string.tos_link))

        binding.btnContinue.setOnClickListener(ClickListener(this,4))

        binding.edtConfirmPassword.setOnEditorActionListener(EditorActionHandler(this,1))
        binding.edtPassword.addTextChangedListener(PasswordTextWatcher(this))
        binding.edtConfirmPassword.addTextChangedListener(ConfirmPasswordTextWatcher(this))
        binding.edtEmail.addTextChangedListener(EmailTextWatcher(this))


        binding.mainConstraint.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(this,1))
        return binding.root
    }

}
