/*
 * Hosts a form for changing the signed-in Firebase user's email, wiring its input views to
 * listener and watcher objects that each receive this fragment. validateAndChangeEmail checks the
 * three fields in turn. If all pass, it reauthenticates with the entered current password and
 * hands the result, the user and the new email to EmailUpdateCallback. onStart hides the shared
 * navigation and funds while this screen is shown.
 */
package com.garnevel.sms_second.number.ui.dialogs

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.auth.EmailUpdateCallback
import app.auth.ImeActionListener
import app.auth.LayoutReadyListener
import app.base.BaseFragmentWithActivity
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.databinding.DialogChangeEmailBinding
import app.prefs.AppUtils2
import app.sms.waiting.BackButtonAction
import app.dialog.ChangeEmailConfirmEmailWatcher
import app.dialog.ChangeEmailCurrentPassWatcher
import app.dialog.ChangeEmailEmailWatcher

class ChangeEmailDialog : BaseFragmentWithActivity() {
    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
    /**
     * Scoped to the host activity, so the LiveData writes in onStart change state shared with the
     * activity and its other fragments.
     */
    val viewModel by activityViewModels<MainViewModel>()
    lateinit var binding: DialogChangeEmailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogChangeEmailBinding.inflate(inflater, container, false)

        binding.btnChangEmail.setOnClickListener(BackButtonAction(this, 9))
        binding.edtConfirmEmail.setOnEditorActionListener(ImeActionListener(this, 1))
        binding.edtCurrentPassword.addTextChangedListener(ChangeEmailCurrentPassWatcher(this))
        binding.edtConfirmEmail.addTextChangedListener(ChangeEmailConfirmEmailWatcher(this))
        binding.edtEmail.addTextChangedListener(ChangeEmailEmailWatcher(this))
        binding.mainConstraint.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(this, 3))

        return binding.root
    }

    fun validateAndChangeEmail() {
        // All three labels are hidden first, so after each attempt at most one error is visible,
        // from the first check that failed.
        binding.tvErrorCurrentPass.visibility = View.GONE
        binding.tvErrorEmail.visibility = View.GONE
        binding.tvErrorConfirmEmail.visibility = View.GONE

        activity?.let { AppUtils2.hideKeyboard(it) }

        val currentPass = binding.edtCurrentPassword.text.toString()
        val email = binding.edtEmail.text.toString()
        val confirmEmail = binding.edtConfirmEmail.text.toString()

        // Checks run in order and return early; with a five-character password such as "abc12"
        // only the current-password error shows and the email is never checked.
        if (currentPass.length < 6) {
            binding.tvErrorCurrentPass.visibility = View.VISIBLE
            return
        }
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.tvErrorEmail.visibility = View.VISIBLE
            return
        }
        if (email != confirmEmail) {
            binding.tvErrorConfirmEmail.visibility = View.VISIBLE
            return
        }

        // Both !! assertions throw if no user is signed in or the user has no email; the progress
        // dialog is shown before the reauthentication request starts.
        val currentUser = FirebaseAuth.getInstance().currentUser
        showProgressDialog()

        currentUser!!.reauthenticate(EmailAuthProvider.getCredential(currentUser.email!!, currentPass))
            .addOnCompleteListener(EmailUpdateCallback(this, currentUser, email))


    }

    /**
     * Each time this screen becomes visible it hides the bottom navigation and the funds and sets
     * the shared back button to pop this destination.
     */
    override fun onStart() {
        super.onStart()
        viewModel.bottomNavigationVisibility.value = View.GONE
        viewModel.backButtonLiveData.value =
            BackBtn({
                findNavController().popBackStack()
            }, R.drawable.ic_back_arrow)
        viewModel.fundsVisibility.value = View.GONE
    }

}
