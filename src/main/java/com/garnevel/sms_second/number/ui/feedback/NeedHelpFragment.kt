/*
 * Inflates the help screen, attaches a click listener to each of its three text links, each built
 * with this fragment and a number, then runs the shared feedback setup and returns the root view.
 */
package com.garnevel.sms_second.number.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.garnevel.sms_second.number.databinding.FragmentNeedHelpBinding
import auth.ClickListener
import feedback.BaseFeedbackFragment
import feedback.NeedHelpClickListener
import feedback.WhatsWrongFragmentArgs

class NeedHelpFragment : BaseFeedbackFragment() {

    private lateinit var binding: FragmentNeedHelpBinding
    private val args by navArgs<WhatsWrongFragmentArgs>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must be assigned here before the listener lines below read
        // its views, or they would throw.
        binding = FragmentNeedHelpBinding.inflate(inflater, container, false)

        // The help centre and the chat share one listener class, told apart by kind.
        binding.tvVisitCenter.setOnClickListener(NeedHelpClickListener(this, DEFAULT_INDEX))
        binding.tvSendMessage.setOnClickListener(ClickListener(this, 13))

        binding.tvChat.setOnClickListener(NeedHelpClickListener(this, 1))

        // Both setup calls come after the listeners are attached, on every view creation.
        registerFragmentResultListeners()
        observeViewModel()
        return binding.root
    }
}
