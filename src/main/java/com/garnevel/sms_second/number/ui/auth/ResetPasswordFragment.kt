/*
 * Runs the password-reset screen: it checks the typed address and asks Firebase to email a reset
 * link shaped by ActionCodeSettings, with completion handled by TaskCompleteListener. Of the
 * sign-in hooks from BaseLoginFragment, only error reporting does anything here, and onSignedIn is
 * empty.
 */
package com.garnevel.sms_second.number.ui.auth

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.BaseLoginFragment
import app.auth.ImeActionListener
import app.auth.LayoutReadyListener
import app.auth.ResetEmailTextWatcher
import app.config.AppConfig
import app.main.TaskCompleteListener
import app.prefs.AppUtils
import app.prefs.AppUtils2
import app.sms.waiting.BackButtonAction
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.FragmentResetPasswordBinding

class ResetPasswordFragment : BaseLoginFragment() {
    companion object {
        const val NO_REQUEST = 0
    }

    lateinit var binding: com.garnevel.sms_second.number.databinding.FragmentResetPasswordBinding

    override fun showError(error: String) {
        AppUtils.showSnackbar(requireContext(), binding.btnContinue, error)
    }


    override fun onSignedIn(user: FirebaseUser?) {
    }

    /**
     * A collision is reported as the user-not-found notification rather than the exception's own
     * message; other errors show their message only while the fragment is attached.
     */
    override fun onLinkError(exception: Exception, credential: AuthCredential?) {
        if(exception is FirebaseAuthUserCollisionException){
            showError(getString(R.string.email_user_not_found_notification))
        }else{
            context?.let { showError(exception.message!!) }
        }
    }

    fun sendPasswordResetEmail(email : String) {
        binding.tvErrorEmail.visibility = View.GONE
        // The error is hidden first, so a valid retry clears it; an empty address, or one that
        // fails Android's Patterns.EMAIL_ADDRESS such as a string without @, shows the error and
        // sends nothing.
        if (email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.tvErrorEmail.visibility = View.VISIBLE
        }else{
            activity?.let { AppUtils2.hideKeyboard(it) }
            // The reset link continues to AppConfig.RESET_PASSWORD_URL and targets this app's
            // package; false means the app is not offered for install when missing, null sets no
            // minimum version, and the dynamic link domain comes from resources.
            val actionCodeSettings = ActionCodeSettings.newBuilder()
            actionCodeSettings.setUrl(AppConfig.RESET_PASSWORD_URL)
            actionCodeSettings.setAndroidPackageName(requireContext().packageName,false,null)
            val domain =  requireContext().getString(R.string.dynamic_link_domain)
            actionCodeSettings.setDynamicLinkDomain(domain)

            // The completion listener is bound to the activity's lifecycle, so it is removed once
            // the activity stops.
            getAuth().sendPasswordResetEmail(email,actionCodeSettings?.build())
                .addOnCompleteListener(requireActivity(), TaskCompleteListener(this,1))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)

        binding.btnContinue.setOnClickListener(BackButtonAction(this,2))
        binding.edtEmail.addTextChangedListener(ResetEmailTextWatcher(this))

        binding.edtEmail.setOnEditorActionListener(ImeActionListener(this,0))

        binding.mainConstraint.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(this,2))
        return binding.root
    }

}
