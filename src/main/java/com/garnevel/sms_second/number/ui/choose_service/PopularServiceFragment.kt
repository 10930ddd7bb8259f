/*
 * Lists popular services in a header list and a main list, lets the user pick one, and routes the
 * continue button to order confirmation, country selection or a per-country reload, while
 * overscroll or scroll end opens search. Both view models are scoped to the activity, and
 * observers of their LiveData streams are bound to the view lifecycle and registered before
 * loading starts. Continue clicks are ignored until serviceAdapter is set. Two coach-mark tooltips
 * dim parts of the screen and hand their result to ServiceSelectionCallback.
 */
package com.garnevel.sms_second.number.ui.choose_service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.AnalyticsEvents
import app.base.BaseFragmentWithActivity
import app.core.TaskRunnable
import app.listeners.HeaderServiceAdapter
import app.listeners.ServiceAdapter
import app.popular.ActionChooseServiceToConfirmOrder
import app.popular.ActionChooseServiceToCountries
import app.popular.ActionChooseServiceToSearch
import app.popular.PopularBackPressedCallback
import app.popular.PopularServiceFragmentArgs
import app.popular.PopularServiceListener
import app.popular.PopularServiceObserver
import app.popular.PopularServiceResultObserver
import app.popular.PopularServicesViewModel
import app.popular.ServiceSelectionCallback
import app.prefs.AppUtils
import app.prefs.AppUtils2
import app.prefs.Dialogs
import com.garnevel.sms_second.number.utils.ui.OnScrollViewListener
import app.sms.waiting.BackButtonAction
import auth.ClickListener
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.api.model.PopularService
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.databinding.FragmentPopularServicesBinding
import com.garnevel.sms_second.number.utils.ui.OverscrollLayoutManager
import dialogs.TooltipDialogFragment

class PopularServiceFragment : BaseFragmentWithActivity(), View.OnClickListener, OnScrollViewListener {
    /**
     * When the service argument is non-null, it triggers a one-time jump to search and sends
     * continue clicks to a per-country service load.
     */
    val argsLazy: PopularServiceFragmentArgs by navArgs()
    /**
     * activityViewModels shares these instances with the hosting activity, so their state outlives
     * this fragment's view.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val serviceViewModel: PopularServicesViewModel by activityViewModels()
    var dismissRunnable: TaskRunnable? = null
    /**
     * Kept on the fragment instance, not the view, so when the view is recreated on return from
     * search, the automatic jump is not repeated.
     */
    var hasAutoNavigated: Boolean = false
    lateinit var binding: FragmentPopularServicesBinding
    lateinit var headerAdapter: HeaderServiceAdapter
    lateinit var serviceAdapter: ServiceAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentPopularServicesBinding.inflate(inflater, container, false)

        (requireActivity() as MainActivity).supportActionBar?.hide()
        // Changes only the background drawable; the click listener is still attached, so onClick
        // does its own validation.
        setContinueEnabled(false)

        // The six streams reuse two observer classes with indices 0 to 2; binding them to
        // viewLifecycleOwner detaches them when the view is destroyed.
        with(serviceViewModel) {
            loadingState.observe(
                viewLifecycleOwner,
                PopularServiceObserver(this@PopularServiceFragment, 0)
            )
            servicesLiveData.observe(
                viewLifecycleOwner,
                PopularServiceResultObserver(this@PopularServiceFragment, 0)
            )
            errorEvent.observe(
                viewLifecycleOwner,
                PopularServiceObserver(this@PopularServiceFragment, 1)
            )
            progressDialogState.observe(
                viewLifecycleOwner,
                PopularServiceResultObserver(this@PopularServiceFragment, 1)
            )
            countEvents.observe(
                viewLifecycleOwner,
                PopularServiceObserver(this@PopularServiceFragment, 2)
            )
            singleServiceLiveData.observe(
                viewLifecycleOwner,
                PopularServiceResultObserver(this@PopularServiceFragment, 2)
            )
        }
        // Change animations are off so that notifyItemChanged(0) rebinds the header row without a
        // cross-fade.
        binding.recyclerViewHeader.layoutManager = LinearLayoutManager(requireContext())
        (binding.recyclerViewHeader.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // Overscrolling the main list opens search with no preset service.
        binding.recyclerViewList.layoutManager =
            object : OverscrollLayoutManager(requireContext()) {
                override fun onOverscroll() {
                    navigateToSearch(null)
                }
            }
        (binding.recyclerViewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.btnContinue.setOnClickListener(this)
        binding.scrollView.setScrollViewListener(this)
        binding.dimAll.setOnClickListener(this)

        // Called only after every observer above is registered, so no load result goes unobserved.
        serviceViewModel.loadServices()

        // Registered on the activity's fragment manager under "action_retry" and removed
        // automatically when this view is destroyed.
        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_retry",
            viewLifecycleOwner,
            PopularServiceListener(this@PopularServiceFragment)
        )
        // The signed-in state is read once here, so the callback keeps that value for the life of
        // this view.
        val backPressedCallback =
            PopularBackPressedCallback(this, AppUtils2.isSignedIn())

        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)

