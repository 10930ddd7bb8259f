/*
 * Shows a maintenance screen with the message passed in its navigation arguments. Back presses go
 * to a MaintenanceBackCallback that is given the sign-in state. While the screen is resumed, it
 * hides the activity's bottom navigation, back button and funds through the shared MainViewModel.
 */
package com.garnevel.sms_second.number.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.base.BaseFragmentWithActivity
import app.prefs.AppUtils2
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.databinding.FragmentMaintenanceBinding
import maintenance.MaintenanceBackCallback
import maintenance.MaintenanceFragmentArgs

class MaintenanceFragment : BaseFragmentWithActivity() {
    lateinit var binding: FragmentMaintenanceBinding

    private val args: MaintenanceFragmentArgs by navArgs()
    /**
     * This view model is scoped to the activity, so the values set in onResume change the
     * activity's own chrome.
     */
    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMaintenanceBinding.inflate(inflater, container, false)

        binding.tvMessage.text = args.message

        val authToken = AppUtils2.isSignedIn()
        // The sign-in state is read once, when the view is created. The callback is tied to
        // viewLifecycleOwner, so it is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, MaintenanceBackCallback(this, authToken))

        return binding.root
    }

    /**
     * Done on every resume, so the bottom navigation, the funds and the back button stay hidden
     * whenever this screen is visible.
     */
    override fun onResume() {
        super.onResume()

        viewModel.bottomNavigationVisibility.value = View.GONE
        viewModel.backButtonLiveData.value = BackBtn(visibility = View.GONE)
        viewModel.fundsVisibility.value = View.GONE
    }

}
