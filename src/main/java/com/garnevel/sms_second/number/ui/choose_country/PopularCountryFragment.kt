/*
 * Shows the popular countries for the service passed in the navigation arguments, lets the user
 * pick one and go on to order confirmation, and sends them to the search screen when they
 * overscroll the list or scroll to its end. onCreateView inflates the binding first, since every
 * later step reads it, then attaches the observers, sets up the lists and listeners, and only then
 * requests the countries. Both view models are scoped to the activity, so their data is shared
 * with other screens. A tooltip flow dims parts of the screen and shows a non-cancelable dialog
 * anchored just above the list.
 */
package com.garnevel.sms_second.number.ui.choose_country

import app.sms.waiting.BackButtonAction
import app.listeners.CountryAdapter
import app.listeners.HeaderAdapter
import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragmentWithActivity
import app.choosecountry.ActionChooseCountryToConfirmOrder
import app.choosecountry.ActionChooseCountryToSearch
import app.choosecountry.CountrySelectionHandler
import app.choosecountry.PopularCountryArgs
import app.choosecountry.PopularCountryCallback
import app.choosecountry.PopularCountryObserver
import app.choosecountry.PopularCountryViewModel
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.api.model.PopularService
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.databinding.FragmentPopularCountriesBinding
import com.garnevel.sms_second.number.utils.ui.OverscrollLayoutManager
import dialogs.TooltipDialogFragment
import com.garnevel.sms_second.number.utils.ui.OnScrollViewListener
import app.listeners2.MultiObserver
import app.core.UiActionRunnable
import app.prefs.AppUtils
import app.prefs.Dialogs

