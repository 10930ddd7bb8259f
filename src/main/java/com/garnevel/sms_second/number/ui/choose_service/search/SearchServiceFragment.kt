/*
 * A screen for searching services by typed text. The text watcher feeds filterByQuery, which shows
 * a start-typing placeholder and recent searches at the top of one ConcatAdapter for short input,
 * and asks the view model for services once two or more characters are typed. setItems swaps in a
 * not-found row when the only result is the "other" service. Choosing a service posts it to the
 * activity-scoped MainViewModel, logs it, stores it as a recent search and navigates to the
 * countries screen.
 */
package com.garnevel.sms_second.number.ui.choose_service.search

import adapters.SearchServiceAdapter
import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragmentWithActivity
import app.listeners.AnyOtherAdapter
import app.listeners.RecentSearchAdapter
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.api.model.PopularService
import com.garnevel.sms_second.number.data.api.model.Service
import com.garnevel.sms_second.number.data.db.RecentSearchTable
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.databinding.FragmentSearchServiceBinding
import app.countrysearch.SearchCountriesViewModel
import auth.ClickListener
import app.nav.args.SearchBackCallback
import app.nav.args.SearchSelectionCallback
import app.nav.args.SearchServiceEventObserver
import app.nav.args.SearchServiceFragmentArgs
import app.nav.args.SearchServiceObserver
import app.nav.args.SearchServicesViewModel
import app.nav.args.SearchTextListener
import app.nav.args.SearchTextWatcher
import app.nav.args.SearchToCountriesDirections
import app.prefs.ClearIconTouchListener
import app.prefs.ClearIconWatcher

class SearchServiceFragment : BaseFragmentWithActivity(), View.OnClickListener {
    lateinit var binding : FragmentSearchServiceBinding
    private lateinit var searchServiceAdapter: SearchServiceAdapter
    private lateinit var anyOtherAdapter: AnyOtherAdapter
    private lateinit var emptyListAdapter : AnyOtherAdapter
    lateinit var recentSearchAdapter : RecentSearchAdapter
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * searchViewModel lives only as long as this fragment, while the other two view models are
     * shared across the activity's fragments.
     */
    val searchViewModel: SearchServicesViewModel by viewModels()
    val secondaryViewModel: SearchCountriesViewModel by activityViewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    @JvmField
    var selectedService : Service? = null
    val navArgs: SearchServiceFragmentArgs by navArgs()
    /**
     * Assigned only in setItems, so reading it before the first setItems call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseImageUrl : String

    /**
     * The adapter gets the new list and base URL before the not-found row is added or removed.
     */
    fun setItems(services : List<Service>,baseUrl : String){
        searchServiceAdapter.setItems(services, baseUrl)
        searchServiceAdapter.refresh()
        baseImageUrl = baseUrl
        // A result of exactly one service whose id is "other" means no real match: the not-found
        // row goes first, e.g. [other] gives anyOther, then the remaining sections. Any other
        // list, including an empty one, drops that row.
        if (services.size == 1 && services[0].serviceId == "other") {
            concatAdapter.addAdapter(0,anyOtherAdapter)
            binding.recyclerView.adapter = concatAdapter
        } else {
            concatAdapter.removeAdapter(anyOtherAdapter)
            binding.recyclerView.adapter = concatAdapter
        }

    }

