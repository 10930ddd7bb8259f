/*
 * Shows five reason options for an activation that already has a score. Each option gets a
 * listener built with this fragment and an index. submitRating sends the score from the navigation
 * arguments and the rating field to ActivationViewModel, then opens the report screen.
 */
package com.garnevel.sms_second.number.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import activation.ActivationViewModel
import com.garnevel.sms_second.number.data.api.model.ActivationRating
import com.garnevel.sms_second.number.databinding.FragmentWhatsWrongBinding
import feedback.BaseFeedbackFragment
import feedback.NavigateToSendReportAction
import feedback.RatingClickListener
import feedback.WhatsWrongFragmentArgs
import feedback.WhatsWrongRatingClickListener

class WhatsWrongFragment : BaseFeedbackFragment() {

    private lateinit var binding: FragmentWhatsWrongBinding
    val args by navArgs<WhatsWrongFragmentArgs>()

    private val viewModel by viewModels<ActivationViewModel>()
    @JvmField
    var rating: Float = 0f

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWhatsWrongBinding.inflate(inflater, container, false)


        // The options alternate between two listener classes, one using indexes 0 to 2 and the
        // other 0 to 1, so an index only identifies a reason together with its class.
        binding.tvFirstReason.setOnClickListener(WhatsWrongRatingClickListener(this, 0))
        binding.tvSecondReason.setOnClickListener(RatingClickListener(this, 0))
        binding.tvThirdReason.setOnClickListener(WhatsWrongRatingClickListener(this, 1))
        binding.tvFourthReason.setOnClickListener(RatingClickListener(this, 1))
        binding.tvFifthReason.setOnClickListener(WhatsWrongRatingClickListener(this, 2))
        registerFragmentResultListeners()
        observeViewModel()
        return binding.root
    }

    /**
     * Passes the selected reason for the current activation to [ActivationViewModel.updateRating],
     * then navigates to the report screen with the activation data, the rating and the reason.
     */
    fun submitRating() {
        // args.rating is the score passed into this screen, and the rating field goes in as the
        // reason.
        viewModel.updateRating(
            ActivationRating(
                id = args.activationData.id.toInt(),
                rating = args.rating,
                reason = rating
            )
        )
        // Navigation follows as soon as updateRating returns, since nothing here waits on a
        // result.
        val navController = findNavController()
        val action = NavigateToSendReportAction(args.activationData)
            .setRating(args.rating)
            .setReason(rating)
        navController.navigate(action)
    }
}
