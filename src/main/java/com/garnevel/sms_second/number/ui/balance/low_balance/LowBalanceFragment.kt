/*
 * Waits for a top-up before buying args.service. It watches loaded balances, and when one is
 * higher than the previous load it stops balance updates and closes the progress dialog. It then
 * opens the purchase screen if the new balance covers the service price. lastBalance holds the
 * previous value, so the first load only sets a baseline. onStatusChanged sets pendingPurchase,
 * which makes the next onResume reload the balance. onPause stops updates. The single
 * LowBalanceFragment2 page is built with the service price and reports back through this
 * fragment's callbacks.
 */
package com.garnevel.sms_second.number.ui.balance.low_balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import balance.base.BaseMainBalanceFragment
import callbacks.BalanceCallback
import callbacks.SwipeCallback
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.UsersBalance
import com.garnevel.sms_second.number.data.models.BackBtn
import com.garnevel.sms_second.number.databinding.FragmentLowBalanceBinding
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import topup.LowBalanceFragmentArgs
import app.listeners2.MultiObserver
import purchase.LowBalanceFragment2
import purchase.PurchaseAction
import app.prefs.BalancePrefs

class LowBalanceFragment : BaseMainBalanceFragment(), BalanceCallback, SwipeCallback {

    val args by navArgs<LowBalanceFragmentArgs>()

    private var lastBalance: Float? = null
    /**
     * Set by onStatusChanged and cleared by the next onResume, so each status change causes one
     * reload.
     */
    private var pendingPurchase = false
    lateinit var binding: FragmentLowBalanceBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLowBalanceBinding.inflate(inflater, container, false)
        observeViewModels()
        registerActionListeners()
        mainViewModel.balanceChanged.observe(viewLifecycleOwner) { serviceViewModel.loadBalance() }
        serviceViewModel.usersBalance.observe(viewLifecycleOwner, MultiObserver(this, 3))

        val transactionAdapter = PagerAdapter(this@LowBalanceFragment)
        binding.viewPager.adapter = transactionAdapter
        // Pages restored into childFragmentManager get the same callbacks that createFragment
        // gives new pages.
        childFragmentManager.fragments.filterIsInstance<LowBalanceFragment2>().forEach { page ->
            page.actionHandler = this
            page.balanceCallback = this
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.bottomNavigationVisibility.postValue(View.GONE)
        mainViewModel.backButtonLiveData.postValue(BackBtn({ findNavController().popBackStack() }, R.drawable.ic_cross))
        mainViewModel.fundsVisibility.postValue(View.GONE)
        if (pendingPurchase) {
            val viewModel = serviceViewModel
            // lastUpdateTime is stamped with the current time before the reload is launched.
            viewModel.lastUpdateTime = Calendar.getInstance().timeInMillis
            // The load runs in viewModelScope on Dispatchers.Default, so it is not tied to this
            // fragment's view and runs off the main thread.
            viewModel.viewModelScope.launch(Dispatchers.Default) { viewModel.loadBalance() }
            pendingPurchase = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Updates stop whenever the screen leaves the foreground; onResume reloads only when
        // pendingPurchase is set.
        serviceViewModel.stopBalanceUpdates()
    }

    override fun onSwipeEnabled() {
        binding.viewPager.isUserInputEnabled = true
    }

    override fun onBalanceLoaded(usersBalance: UsersBalance) {
        val balance = usersBalance.balance
        // The balance is saved on every load, including the first, before the comparison.
        BalancePrefs.saveBalance(requireContext(), balance)
        // Once the balance has grown, stop polling and continue with the purchase if it is enough.
        if (lastBalance != null && balance > lastBalance!!) {
            // For example, with lastBalance 3.0, a new balance of 8.0 and a price of 5.0: 8 >= 5,
            // so the purchase screen opens. With a price of 10, updates still stop but there is no
            // navigation. The toast shows in both cases.
            val price = args.service.price
            // A zero price skips the whole block, so balance updates keep running.
            if (price != 0f) {
                serviceViewModel.stopBalanceUpdates()
                dismissProgressDialog()
                val isEnoughMoney = balance >= args.service.price
                if (isEnoughMoney) {
                    findNavController().navigate(PurchaseAction(args.service))
                }
                Toast.makeText(requireContext(), R.string.text_61b30ba551843101376b7b8d, Toast.LENGTH_LONG).show()
            }
        }
        // lastBalance is updated after the check so the comparison uses the earlier value. As a
        // fragment field it survives view recreation.
        lastBalance = balance
    }

    override fun onStatusChanged() {
        // The status is always reported as "success" here.
        val status = "success"
        if (status.equals("success", ignoreCase = true
        )) {
            pendingPurchase = true
        } else if (status.equals("pending", ignoreCase = true)) {
            // The dialog is posted to the handler instead of shown inline.
            handler.post { showServicesErrorDialog() }
        }
    }


    inner class PagerAdapter(fa: Fragment) :
        FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return 1
        }

        override fun createFragment(position: Int): Fragment {
            val price = args.service.price
            // The price is fixed when the page is created. A page restored from saved state is not
            // built here.
            val fragment = LowBalanceFragment2.newInstance(price)
            fragment.actionHandler = this@LowBalanceFragment
            fragment.balanceCallback = this@LowBalanceFragment
            return fragment
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