    fun filterByQuery(name : CharSequence?){
        // Empty or one-character text shows the placeholder at index 0 and recent searches at
        // index 1, above the results section.
        if (name.isNullOrEmpty() || name.length == 1) {
            concatAdapter.addAdapter(0, emptyListAdapter)
            concatAdapter.addAdapter(1,recentSearchAdapter)
            binding.recyclerView.adapter = concatAdapter
        } else {
            concatAdapter.removeAdapter(emptyListAdapter)
            concatAdapter.removeAdapter(recentSearchAdapter)
            binding.recyclerView.adapter = concatAdapter
        }
        // Only two or more characters start a lookup, e.g. "yo" calls getServices("yo"); "y" or
        // empty cancels any running search and clears the list with an empty base URL.
        if(name != null && name.length >= 2) {
            searchViewModel.getServices(name.toString())
        } else {
            searchViewModel.cancelSearch()
            setItems(emptyList(), "")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchServiceBinding.inflate(inflater, container, false)

        // Each observer gets this fragment and a number telling apart which stream it handles;
        // tying them to viewLifecycleOwner stops delivery once the view is destroyed.
        searchViewModel.recentSearchesLiveData.observe(viewLifecycleOwner, SearchServiceEventObserver(this,0))
        searchViewModel.servicesLiveData.observe(viewLifecycleOwner, SearchServiceObserver(this,0))
        secondaryViewModel.liveCountries.observe(viewLifecycleOwner, SearchServiceEventObserver(this,1))
        secondaryViewModel.loadingState.observe(viewLifecycleOwner, SearchServiceObserver(this,1))
        secondaryViewModel.errorEvent.observe(viewLifecycleOwner, SearchServiceEventObserver(this,2))
        searchViewModel.loadingState.observe(viewLifecycleOwner, SearchServiceObserver(this,2))
        searchViewModel.errorEvent.observe(viewLifecycleOwner, SearchServiceEventObserver(this,3))

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        searchServiceAdapter = SearchServiceAdapter(requireContext()).also {
            it.setOnItemClickListener(SearchSelectionCallback(this,1))
        }
        anyOtherAdapter = AnyOtherAdapter(requireActivity(), getString(R.string.search_service_not_found_subtitle))
        emptyListAdapter = AnyOtherAdapter(requireActivity(),getString(R.string.search_service_start_typing))
        recentSearchAdapter = RecentSearchAdapter(requireContext()).also {
            it.setListener(SearchSelectionCallback(this,0))
            it.setSearchRemoveListener(SearchTextListener(this))
        }

        // The starting order (placeholder, recent searches, results) matches the empty-query
        // layout that filterByQuery builds.
        concatAdapter = ConcatAdapter(emptyListAdapter,recentSearchAdapter,searchServiceAdapter)
        binding.recyclerView.adapter = concatAdapter


        binding.edtSearch.addTextChangedListener(SearchTextWatcher(this))
        // Focusing the field and forcing the soft keyboard lets the user type at once.
        binding.edtSearch.requestFocus()
        val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        val backCallback = SearchBackCallback(this)
        // Bound to the view lifecycle, so back handling is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        // Results sent under "action_retry" through the activity's fragment manager go to a
        // SearchTextListener for this fragment.
        baseActivity!!.supportFragmentManager.setFragmentResultListener("action_retry", viewLifecycleOwner, SearchTextListener(this))
        initViews()
        // Called after the observers are registered, so the loaded recent searches reach
        // recentSearchesLiveData's observer.
        searchViewModel.loadRecentSearches()


        return binding.root


    }

    override fun onDestroyView() {
        super.onDestroyView()
        secondaryViewModel.liveCountries.removeObservers(this)
    }
    private fun initViews(){
        binding.edtSearch.setHint(R.string.search_service_edt_hint)
        // The watcher and touch listener both wrap the same field to manage its clear icon.
        binding.edtSearch.addTextChangedListener(ClearIconWatcher(binding.edtSearch))
        binding.edtSearch.setOnTouchListener(ClearIconTouchListener(binding.edtSearch))

    }
    override fun onResume() {
        super.onResume()
        // postValue queues these updates on the main thread rather than setting them right away.
        mainViewModel.bottomNavigationVisibility.postValue(View.GONE)
        mainViewModel.backButtonLiveData.postValue(BackBtn(ClickListener(this,7), R.drawable.ic_cross))
        mainViewModel.fundsVisibility.postValue(View.GONE)
    }

    /**
     * The analytics event uses the service id, while the stored recent search keeps only the
     * service name.
     */
    fun saveRecentSearch(service: PopularService){
        AnalyticsEvents.alternateInstance.logServiceSelected(requireContext(),service.serviceId,getString(R.string.selection_source_search))
        searchViewModel.saveRecentSearch(RecentSearchTable(service.serviceName))
    }

    /**
     * The chosen service is posted to the shared MainViewModel and also passed in the navigation
     * direction; logging and saving happen before navigation leaves this screen.
     */
    fun onServiceSelected(service : Service){
        val popularService = PopularService(service)
        mainViewModel.popularServiceLiveData.postValue(popularService)
        saveRecentSearch(popularService)
        val direction = SearchToCountriesDirections(popularService)
        findNavController().navigate(direction)
    }

    companion object {}

    override fun onClick(v: View?) {

    }
}
