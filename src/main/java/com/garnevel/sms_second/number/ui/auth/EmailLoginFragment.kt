/*
 * Handles email and password sign-in through Firebase Auth, using the helpers and callbacks of
 * `BaseLoginFragment`. `onCreateView` wires the sign-up link, the buttons, the editor action and
 * the text watchers, and fills in an email and a pending credential passed in the navigation
 * arguments. `loginWithEmail` checks both fields and only then starts the Firebase call. Its
 * result comes back through `AuthCompletionListener` to `onSignedIn`, `onLinkError` or
 * `onSignInCancelled`. Those callbacks finish the login, link the pending credential, or show a
 * snackbar.
 */
package com.garnevel.sms_second.number.ui.auth

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.AuthCompletionListener
import app.auth.BaseLoginFragment
import app.auth.EditorActionHandler
import app.auth.EmailPasswordWatcher
import app.auth.EmailWatcher
import app.auth.LayoutReadyListener
import app.auth.SignUpSpan
import app.auth.EmailLoginFragmentArgs
import app.prefs.AppUtils
import app.prefs.AppUtils2
import app.prefs.SpannableHelper
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseUser
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.FragmentEmailLoginBinding

class EmailLoginFragment : BaseLoginFragment() {
    lateinit var binding: FragmentEmailLoginBinding
    val args: EmailLoginFragmentArgs by navArgs()

    lateinit var edtEmailText: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEmailLoginBinding.inflate(inflater, container, false)

        val signUpSpan = SignUpSpan(this)

        binding.tvSignup.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSignup.text = SpannableHelper.buildClickableSpannable(
            requireContext(), R.string.login_no_acc_andr, signUpSpan
        )

        // The forgot-password action opens the reset-password screen.
        binding.tvForgotPassword.setOnClickListener { findNavController().navigate(R.id.nav_reset_password) }
        // The email is trimmed but the password is not, so spaces inside or around a password are
        // kept.
        binding.btnContinue.setOnClickListener { loginWithEmail(binding.edtEmail.text.toString().trim(), binding.edtPassword.text.toString()) }

        binding.edtPassword.setOnEditorActionListener(EditorActionHandler(this, 0))
        binding.edtPassword.addTextChangedListener(EmailPasswordWatcher(this))
        binding.edtEmail.addTextChangedListener(EmailWatcher(this))

        // `pendingCredential` comes from the base class. When it is set here, `onSignedIn` signs
        // it in after the email login succeeds.
        args.authCredential?.let {
            pendingCredential = args.authCredential
        }

        // A passed-in email is filled in with the cursor at its end, so further typing appends to
        // it.
        args.email?.let {
            binding.edtEmail.setText(args.email)
            binding.edtEmail.setSelection(binding.edtEmail.length())
        }

        binding.mainConstraint.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(this, 0))

        return binding.root
    }

    fun loginWithEmail(email: String, password: String) {
        // Both error labels are hidden first so errors from an earlier attempt don't linger. Each
        // field is then checked on its own, so both errors can show together.
        binding.tvErrorEmail.visibility = View.GONE
        binding.tvErrorPassword.visibility = View.GONE
        if (!AppUtils.isValidEmail(email)) { binding.tvErrorEmail.visibility = View.VISIBLE }
        if (!AppUtils.isValidPassword(password)) { binding.tvErrorPassword.visibility = View.VISIBLE }
        if (AppUtils.isValidEmail(email) && AppUtils.isValidPassword(password)) {
            // The email is stored only on an attempt that passes validation; `onLinkError` reads
            // it later when it links a credential.
            edtEmailText = email
            activity?.let {
                AppUtils2.hideKeyboard(
                    it
                )
            }

            showProgressDialog()
            // The completion listener is bound to the activity, so Firebase drops it when that
            // activity stops.
            getAuth().signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(requireActivity(), AuthCompletionListener(this@EmailLoginFragment, email, password)
                )
        }
    }

    override fun onSignedIn(user: FirebaseUser?) {
        user?.let {
            Toast.makeText(context, R.string.text_6231a5d0ff911700d6c42070, Toast.LENGTH_LONG).show()
            // A credential carried in from another sign-in method is signed in right after the
            // email login. The early return holds back the login event while that second step
            // runs.
            pendingCredential?.let {
                signInWithCredentialLinking(it)
                return
            }
            // Setting `loginEvent` to null finishes a plain email login. It is reached only when
            // no credential is pending.
            authViewModel.loginEvent.value = null
        }
    }


    override fun onLinkError(e: Exception, credential: AuthCredential?) {
        // The branch depends on the exception type. An unknown user gets the not-found message.
        // Invalid credentials lead to linking the credential with the stored email under a
        // progress dialog. Any other error shows its raw message.
        when (e) {
            is FirebaseAuthInvalidUserException -> {
                // The context check keeps `getString`, and the `requireContext` inside
                // `showError`, from running once the fragment is detached.
                if (context != null) showError(getString(R.string.email_user_not_found_notification))
            }
            is FirebaseAuthInvalidCredentialsException -> {
                showProgressDialog()
                linkCredential(edtEmailText, credential!!)
            }
            else -> {
                if (context != null) showError(e.message!!)
            }
        }
    }

    override fun onSignInCancelled() {
        // A cancelled sign-in is reported to the user as an email and password mismatch.
        if (context != null) {
            showError(getString(R.string.no_match_email_psw_validation))
        }
    }

    override fun showError(text: String) {
        // Every error on this screen appears as a snackbar anchored to the continue button.
        AppUtils.showSnackbar(
            requireContext(), binding.btnContinue, text
        )
    }

    companion object
}
