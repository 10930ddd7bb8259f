/*
 * Shows the user's activation history as one scrolling list with an active section and an expired
 * section, each under its own header, and pages in more results from the history view model.
 * onCreateView does the wiring in order: it builds the binding, attaches the layout manager and
 * the scroll listener, registers observers on the view model, joins four adapters into one
 * ConcatAdapter, requests the first page, shows the balance and listens for the "action_retry"
 * fragment result. Paging state lives in public fields, where the listener and observer objects
 * that are given this fragment can reach it. loadHistory reads that state to decide whether to
 * request a page. scheduleRefresh and onDestroyView share refreshRunnable, so at most one delayed
 * refresh is pending at a time.
 */
package com.garnevel.sms_second.number.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragmentWithActivity
import app.core.CallbackDispatcher
import app.core.UiActionRunnable
import com.google.android.material.textview.MaterialTextView
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.databinding.FragmentHistoryBinding
import app.dialog.ConfirmDialog
import app.history.ActionHistoryToActivationArgs
import app.history.ActiveHistoryAdapter
import app.history.ExpiredHistoryAdapter
import app.history.HistoryFragmentListener
import app.history.HistoryFragmentObserver
import app.history.HistoryPaginationListener
import app.listeners.HeaderHistoryAdapter
import app.listeners2.DataObserver

class HistoryFragment : BaseFragmentWithActivity() {

    /**
     * Scoped to this fragment, so the history data is kept for this screen only; mainViewModel is
     * shared with the hosting activity.
     */
    private val historyViewModel: HistoryViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var linearLayoutManager: LinearLayoutManager
    @JvmField
    var currentPage: Int = INITIAL_PAGE
    @JvmField
    var lastPage = 0
    private lateinit var headerActiveAdapter: HeaderHistoryAdapter
    private lateinit var headerExpiredAdapter: HeaderHistoryAdapter
    lateinit var activeHistoryAdapter: ActiveHistoryAdapter
    lateinit var expiredHistoryAdapter: ExpiredHistoryAdapter
    @JvmField
    var isLoading: Boolean = false
    @JvmField
    var isLoadingMore: Boolean = false
    /**
     * Keeps the pending delayed refresh so it can be cancelled before a new one is posted or when
     * the view is destroyed.
     */
    private var refreshRunnable: Runnable? = null
    @JvmField
    var pendingRequest: ConfirmDialog? = null

    private lateinit var concatAdapter: ConcatAdapter
    lateinit var binding: FragmentHistoryBinding


