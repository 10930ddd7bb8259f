package com.garnevel.sms_second.number.ui.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragmentWithActivity
import com.google.android.material.textview.MaterialTextView
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.databinding.FragmentHistoryBinding
import app.dialog.ConfirmDialog
import app.history.ActionHistoryToActivationArgs
import app.history.ActiveHistoryAdapter
import app.history.ExpiredHistoryAdapter
import history.PaginationListener
import app.listeners.HeaderHistoryAdapter

class HistoryFragment : BaseFragmentWithActivity() {

    /**
     * Scoped to this fragment, so history pages are dropped with it; the balance comes from the
     * activity-scoped model below.
     */
    private val historyViewModel: HistoryViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var linearLayoutManager: LinearLayoutManager
    private var currentPage: Int = INITIAL_PAGE
    private var lastPage = 0
    private lateinit var headerActiveAdapter: HeaderHistoryAdapter
    private lateinit var headerExpiredAdapter: HeaderHistoryAdapter
    private lateinit var activeHistoryAdapter: ActiveHistoryAdapter
    private lateinit var expiredHistoryAdapter: ExpiredHistoryAdapter
    private var isLoading: Boolean = false
    private var isLoadingMore: Boolean = false
    private var refreshRunnable: Runnable? = null
    private var pendingRequest: ConfirmDialog? = null

    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var binding: FragmentHistoryBinding


    /**
     * Called to have the fragment instantiate its user interface view.
     * called before onViewCreated
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {

        binding = FragmentHistoryBinding.inflate(inflater, container, false)

        linearLayoutManager = LinearLayoutManager(context)

        binding.recyclerView.layoutManager = linearLayoutManager
        // The listener asks isLoading() and isLastPage() before calling loadMoreItems(), so both
        // flags must be kept current.
        binding.recyclerView.addOnScrollListener(object :
            PaginationListener(linearLayoutManager) {
            override fun loadMoreItems() {
                // Set before the page moves on, so further scrolling cannot request again until a
                // result or error clears the flag.
                isLoadingMore = true
                currentPage++
                loadHistory()
            }

            override fun isLastPage(): Boolean {
                // An equality test: a page past lastPage is not treated as last.
                return currentPage == lastPage
            }

            override fun isLoading(): Boolean {
                return isLoadingMore
            }
        })

        binding.swipeRefreshRecycle.setOnRefreshListener {
            // Going back to the first page makes the observer clear both lists before showing the
            // fresh result.
            currentPage = INITIAL_PAGE
            loadHistory()
        }


        historyViewModel.activationHistory.observe(viewLifecycleOwner) { activationHistory ->
            with(activationHistory) {
                isLoading = false
                isLoadingMore = false
                // A first-page result replaces what is shown; later pages are handed over without
                // clearing.
                if (currentPage == INITIAL_PAGE) {
                    activeHistoryAdapter.clearItems()
                    expiredHistoryAdapter.clearItems()
                }

                activeHistoryAdapter.setItems(active)
                expiredHistoryAdapter.setItems(expired)

                updateHeaderVisibility()
                // Taken from the result after its items are shown, so the next scroll check uses
                // the newest page count.
                this@HistoryFragment.lastPage = lastPage
            }
            scheduleRefresh()
        }

        historyViewModel.loadingState.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // Clears both flags so scrolling or refreshing can request again after a failure.
        historyViewModel.errorEvent.observe(viewLifecycleOwner) {
            isLoading = false
            isLoadingMore = false
        }


        // Shown until the first loadingState value arrives.
        showLoading()

        headerActiveAdapter = HeaderHistoryAdapter(
            context = requireActivity(),
            title = getString(R.string.history_active_andr)
        )
        headerExpiredAdapter = HeaderHistoryAdapter(
            context = requireActivity(),
            title = getString(R.string.history_expired_andr)
        )

        expiredHistoryAdapter = ExpiredHistoryAdapter(context = context)
        with(expiredHistoryAdapter) {
            listener = { _, item ->
                openDetails(item)
            }
            callback = {
                updateHeaderVisibility()
            }
        }

        activeHistoryAdapter = ActiveHistoryAdapter(context = context)

        with(activeHistoryAdapter) {
            listener = { _, item ->
                openDetails(item)
            }
        }

        concatAdapter = ConcatAdapter()

        // The order added here is the order on screen: active header, active items, expired
        // header, expired items.
        with(concatAdapter) {
            addAdapter(headerActiveAdapter)
            addAdapter(activeHistoryAdapter)
            addAdapter(headerExpiredAdapter)
            addAdapter(expiredHistoryAdapter)
        }

        binding.recyclerView.adapter = concatAdapter

        loadHistory()

        mainViewModel.getBalance().observe(viewLifecycleOwner) {
            binding.root.findViewById<MaterialTextView>(R.id.txtBalance).text =
                resources.getString(
                    R.string.history_balance_andr,
                    it.value.toString(),
                    it.currencyCode
                )
        }

        // Registered on the activity's manager and bound to the view lifecycle, so it is removed
        // when this view is destroyed.
        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_retry",
            viewLifecycleOwner
        ) { _, _ ->
            loadHistory()
        }

        return binding.root
    }


    /**
     * Called when the view previously created by
     * {@link #onCreateView} has been detached from the fragment.  The next
     * time the fragment needs to be displayed, a new view will be created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The pending rebind touches the binding, so it must not run after the view is gone.
        refreshRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        // Clears both counters and turns the back button into the drawer toggle while history is
        // shown.
        mainViewModel.countLiveData.value = 0
        mainViewModel.backButtonLiveData.value =
            BackBtn({ this.requireActivity().drawerSwitch() }, R.drawable.ic_menu_alt)
        mainViewModel.activeCountLiveData.value = 0
    }


    private fun showLoading() {
        binding.apply {
            groupProgressBar.visibility = View.VISIBLE
            groupViews.visibility = View.GONE
        }
    }

    private fun hideLoading() {
        // Runs on the UI thread so it can be called from any thread.
        requireActivity().runOnUiThread {
            binding.groupProgressBar.visibility = View.GONE
            binding.groupViews.visibility = View.VISIBLE
            isLoading = false
        }
    }

    private fun openDetails(item: Any?) {
        // Throws ClassCastException if an adapter passes anything other than ActivationData.
        with(item as ActivationData) {
            ActionHistoryToActivationArgs(item).also {
                // Only non-expired activations ask the details screen to refresh their data.
                it.isNeedToUpdateData = !this.isExpired()
                try {
                    findNavController().navigate(it)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun updateHeaderVisibility() {
        // A section's header is hidden whenever that section has no items.
        when (activeHistoryAdapter.itemCount) {
            0 -> headerActiveAdapter.setMode(View.GONE)
            else -> headerActiveAdapter.setMode(View.VISIBLE)
        }

        when (expiredHistoryAdapter.itemCount) {
            0 -> headerExpiredAdapter.setMode(View.GONE)
            else -> headerExpiredAdapter.setMode(View.VISIBLE)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun scheduleRefresh() {
        // Only one rebind is kept pending; each new result pushes it back another 1000 ms.
        refreshRunnable?.let { handler.removeCallbacks(it) }
        refreshRunnable = Runnable {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        handler.postDelayed(refreshRunnable!!, 1000)
    }

    private fun loadHistory() {
        // A last page of 0 means the page count is not known yet
        if (currentPage <= lastPage || lastPage == 0) {
            historyViewModel.getActivationHistory(currentPage)
        }
    }

    companion object {
        private const val INITIAL_PAGE = 1
    }

}
