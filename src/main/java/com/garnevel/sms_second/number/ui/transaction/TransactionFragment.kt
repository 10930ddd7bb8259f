/*
 * Shows a paged list of transactions with the current date and balance. onCreateView sets up the
 * list, the scroll pagination listener, swipe refresh and observers on the view model's
 * transactions, loading state and errors. It then shows the progress state and requests the first
 * page. Paging state (page, lastPage, isLoading, isRefreshing) lives in plain public fields, which
 * the helper listeners and observers receive through this fragment. onStart sets the shared main
 * screen state each time the screen becomes visible.
 */
package com.garnevel.sms_second.number.ui.transaction

import app.sms.waiting.BackButtonAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragmentWithActivity
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.databinding.FragmentTransactionsBinding
import app.dialog.ConfirmDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.listeners2.MultiObserver
import results.ResultHandler
import app.transaction.TransactionAdapter
import app.transaction.TransactionListener
import transaction.TransactionObserver
import app.transaction.TransactionPaginationListener
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

class TransactionFragment : BaseFragmentWithActivity() {

    val mainViewModel: MainViewModel by activityViewModels()

    lateinit var binding: FragmentTransactionsBinding

    val transactionViewModel: TransactionViewModel by viewModels()
    /**
     * Paging starts at 1 (DEFAULT_PAGE + 1), so the first request asks for page 1.
     */
    @JvmField
    var page = DEFAULT_PAGE + 1
    @JvmField
    var isLoading = false
    @JvmField
    var isRefreshing = false
    /**
     * A value of 0 means the total page count is not known yet, and loadTransactions treats it as
     * permission to load.
     */
    @JvmField
    var lastPage = 0
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var concatAdapter: ConcatAdapter

    lateinit var transactionAdapter: TransactionAdapter
    @JvmField
    var emptyStateHelper: ConfirmDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTransactionsBinding.inflate(inflater, container, false)

        linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager

        val transactionPaginationListener =
            TransactionPaginationListener(this, linearLayoutManager)
        binding.recyclerView.addOnScrollListener(transactionPaginationListener)
        binding.tvDateItem.text =
            DateFormat.getDateInstance(DateFormat.SHORT).format(Date(Calendar.getInstance().timeInMillis))

        binding.swipeRefreshRecycle.setOnRefreshListener(TransactionListener(this))
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not stacked if the view is created again.
        transactionViewModel.transactions.observe(viewLifecycleOwner,
            TransactionObserver(this, 0))
        transactionViewModel.loadingState.observe(viewLifecycleOwner, MultiObserver(this, 6))
        transactionViewModel.errorEvent.observe(viewLifecycleOwner, TransactionObserver(this, 1))

        // The progress group is shown and the content group hidden until data arrives.
        showLoading()
        // The list starts empty and sits inside a ConcatAdapter that holds only this adapter.
        transactionAdapter =
            TransactionAdapter(context, arrayListOf())
        transactionAdapter.listener = TransactionListener(this@TransactionFragment)
        concatAdapter = ConcatAdapter()
        concatAdapter.addAdapter(transactionAdapter)
        binding.recyclerView.adapter = concatAdapter
        // The first load starts only after the adapter is attached.
        loadTransactions()
        mainViewModel.getBalance().observe(viewLifecycleOwner, TransactionObserver(this, 2))

        // The listener is registered on the activity's fragment manager under "action_retry" and
        // lasts only as long as this view. baseActivity!! throws if no activity is set.
        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_retry",
            viewLifecycleOwner,
            ResultHandler(this, 14)
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Each time the screen starts, the bottom navigation and the funds are shown and the back
        // button is replaced with this screen's action and menu icon.
        mainViewModel.bottomNavigationVisibility.value = View.VISIBLE
        mainViewModel.backButtonLiveData.value =
            BackBtn(BackButtonAction(this, 13), com.garnevel.sms_second.number.R.drawable.ic_menu_alt)
        mainViewModel.fundsVisibility.value = View.VISIBLE

    }

    fun loadTransactions() {
        // Load only while pages remain or before the page count is known
        if (page <= lastPage || lastPage == 0) {
            // isLoading is set here and not cleared in this method. For example, with lastPage 3
            // and page 4, 4 <= 3 fails and lastPage is not 0, so nothing loads.
            isLoading = true
            val model = transactionViewModel
            // page is copied into a local so the coroutine uses the value from launch time, even
            // if page changes afterwards.
            val currentPage = page
            val pageSize = 20
            // The job runs on the IO dispatcher in the view model's scope. It is cancelled when
            // the view model is cleared, not when this view is destroyed.
            model.viewModelScope.launch(Dispatchers.IO) {
                app.transaction.loadTransactions(model, currentPage, pageSize)
            }
        }
    }

    /**
     * Hides the empty-state text, image and order prompt and shows the list header.
     */
    fun showList() {
        binding.tvEmptyList.visibility = View.GONE
        binding.ivEmptyBox.visibility = View.GONE

        binding.tvMakeOrder.visibility = View.GONE
        binding.constraintListTitle.visibility = View.VISIBLE
    }

    fun showLoading() {
        binding.groupProgressBar.visibility = View.VISIBLE
        binding.groupViews.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
