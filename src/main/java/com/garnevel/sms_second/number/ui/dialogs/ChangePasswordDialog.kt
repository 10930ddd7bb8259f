/*
 * Hosts a fullscreen dialog form for changing the signed-in Firebase user's password, wiring its
 * fields to listener and watcher objects that each receive this fragment. submitPasswordChange
 * validates the current, new and confirmed passwords in order. If all pass, it reauthenticates
 * with the current password and hands the result, the user and the new password to
 * AuthCompletionListener. onStart hides the shared navigation and funds and sets the back button
 * to pop this destination.
 */
package com.garnevel.sms_second.number.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.auth.AuthCompletionListener
import app.auth.ImeActionListener
import app.auth.LayoutReadyListener
import app.base.BaseActivity
import app.base.BaseFragment
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.databinding.DialogChangePasswordBinding
import app.prefs.AppUtils2
import app.sms.waiting.BackButtonAction
import app.dialog.ChangePasswordConfirmWatcher
import app.dialog.ChangePasswordCurrentWatcher
import app.dialog.ChangePasswordPasswordWatcher

class ChangePasswordDialog : BaseFragment() {
    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
    lateinit var binding: DialogChangePasswordBinding
    val viewModel by activityViewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialog_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogChangePasswordBinding.inflate(inflater, container, false)
        binding.btnChangePassword.setOnClickListener(BackButtonAction(this, 10))
        binding.edtConfirmPassword.setOnEditorActionListener(ImeActionListener(this, 2))
        binding.edtPassword.addTextChangedListener(ChangePasswordPasswordWatcher(this))
        binding.edtConfirmPassword.addTextChangedListener(ChangePasswordConfirmWatcher(this))
        binding.edtCurrentPassword.addTextChangedListener(ChangePasswordCurrentWatcher(this))
        binding.mainConstraint.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(this, 4))
        return binding.root
    }


    fun submitPasswordChange() {
        // Clearing every label first leaves at most one error visible after each attempt, from the
        // first check that failed.
        binding.tvErrorCurrentPass.visibility = View.GONE
        binding.tvErrorPassword.visibility = View.GONE
        binding.tvErrorConfirmPassword.visibility = View.GONE

        activity?.let { AppUtils2.hideKeyboard(it) }

        val currentPass = binding.edtCurrentPassword.text.toString()
        val password = binding.edtPassword.text.toString()
        val confirmPassword = binding.edtConfirmPassword.text.toString()

        if (currentPass.length < 6) {
            binding.tvErrorCurrentPass.visibility = View.VISIBLE
            return
        }
        // Both the current and the new password need at least six characters; "abc12" fails here
        // and "abc123" passes.
        if (password.length < 6) {
            binding.tvErrorPassword.visibility = View.VISIBLE
            return
        }
        // This is a case-sensitive exact match, and a mismatch stops before any network call is
        // made.
        if (password != confirmPassword) {
            binding.tvErrorConfirmPassword.visibility = View.VISIBLE
            return
        }

        // The cast below throws unless the host activity is a BaseActivity, and the !! assertions
        // throw if nobody is signed in or the user has no email.
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        (requireActivity() as BaseActivity).showProgressDialog()

        firebaseUser!!.reauthenticate(EmailAuthProvider.getCredential(firebaseUser.email!!, currentPass))
            .addOnCompleteListener(AuthCompletionListener(this, firebaseUser, password))


    }

    override fun onStart() {
        super.onStart()
        viewModel.bottomNavigationVisibility.value = View.GONE
        viewModel.backButtonLiveData.value = BackBtn({findNavController().popBackStack()}, R.drawable.ic_back_arrow)
        viewModel.fundsVisibility.value = View.GONE
    }

}