class PopularCountryFragment : BaseFragmentWithActivity(), View.OnClickListener, OnScrollViewListener {
    /**
     * The service from these arguments drives the data request, the search navigation and the
     * order built on confirmation.
     */
    val args: PopularCountryArgs by navArgs()
    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var binding: FragmentPopularCountriesBinding
    /**
     * Not assigned anywhere in this class, so callConfirmation checks isInitialized before reading
     * it.
     */
    lateinit var countryAdapter: CountryAdapter
    lateinit var headerAdapter: HeaderAdapter
    /**
     * Never assigned here; onPause and showTooltip only cancel it on the base class handler if
     * something else has set it.
     */
    var uiActionRunnable: UiActionRunnable? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPopularCountriesBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).supportActionBar?.hide()
        // Only the background changes to the disabled drawable; the click listener stays active,
        // and callConfirmation does the real validation.
        setContinueButtonEnabled(false)
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are attached again on each onCreateView.
        observeViews()
        initViews()
        setListeners()
        checkForData()
        observeResultUpdates()
        return binding.root
    }

    private fun checkForData() {
        // Loads the countries for the chosen service's id; the results reach this fragment through
        // the countries observer.
        popularCountryViewModel.getPopularCountries(args.service.serviceId)
    }

    private fun observeViews() {
        popularCountryViewModel.countries.observe(viewLifecycleOwner, PopularCountryObserver(this, 0))
        popularCountryViewModel.loadingState.observe(viewLifecycleOwner, MultiObserver(this, 5))
        popularCountryViewModel.errorEvent.observe(viewLifecycleOwner, PopularCountryObserver(this, 1))
    }

    private fun initViews() {
        // Establish the layout managers here
        binding.recyclerViewHeader.layoutManager = LinearLayoutManager(requireContext())
        (binding.recyclerViewHeader.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Overscrolling the country list opens the search screen, the same as reaching the end of
        // the scroll view.
        val overscrollLayoutManager = object : OverscrollLayoutManager(requireContext()) {
            override fun onOverscroll() {
                // Handle overscroll event by navigating to the search screen
                navigateToSearch()
            }
        }
        binding.recyclerViewList.layoutManager = overscrollLayoutManager
        (binding.recyclerViewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun setListeners() {
        binding.btnContinue.setOnClickListener(this)
        // Set the scroll listener on the ScrollView
        binding.scrollView.setScrollViewListener(this)
        binding.dimAll.setOnClickListener(this)
    }

    override fun onScrollEnd() {
        // Navigate to the search screen
        navigateToSearch()
    }
    /**
     * Both overscroll and onScrollEnd can fire this, possibly more than once. Navigation throws
     * IllegalArgumentException if the current destination has no such action, so the check skips
     * the call once the user has already left this destination.
     */
    fun navigateToSearch() {
        // Navigate to the search screen
        val action: NavDirections = ActionChooseCountryToSearch(args.service)
        val navController = findNavController()
        // Navigate only while the current destination offers this action
        if (navController.currentDestination?.getAction(R.id.actionChooseCountryToSearch) != null) {
            navController.navigate(R.id.actionChooseCountryToSearch, action.arguments, null)
        }
    }

    private fun observeResultUpdates() {
        // The result listener is registered on the activity's fragment manager under the
        // "action_retry" key and is removed automatically when this view's lifecycle ends.
        baseActivity!!.supportFragmentManager.setFragmentResultListener("action_retry", viewLifecycleOwner, CountrySelectionHandler(this))
    }

    override fun onPause() = super.onPause().also {
        // Cancels any pending UI action so it does not run while the screen is paused.
        uiActionRunnable?.also(handler::removeCallbacks)
    }

    override fun onResume() {
        super.onResume()
        // On every resume this screen hides the bottom navigation and the funds and installs its
        // own back-arrow action, replacing whatever a previous screen set.
        mainViewModel.bottomNavigationVisibility.postValue(View.GONE)
        // Posted on every resume so that this screen's back action replaces whatever the previous
        // screen installed.
        mainViewModel.backButtonLiveData.postValue(BackBtn(BackButtonAction(this, 6), R.drawable.ic_back_arrow))
        mainViewModel.fundsVisibility.postValue(View.GONE)
    }
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnContinue -> callConfirmation()
            R.id.dimAll -> showTooltip()
        }
    }

    private fun callConfirmation() {
        // Tapping Continue before the adapter exists does nothing.
        if (!::countryAdapter.isInitialized) return
        val country = countryAdapter.selectedCountry
        if (country == null) {
            AppUtils.showSnackbar(requireContext(), binding.placeSnackBar, getString(R.string.select_country_validation))
        } else {
            // A country without available numbers shows an error dialog instead of navigating.
            if (country.getHasNumbersValue()) {
                val popularService = PopularService(args.service, country)
                // The selection is posted to the shared view model before navigating, so later
                // screens can read it from there as well as from the action arguments.
                mainViewModel.popularServiceLiveData.postValue(popularService)
                AnalyticsEvents.alternateInstance.logCountrySelected(requireContext(), popularService.countryId, getString(R.string.selection_source_popular))
                val action = ActionChooseCountryToConfirmOrder(popularService, countryAdapter.baseImageUrl)
                findNavController().navigate(action)
            } else {
                Dialogs.showNoNumbersError(requireActivity())
            }
        }
    }

    /**
     * Only swaps the drawable and never touches isEnabled, so the button stays clickable in both
     * states.
     */
    fun setContinueButtonEnabled(enabled: Boolean) {
        binding.btnContinue.background = ContextCompat.getDrawable(
            requireContext(),
            if (enabled) R.drawable.btn_continue_bg else R.drawable.btn_primary_color_disabled
        )
    }

    fun showTooltip() {
        binding.dimAll.visibility = View.GONE
        // Stops any pending UI action before the tooltip takes over the screen.
        uiActionRunnable?.also(handler::removeCallbacks)
        (activity as MainActivity).drawerLayout.closeDrawers()
        mainViewModel.reviewPromptLiveData.postValue(false)
        binding.recyclerViewList.setBackgroundResource(R.drawable.dashed_recycle_view)
        binding.dimHeader.visibility = View.VISIBLE
        binding.dimContinue.visibility = View.VISIBLE
        val values = IntArray(2)
        binding.recyclerViewList.getLocationOnScreen(values)
        // Converts 155 dp to pixels and places the tooltip that far above the list's top edge. For
        // example, with density 2.0 and the list top at 800 px on screen, y = 800 − 310 = 490.
        val y = values[1] - (155 * resources.displayMetrics.density).toInt()
        val title = getString(R.string.tooltip_popular_country_title_andr)
        val subTitle = getString(R.string.tooltip_popular_country_subtitle_andr)
        val tooltipDialogFragment = TooltipDialogFragment.newInstance(title, subTitle, y, true)
        // The dialog is not cancelable, so the tooltip ends only through its close icon.
        tooltipDialogFragment.isCancelable = false
        // The callback is set before the dialog is shown on the activity's fragment manager,
        // using the class's simple name as its tag.
        tooltipDialogFragment.listener = PopularCountryCallback(this)
        // The tooltip has no back or outside-touch dismissal; it is shown on the activity's
        // fragment manager, tagged with the class's simple name.
        tooltipDialogFragment.show(requireActivity().supportFragmentManager, TooltipDialogFragment::class.java.simpleName)
    }

    /**
     * Activity-scoped, so the loaded countries and loading state survive this fragment's
     * recreation and are shared with other fragments in MainActivity.
     */
    val popularCountryViewModel: PopularCountryViewModel by activityViewModels()
    val mainViewModel: MainViewModel by activityViewModels()
}
