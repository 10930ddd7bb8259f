/*
 * Shows a prompt naming the signed-in user's email in bold, with three clickable texts that resend
 * the confirmation, open the change-email destination or log out. The fragment itself is the click
 * listener and dispatches by view id, handing resend and logout to the host MainActivity. onStart
 * hides the navigation, the back button and the funds.
 */
package com.garnevel.sms_second.number.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseFragmentWithActivity
import com.google.firebase.auth.FirebaseAuth
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.databinding.DialogVerifyEmailBinding
import app.prefs.SpannableHelper

class VerifyEmailFragment : BaseFragmentWithActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    lateinit var binding: DialogVerifyEmailBinding

    val viewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_verify_email,
            container,
            false
        )
        // This runs after the binding is assigned, and the view it returns is discarded in favour
        // of the binding's root.
        super.onCreateView(inflater, container, savedInstanceState)

        // The !! throws if no user is signed in; the email itself may be null and is passed
        // through as is.
        var msg = SpannableHelper.formatBoldSpannable(
            requireContext(),
            R.string.verify_email_popup_subtitle, FirebaseAuth.getInstance().currentUser!!.email
        )
        requireBinding().tvMessage.text = msg
        requireBinding().tvChangeEmail.setOnClickListener(this)
        requireBinding().tvSendAgain.setOnClickListener(this)
        requireBinding().tvLogout.setOnClickListener(this)





        return requireBinding().root
    }




    override fun onClick(v: View) {
        when (v.id) {
            // The activity casts in this branch and in the logout branch throw if the host
            // activity is not a MainActivity.
            R.id.tvSendAgain -> {
                (activity as MainActivity).sendEmailConfirmation()
            }
            R.id.tvChangeEmail -> {
                this.findNavController().navigate(ActionOnlyNavDirections(R.id.nav_to_change_email))
            }
            R.id.tvLogout -> {
                (activity as MainActivity).logout()
            }

            else -> {
            }

        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.bottomNavigationVisibility.value = View.GONE
        // Unlike the change-email and change-password screens, this one hides the back button, so
        // no back action is set.
        viewModel.backButtonLiveData.value = BackBtn(visibility = View.GONE)
        viewModel.fundsVisibility.value = View.GONE
    }

    /**
     * Accessing the lateinit binding before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    fun requireBinding() = binding

}
