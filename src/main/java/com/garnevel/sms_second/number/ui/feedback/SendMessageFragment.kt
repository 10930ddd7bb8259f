package com.garnevel.sms_second.number.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.firebase.auth.FirebaseAuth
import com.garnevel.sms_second.number.databinding.FragmentSendMessageBinding
import app.listeners.MultiActionClickListener
import feedback.BaseFeedbackFragment
import feedback.SendMessageBodyWatcher
import feedback.SendMessageEmailWatcher
import feedback.SendMessageFragmentArgs

/**
 * Feedback screen where the user writes a message; the signed-in user's e-mail is passed on when
 * it is sent.
 */
class SendMessageFragment : BaseFeedbackFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: FragmentSendMessageBinding
    val args by navArgs<SendMessageFragmentArgs>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSendMessageBinding.inflate(inflater, container, false)

        // Null when nobody is signed in or the account has no e-mail.
        val userEmail = FirebaseAuth.getInstance().currentUser?.email

        // Shown only when there is no account e-mail, so the user can type one.
        binding.textInputEmail.visibility = if (userEmail == null) View.VISIBLE else View.GONE

        // Passes the account e-mail captured when the view was created; without one the listener
        // reads and checks the text typed into edtEmail.
        binding.btnContinue.setOnClickListener(MultiActionClickListener(this, userEmail, 2))

        // Both watchers receive this fragment, so they can reach its state while the user types.
        binding.edtEmail.addTextChangedListener(SendMessageEmailWatcher(this))
        binding.edtMessage.addTextChangedListener(SendMessageBodyWatcher(this))

        registerFragmentResultListeners()
        observeViewModel()

        return binding.root
    }
}
