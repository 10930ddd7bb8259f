package com.garnevel.sms_second.number.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.firebase.auth.FirebaseAuth
import com.garnevel.sms_second.number.databinding.FragmentSendReportBinding
import app.main.ClickListenerDispatcher
import feedback.BaseFeedbackFragment
import feedback.SendReportEmailWatcher
import feedback.SendReportFragmentArgs

/**
 * Report screen; asks for an e-mail only when the signed-in account does not provide one.
 */
class SendReportFragment : BaseFeedbackFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: FragmentSendReportBinding

    val args by navArgs<SendReportFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSendReportBinding.inflate(inflater, container, false)

        // Read once per view creation; a sign-in change afterwards is not picked up until the view
        // is recreated.
        val userEmail = FirebaseAuth.getInstance().currentUser?.email

        // A signed-in user with an e-mail doesn't need to enter one
        if (userEmail != null) {
            binding.textInputEmail.visibility = View.GONE
        }

        // Sends the account e-mail; when it is null the address typed into the shown field is
        // checked and sent instead.
        binding.btnContinue.setOnClickListener(ClickListenerDispatcher(this, userEmail, 3))

        binding.edtEmail.addTextChangedListener(SendReportEmailWatcher(this))
        registerFragmentResultListeners()
        observeViewModel()

        return binding.root
    }
}