        if (argsLazy.service != null && !hasAutoNavigated) {
            navigateToSearch(argsLazy.service)
            hasAutoNavigated = true
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        serviceViewModel.loadingState.removeObservers(viewLifecycleOwner)
        // Cancels any pending task so it cannot touch binding after the view is gone.
        dismissRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.bottomNavigationVisibility.value = View.GONE
        mainViewModel.backButtonLiveData.value =
            BackBtn(
                ClickListener(this, 6),
                R.drawable.ic_back_arrow,
                if (AppUtils2.isSignedIn()) View.VISIBLE else View.GONE
            )
        // Set right after the previous value, so this menu-icon button is what backButtonLiveData
        // holds once onResume returns.
        mainViewModel.backButtonLiveData.value =
            BackBtn(
                BackButtonAction(this, 8),
                R.drawable.ic_menu_alt
            )
        mainViewModel.fundsVisibility.value = View.GONE
    }

    /**
     * Continue checks run in this order: no selection shows a snackbar, a service without numbers
     * shows an error dialog, a service with country data goes to order confirmation, a preset
     * service argument reloads the service for that argument's country, and anything else goes to
     * country selection.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnContinue -> {
                if (!::serviceAdapter.isInitialized) return
                val selectedService = serviceAdapter.selectedService

                if (selectedService == null) {
                    AppUtils.showSnackbar(
                        requireContext(),
                        binding.placeSnackBar,
                        getString(R.string.select_service_validation)
                    )
                    return
                }
                if (!selectedService.hasNumbers) {
                    Dialogs.showNoNumbersError(requireActivity())
                    return
                }
                if (selectedService.isWithCountryData) {
                    handleServiceWithCountry(selectedService)
                    return
                }

                // Example: with a preset argument from country 5 and a selected service 12, this
                // asks the view model for service 12 in country 5 instead of navigating.
                if (argsLazy.service != null) {
                    serviceViewModel.loadServiceForCountry(
                        selectedService.serviceId,
                        argsLazy.service!!.countryId
                    )
                } else {
                    handleSelectedService(selectedService)
                }
            }

            R.id.dimAll -> {
                showPopularTooltip()
            }
        }
    }

    /**
     * Logs the selection, navigates to country selection, then publishes a PopularService built
     * from the selection into the shared view model.
     */
    fun handleSelectedService(it: PopularService) {
        AnalyticsEvents.instance.logServiceSelected(
            requireContext(),
            it.serviceId,
            getString(R.string.selection_source_popular)
        )

        val action = ActionChooseServiceToCountries(it)

        findNavController().navigate(action)
        mainViewModel.popularServiceLiveData.value = PopularService(
            it
        )
    }

    fun handleServiceWithCountry(selectedService: PopularService) {
        // Relies on getCountry() being non-null whenever isWithCountryData is true; a null here
        // throws NullPointerException.
        val selectedCountry = selectedService.getCountry()!!
        val popularService =
            PopularService(
                selectedService,
                selectedCountry
            )
        // Set explicitly on the new object instead of relying on the constructor to carry the flag
        // over.
        popularService.isWithCountryData = true
        mainViewModel.popularServiceLiveData.value = popularService
        AnalyticsEvents.instance.logServiceSelected(
            requireContext(),
            selectedService.serviceId,
            getString(R.string.selection_source_popular)
        )
        AnalyticsEvents.instance.logCountrySelected(
            requireContext(),
            selectedService.countryId,
            getString(R.string.selection_source_popular))

        // The adapter's base image URL is passed along so the confirmation screen can build image
        // paths.
        val baseImageUrl = serviceAdapter.baseImageUrl
        val action = ActionChooseServiceToConfirmOrder(selectedService, baseImageUrl)
        findNavController().navigate(action)
    }

