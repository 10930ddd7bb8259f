/*
 * Shows a ready activation's phone number in two forms and lets the user copy either one, then
 * moves on to the next screen with the same activation data. Everything it shows comes from the
 * navigation arguments, so `activationData` must be present when the fragment opens. When the view
 * is created it saves the activation as the last visited one, asks the shared `MainViewModel` to
 * refresh its active count, and starts `ActiveNumberService` if push notifications are switched on
 * in prefs. `onStart` changes the activity-wide chrome through `MainViewModel`.
 */
package com.garnevel.sms_second.number.ui.activate.order_activating

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.base.BaseFragmentWithActivity
import app.prefs.AppUtils
import app.prefs.PrefsHelper
import app.prefs.SpannableHelper
import com.google.gson.Gson
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.data.models.LastVisitedActivation
import com.garnevel.sms_second.number.data.services.ActiveNumberService
import com.garnevel.sms_second.number.databinding.FragmentOrderReadyBinding
import java.util.Calendar
import activation.ActivationViewModel
import nortaria.OrderReadyDirections
import nortaria.OrderReadyFragmentArgs

class OrderReadyFragment : BaseFragmentWithActivity(), View.OnClickListener {
    private lateinit var binding: FragmentOrderReadyBinding
    private val orderViewModel: ActivationViewModel by viewModels()
    private val mainViewModel by activityViewModels<MainViewModel>()
    val args: OrderReadyFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOrderReadyBinding.inflate(inflater, container, false)



        // The top line shows the formatted number unchanged. The second line is built from the
        // same formatted number and the country code, with the code styled gray.
        binding.tvNumber.text = args.activationData.formatNumber
        binding.tvNumberWithoutCode.text = SpannableHelper.buildGraySpannable(
            requireContext(),
            args.activationData.formatNumber,
            args.activationData.countryCode
        )

        // All four click targets share this fragment as their listener, and `onClick` tells them
        // apart by view id. An icon and its surrounding row therefore act the same.
        binding.ivCopyNumber.setOnClickListener(this)
        binding.ivCopyNumberWithoutCode.setOnClickListener(this)

        binding.constraintNumber.setOnClickListener(this)
        binding.constraintNumberWithoutCode.setOnClickListener(this)

        // Remember this activation as the last visited one
        val lastVisitedActivation = LastVisitedActivation(
            activationData = args.activationData, timeMillis = Calendar.getInstance().timeInMillis
        )
        // The whole record is stored as Gson JSON. This runs on every `onCreateView`, so coming
        // back to this screen overwrites the stored timestamp.
        PrefsHelper.saveStringValue(context, "last_visited_activation", Gson().toJson(lastVisitedActivation))

        mainViewModel.refreshActiveCount()

        // The service only starts when the pref is true. Because this also runs on every view
        // creation, each return to the screen sends the service a new start intent with the same
        // activation.
        if (PrefsHelper.getBooleanValue(requireContext(), "is_show_push_notifications")) {
            val requestService = Intent(context, ActiveNumberService::class.java)
            requestService.putExtra("activationData", args.activationData)
            requireContext().startService(requestService)
        }
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // Hides the bottom navigation and the funds while this screen is visible; onStart sets them
        // every time the fragment comes back into view.
        mainViewModel.bottomNavigationVisibility.value = View.GONE
        // The back action finishes the hosting activity, shown with a cross icon, instead of
        // stepping back in the navigation stack.
        mainViewModel.backButtonLiveData.value = BackBtn(
            {
                if (activity != null) activity?.finish()
            },
            icon = R.drawable.ic_cross,
        )
        mainViewModel.fundsVisibility.value = View.GONE
    }

    override fun onClick(v: View?) {
        // The action is built before the id check because both copy branches navigate to the same
        // destination with the same activation.
        val actionNavTo =
            OrderReadyDirections(args.activationData)
        when (v?.id) {
            R.id.ivCopyNumber, R.id.constraintNumber -> {
                (args.activationData.countryCode + args.activationData.nationalNumber).let { text ->
                    AppUtils.copyToClipboard(
                        requireContext(), getString(R.string.message_clipboard_title_number), text
                    )
                    val current = NavHostFragment.findNavController(this)
                    current.navigate(actionNavTo)
                }
            }

            R.id.ivCopyNumberWithoutCode, R.id.constraintNumberWithoutCode -> {
                // Only the national number is copied, turned into a string first. As in the other
                // branch, the clipboard is set before navigating away.
                args.activationData.nationalNumber.let { text ->
                    AppUtils.copyToClipboard(
                        requireContext(), getString(R.string.message_clipboard_title_number), text.toString()
                    )

                    val current = NavHostFragment.findNavController(this)
                    current.navigate(actionNavTo)
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
