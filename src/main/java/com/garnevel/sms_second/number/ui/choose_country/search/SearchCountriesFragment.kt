/*
 * Shows a searchable list of countries for the service passed in the navigation arguments. The
 * view model is shared across the activity, and the fragment observes its countries, loading,
 * error and error-action streams through helper observers that receive this fragment. It starts a
 * load for the service's id once the observers are in place. The list is redrawn through
 * updateCountries. filterCountries either restores the cached full list or hands a non-empty query
 * to the view model.
 */
package com.garnevel.sms_second.number.ui.choose_country.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.SearchCountryAdapter
import app.base.BaseFragmentWithActivity
import app.choosecountry.PopularCountryArgs
import app.countrysearch.CountrySearchHandler
import app.countrysearch.SearchCountriesViewModel
import app.countrysearch.SearchObserver
import app.countrysearch.SearchStateObserver
import app.countrysearch.SearchTextWatcher
import app.prefs.ClearIconTouchListener
import app.prefs.ClearIconWatcher
import app.sms.waiting.BackButtonAction
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.api.model.Country
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.databinding.FragmentSearchServiceBinding

class SearchCountriesFragment : BaseFragmentWithActivity(), View.OnClickListener {

    lateinit var binding: FragmentSearchServiceBinding
    /**
     * Scoped to the activity, so its cached countries and pending search outlive this fragment's
     * view and are shared with other fragments in the same activity.
     */
    val searchViewModel: SearchCountriesViewModel by activityViewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; calling updateCountries before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchCountryAdapter: SearchCountryAdapter
    var baseImageUrl: String? = null

    /**
     * Its service id drives both the first load and the retry listener below.
     */
    val searchArgs: PopularCountryArgs by navArgs()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchServiceBinding.inflate(inflater, container, false)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is created and attached before any observer is registered, so observer
        // callbacks never meet an uninitialized adapter.
        searchCountryAdapter = SearchCountryAdapter(requireContext())
        searchCountryAdapter.setOnItemClickListener(
            CountrySearchHandler(this@SearchCountriesFragment)
        )
        binding.recyclerView.adapter = searchCountryAdapter

        binding.edtSearch.addTextChangedListener(
            SearchTextWatcher(
                fragment = this@SearchCountriesFragment
            )
        )
        binding.mainView.isFocusable = true
        binding.mainView.isFocusableInTouchMode = true

        // Every observer is tied to viewLifecycleOwner, so it detaches when the view is destroyed.
        // The same two helper classes are reused, told apart only by the 0 or 1 passed as their
        // second argument.
        searchViewModel.run {
            liveCountries.observe(
                viewLifecycleOwner,
                SearchObserver(this@SearchCountriesFragment, 0)
            )
            loadingState.observe(
                viewLifecycleOwner,
                SearchStateObserver(this@SearchCountriesFragment, 0)
            )


            errorEvent.observe(
                viewLifecycleOwner,
                SearchObserver(this@SearchCountriesFragment, 1)
            )

            errorActionEvent.observe(
                viewLifecycleOwner,
                SearchStateObserver(this@SearchCountriesFragment, 1)
            )
            // Issued after all four observers are attached, so no emitted state is missed.
            getCountriesForService(searchArgs.service.serviceId)


        }

        // Registered on the activity's fragment manager, so results sent under these keys reach
        // this fragment only while its view is alive.
        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_retry",
            viewLifecycleOwner,
            CountrySearchHandler(this@SearchCountriesFragment)
        )

        // Retrying reloads the countries for the same service id as the first request.
        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_retry_available_countries",
            viewLifecycleOwner,
            { _, _ ->
                searchViewModel.getCountriesForService(searchArgs.service.serviceId)
            })

        // This is a second watcher alongside SearchTextWatcher, and both run on every text change.
        binding.edtSearch.addTextChangedListener(
            ClearIconWatcher(
                editText = binding.edtSearch,
            )
        )
        binding.edtSearch.setOnTouchListener(
            ClearIconTouchListener(
                editText = binding.edtSearch,
            )
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. postValue delivers these values later on the main thread, so the
        // chrome is hidden and the cross-icon back button shows shortly after the fragment becomes
        // visible.
        mainViewModel.run {
            bottomNavigationVisibility.postValue(View.GONE)
            backButtonLiveData.postValue(
                BackBtn(
                    BackButtonAction(this@SearchCountriesFragment, 7),
                    R.drawable.ic_cross
                )
            )
            fundsVisibility.postValue(View.GONE)
        }
    }

    override fun onClick(view: View?) {
    }

    /**
     * Replaces the adapter's list and image base URL, then redraws it. The URL is also kept on the
     * fragment.
     */
    fun updateCountries(serviceList: List<Country>, baseImageUrl: String) {
        searchCountryAdapter.run {
            countries = serviceList
            this.baseImageUrl = baseImageUrl
            notifyItems()
        }
        this.baseImageUrl = baseImageUrl
    }

    fun filterCountries(query: CharSequence?) {
        if (query.isNullOrEmpty()) {
            // If search query is empty, show full countries list
            searchViewModel.cancelSearch()
            // When no load has finished yet, the cache is null, and an empty list with an empty
            // URL clears the screen.
            if (searchViewModel.countries != null) {
                updateCountries(
                    searchViewModel.countries!!.countries,
                    searchViewModel.countries!!.iconBaseUrl
                )
            } else {
                updateCountries(emptyList(), "")
            }
        } else {
            searchViewModel.let {
                val searchQuery = query.toString()
                // A non-empty query such as "fr" goes to getLocalCountries. The list shown is not
                // changed here.
                it.getLocalCountries(searchQuery)
            }
        }
    }

}