    /**
     * Called to have the fragment instantiate its user interface view.
     * called before onViewCreated
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {

        // The binding must exist before showLoading and the adapter setup below, because both use
        // it.
        binding = FragmentHistoryBinding.inflate(inflater, container, false)

        linearLayoutManager = LinearLayoutManager(context)

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.addOnScrollListener(
            HistoryPaginationListener(this, linearLayoutManager)
        )

        binding.swipeRefreshRecycle.setOnRefreshListener(HistoryFragmentListener(this, 0))

        // Every observer is tied to viewLifecycleOwner, so it stops receiving updates once this
        // view is destroyed.
        historyViewModel.activationHistory.observe(
            viewLifecycleOwner, HistoryFragmentObserver(this, 0)
        )

        historyViewModel.loadingState.observe(viewLifecycleOwner, DataObserver(this, 4))

        historyViewModel.errorEvent.observe(viewLifecycleOwner, HistoryFragmentObserver(this, 1))


        showLoading()

        headerActiveAdapter = HeaderHistoryAdapter(
            activity = requireActivity(),
            title = getString(R.string.history_active_andr)
        )
        headerExpiredAdapter = HeaderHistoryAdapter(
            activity = requireActivity(),
            title = getString(R.string.history_expired_andr)
        )

        expiredHistoryAdapter = ExpiredHistoryAdapter(context, ArrayList())
        with(expiredHistoryAdapter) {
            listener = HistoryFragmentListener(this@HistoryFragment, 3)
            callback = CallbackDispatcher(this@HistoryFragment, 13)
        }

        activeHistoryAdapter = ActiveHistoryAdapter(context, ArrayList())

        with(activeHistoryAdapter) {
            listener = HistoryFragmentListener(this@HistoryFragment, 2)
        }

        concatAdapter = ConcatAdapter()

        // The order of addAdapter sets the on-screen order: active header, active items, expired
        // header, expired items.
        with(concatAdapter) {
            addAdapter(headerActiveAdapter)
            addAdapter(activeHistoryAdapter)
            addAdapter(headerExpiredAdapter)
            addAdapter(expiredHistoryAdapter)
        }

        binding.recyclerView.adapter = concatAdapter

        // Called after the adapters are in place, so results have a list to land in.
        loadHistory()

        mainViewModel.getBalance().observe(viewLifecycleOwner) {
            // The balance text and "$" are passed as the two format arguments of the string
            // resource.
            binding.root.findViewById<MaterialTextView>(R.id.txtBalance).text =
                resources.getString(
                    R.string.history_balance_andr,
                    it?.balance.toString(),
                    "$"
                )
        }

        // The listener is registered on the activity's fragment manager and removed with this
        // view's lifecycle; the !! throws if baseActivity is null.
        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_retry",
            viewLifecycleOwner,
            HistoryFragmentListener(this, 1)
        )

        return binding.root
    }


    /**
     * Called when the view previously created by
     * {@link #onCreateView} has been detached from the fragment.  The next
     * time the fragment needs to be displayed, a new view will be created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any queued refresh, so it cannot run after the view it would update is gone.
        refreshRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        // Shows the bottom navigation and the funds and turns the back button into the drawer
        // toggle while history is shown.
        mainViewModel.bottomNavigationVisibility.value = View.VISIBLE
        mainViewModel.backButtonLiveData.value =
            BackBtn({
                (requireActivity() as MainActivity).drawerLayout.openDrawer(GravityCompat.START)
            }, R.drawable.ic_menu_alt)
        mainViewModel.fundsVisibility.value = View.VISIBLE
    }


    /**
     * Shows the progress group and hides the content group.
     */
    fun showLoading() {
        binding.apply {
            groupProgressBar.visibility = View.VISIBLE
            groupViews.visibility = View.GONE
        }
    }

    private fun hideLoading() {
        requireActivity().runOnUiThread {
            binding.groupProgressBar.visibility = View.GONE
            binding.groupViews.visibility = View.VISIBLE
            isLoading = false
        }
    }

    fun openDetails(item: Any?) {
        // The cast throws ClassCastException if the item is not an ActivationData.
        with(item as ActivationData) {
            ActionHistoryToActivationArgs(item).also {
                // Data is refreshed on the details screen only for activations that have not
                // expired.
                it.isNeedToUpdateData = !this.isExpired()
                try {
                    findNavController().navigate(it)
                } catch (e: IllegalArgumentException) {
                    // Navigation throws IllegalArgumentException when the current destination does
                    // not know the action, for example after navigating away already; the tap is
                    // then ignored.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A header is hidden when its section is empty; with 0 active and 3 expired items, only the
     * expired header is shown.
     */
    fun updateHeaderVisibility() {
        when (activeHistoryAdapter.itemCount) {
            0 -> headerActiveAdapter.setMode(View.GONE)
            else -> headerActiveAdapter.setMode(View.VISIBLE)
        }

        when (expiredHistoryAdapter.itemCount) {
            0 -> headerExpiredAdapter.setMode(View.GONE)
            else -> headerExpiredAdapter.setMode(View.VISIBLE)
        }
    }

    /**
     * Debounces refreshes: each call cancels the previous runnable and posts a new one 1000 ms
     * later, so several calls within a second lead to a single run.
     */
    fun scheduleRefresh() {
        refreshRunnable?.let { handler.removeCallbacks(it) }
        refreshRunnable = UiActionRunnable(this, 13)
        handler.postDelayed(refreshRunnable!!, 1000)
    }

    /**
     * With currentPage 3 and lastPage 2, no request is made; currentPage itself is not changed
     * here.
     */
    fun loadHistory() {
        // A last page of 0 means the page count is not known yet
        if (currentPage <= lastPage || lastPage == 0) {
            isLoading = true
            historyViewModel.getActivationHistory(currentPage)
        }
    }

    companion object {
        /**
         * Pages are counted from 1.
         */
        private const val INITIAL_PAGE = 1
    }

}