    override fun onScrollEnd() {
        navigateToSearch(null)
    }

    /**
     * Clearing the listener and hiding dimAll stops a second tap from opening another tooltip; the
     * pending task is cancelled, the drawer is closed and the review prompt is suppressed first.
     */
    fun showPopularTooltip() {
        binding.dimAll.setOnClickListener(null)
        binding.dimAll.visibility = View.GONE
        dismissRunnable?.let { handler.removeCallbacks(it) }
        (activity as MainActivity).drawerLayout.closeDrawers()
        mainViewModel.reviewPromptLiveData.value = false

        // The list gets a dashed outline while the header and continue areas are dimmed, which
        // singles out the list.
        binding.recyclerViewList.setBackgroundResource(R.drawable.dashed_recycle_view)
        binding.dimHeader.visibility = View.VISIBLE
        binding.dimContinue.visibility = View.VISIBLE

        val location = IntArray(2)
        binding.recyclerViewList.getLocationOnScreen(location)
        val listTopY = location[1]

        // Example: at density 2.0, 155 dp becomes 310 px; with the list top at 900 px, the tooltip
        // offset is 590 px.
        val marginPx = (155 * resources.displayMetrics.density).toInt()
        val offset = listTopY - marginPx

        val dialog = TooltipDialogFragment.newInstance(
            getString(R.string.tooltip_popular_service_title_andr),
            getString(R.string.tooltip_popular_service_subtitle_andr),
            offset,
            true
        )

        dialog.isCancelable = false
        // Index 0 marks this popular-list tooltip; the search tooltip uses 1.
        dialog.listener = ServiceSelectionCallback(this, 0)

        dialog.show(
            requireActivity().supportFragmentManager,
            TooltipDialogFragment::class.java.simpleName
        )
    }

    /**
     * The service, which may be null, travels in the "service" argument so the search screen can
     * start from it.
     */
    fun navigateToSearch(service: PopularService?) {
        val action: NavDirections = ActionChooseServiceToSearch().apply {
            arguments.put("service", service)
        }
        val navController: NavController = findNavController()
        val currentDest: NavDestination? = navController.currentDestination
        // NavController throws IllegalArgumentException when the current destination lacks the
        // action, so repeated overscroll or scroll-end calls after leaving this screen do nothing.
        if (currentDest?.getAction(R.id.actionChooseServiceToSearch) != null) {
            // Null options keep whatever transition the graph defines for the action.
            val navOptionsBuilder: NavOptions? = null
            navController.navigate(R.id.actionChooseServiceToSearch, action.arguments, navOptionsBuilder)
        }
    }

    /**
     * Only the look changes; isEnabled is never touched, so taps still reach onClick.
     */
    fun setContinueEnabled(enabled: Boolean) {
        val context = requireContext()
        binding.btnContinue.background = ContextCompat.getDrawable(
            context,
            if (enabled) R.drawable.btn_continue_bg else R.drawable.btn_primary_color_disabled
        )
    }

    companion object {
        /**
         * Requires binding and headerAdapter to be initialized, or
         * UninitializedPropertyAccessException is thrown. It expands the header's search row and
         * rebinds row 0 so the tooltip points at a visible field.
         */
        fun showSearchTooltip(fragment: PopularServiceFragment) {
            val activity = fragment.activity as MainActivity
            activity.drawerLayout.closeDrawers()

            val location = IntArray(2)
            fragment.binding.recyclerViewList.getLocationOnScreen(location)
            fragment.headerAdapter.setSearchExpanded(true)
            fragment.headerAdapter.notifyItemChanged(0)
            val listTopY = location[1]

            // Push tooltip a bit up
            val marginPx = (20 * fragment.resources.displayMetrics.density).toInt()
            // Example: at density 3.0, 20 dp becomes 60 px; with the list top at 700 px, the
            // offset is 640 px.
            val offset = listTopY - marginPx

            val dialog = TooltipDialogFragment.newInstance(
                fragment.getString(R.string.tooltip_search_service_title_andr),
                fragment.getString(R.string.tooltip_search_service_subtitle_andr),
                offset,
                false
            )

            // Not cancelable, so the tooltip closes only through its listener path.
            dialog.isCancelable = false
            dialog.listener = ServiceSelectionCallback(fragment, 1)

            dialog.show(
                fragment.requireActivity().supportFragmentManager,
                TooltipDialogFragment::class.java.simpleName
            )
        }
    }
}
