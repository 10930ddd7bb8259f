/*
 * Shows the user's balance above a one-page pager and reloads it on swipe-to-refresh, on a tap on
 * the balance text, on mainViewModel's balanceChanged event, and once each time the view is
 * created. Every loaded balance goes through onBalanceLoaded, which formats it into tvBalance and
 * stores it in BalancePrefs, while loadingState drives the refresh spinner. The fragment serves as
 * action handler and balance callback for its single BalanceItemFragment page. onStatusChanged
 * opens a non-cancelable ConfirmDialog on the activity's fragment manager.
 */
package com.garnevel.sms_second.number.ui.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import balance.base.BaseMainBalanceFragment
import callbacks.BalanceCallback
import callbacks.SwipeCallback
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.UsersBalance
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.databinding.FragmentBalanceBinding
import app.dialog.ConfirmDialog
import app.prefs.BalancePrefs
import app.prefs.SpannableHelper
import wallet.BalanceFragmentArgs
import wallet.BalanceItemFragment

class BalanceFragment : BaseMainBalanceFragment(), BalanceCallback, SwipeCallback {

    private val args by navArgs<BalanceFragmentArgs>()

    lateinit var binding: FragmentBalanceBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned first because every listener and observer below writes to its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance, container, false)

        // When the isPending navigation argument is set, the services error dialog opens at once,
        // before the pager is built.
        if (args.isPending) {
            showServicesErrorDialog()
        }

        val transactionAdapter = PagerAdapter(this)
        binding.viewPager.adapter = transactionAdapter
        // Pages already held by childFragmentManager get the same two callbacks that
        // createFragment sets on new pages.
        childFragmentManager.fragments.filterIsInstance<BalanceItemFragment>().forEach { page ->
            page.actionHandler = this
            page.balanceCallback = this
        }
        binding.swipeRefresh.setOnRefreshListener { serviceViewModel.loadBalance() }
        binding.tvBalance.setOnClickListener { serviceViewModel.loadBalance() }

        // These observers are bound to viewLifecycleOwner, so they end with this view and are
        // added again for the next one instead of piling up.
        serviceViewModel.usersBalance.observe(viewLifecycleOwner) { balance -> onBalanceLoaded(balance) }
        serviceViewModel.loadingState.observe(viewLifecycleOwner) { loading -> binding.swipeRefresh.isRefreshing = loading }
        mainViewModel.balanceChanged.observe(viewLifecycleOwner) { serviceViewModel.loadBalance() }
        observeViewModels()
        registerActionListeners()
        serviceViewModel.loadBalance()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This observer on getBalance was bound to the fragment, not to the view lifecycle, so it
        // has to be removed by hand.
        mainViewModel.getBalance().removeObservers(this)
        val viewModel = serviceViewModel
        // A reload still queued on the view model's handler is removed, if reloadRunnable is set,
        // so it does not fire after this view is gone.
        viewModel.reloadRunnable?.let { viewModel.handler.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.bottomNavigationVisibility.postValue(View.VISIBLE)
        // Back here goes through the activity's own back handling, with the ic_menu_alt icon.
        mainViewModel.backButtonLiveData.postValue(BackBtn({ requireActivity().onBackPressed() }, R.drawable.ic_menu_alt))
        mainViewModel.fundsVisibility.postValue(View.GONE)
    }

    override fun onSwipeEnabled() {
        // A page re-enables swiping on the pager through SwipeCallback.
        binding.viewPager.isUserInputEnabled = true
    }

    override fun onBalanceLoaded(usersBalance: UsersBalance) {
        val balance = usersBalance.balance
        // For example, a balance of 12.5 is passed as "12.5" into the dollar_price string,
        // formatted through SpannableHelper.
        binding.tvBalance.text = SpannableHelper.formatString(requireContext(), R.string.dollar_price, balance.toString())
        BalancePrefs.saveBalance(requireContext(), balance)
    }

    override fun onStatusChanged() {
        // The status is always reported as "success" here.
        val status = "success"
        if (status.equals("success", ignoreCase = true
        )) {
            val purchaseErrorDialog = ConfirmDialog.newInstance(
                getString(R.string.text_61b3138c5ce0b801458e85ca),
                getString(R.string.text_61b3138c5ce0b801458e85cc),
                getString(R.string.text_61b3138c5ce0b801458e85c6),
                getString(R.string.text_61b3138c5ce0b801458e85ce)
            )
            // The dialog carries "action_change_service" as its okAction and cannot be closed with
            // back or an outside tap, so the user must press one of its buttons.
            purchaseErrorDialog.okAction = "action_change_service"
            purchaseErrorDialog.isCancelable = false
            // The dialog goes on the activity's fragment manager rather than childFragmentManager,
            // so the activity owns it.
            val fm: FragmentManager = requireActivity().supportFragmentManager
            purchaseErrorDialog.show(fm, ConfirmDialog::class.java.simpleName)
        } else if (status.equals("pending", ignoreCase = true)) {
            showServicesErrorDialog()
        }
    }


    /**
     * It is an inner class so createFragment can pass this@BalanceFragment to the page.
     */
    inner class PagerAdapter(fa: Fragment) :
        FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            // There is exactly one page, at position 0, which matches DEFAULT_INDEX.
            return 1
        }

        override fun createFragment(position: Int): Fragment {
            val fragment = BalanceItemFragment.newInstance()
            // Both callbacks are set on each new page; a page recreated from saved state is not
            // built here and gets them in onCreateView.
            fragment.actionHandler = this@BalanceFragment
            fragment.balanceCallback = this@BalanceFragment
            return fragment
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
