/*
 * Base for the main balance screen. It owns a fragment-scoped BalanceModel, shares MainViewModel
 * and PaymentViewModel with its children through the activity, and keeps the product a child
 * picked in skuDetails. Subclasses call registerActionListeners and observeViewModels once the
 * view exists; both use viewLifecycleOwner, so calling them earlier throws. Balance updates,
 * loading state, errors and user data then go to listener objects bound to this fragment.
 */
package balance.base

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.base.BaseFragmentWithActivity
import app.dialog.ConfirmDialog
import app.listeners2.DataObserver
import app.payment.PaymentViewModel
import com.android.billingclient.api.SkuDetails
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.api.model.UsersBalance
import services.BalanceModel

abstract class BaseMainBalanceFragment : BaseFragmentWithActivity() {

    /**
     * Scoped to this fragment, unlike the two activity-scoped models that child screens share.
     */
    val serviceViewModel: BalanceModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    val balanceViewModel: PaymentViewModel by activityViewModels()
    /**
     * Set by BaseBalanceFragment.checkAccount before it asks mainViewModel for user data.
     */
    var skuDetails: SkuDetails? = null

    override fun onDestroyView() {
        super.onDestroyView()
        mainViewModel.getBalance().removeObservers(this)
    }

    abstract fun onBalanceLoaded(balance: UsersBalance)

    /**
     * Registers four result keys on the activity's fragment manager. A later registration under
     * the same key replaces the earlier one, and each listener is removed when this view is
     * destroyed.
     */
    fun registerActionListeners() {
        activity!!.supportFragmentManager.setFragmentResultListener(
            "action_back", viewLifecycleOwner, ContextHolderListener(this, 0)
        )
        activity!!.supportFragmentManager.setFragmentResultListener(
            "action_change_service", viewLifecycleOwner, DialogResultListener(this, 0)
        )
        activity!!.supportFragmentManager.setFragmentResultListener(
            "action_close_app", viewLifecycleOwner, ContextHolderListener(this, 1)
        )
        activity!!.supportFragmentManager.setFragmentResultListener(
            "action_retry_user_data", viewLifecycleOwner, DialogResultListener(this, 1)
        )
    }

    fun observeViewModels() {
        mainViewModel.getBalance().observe(viewLifecycleOwner, BalanceObserver(this, 0))
        serviceViewModel.loadingState.observe(viewLifecycleOwner, ActionDataObserver(this, 0))
        // Errors are observed with viewLifecycleOwner, so each view registers one observer and it
        // is dropped when that view is destroyed.
        serviceViewModel.errorEvent.observe(viewLifecycleOwner, BalanceObserver(this, 1))
        serviceViewModel.errorActionEvent.observe(viewLifecycleOwner, ActionDataObserver(this, 1))
        // Errors from both view models go to the same observer pair, so they are handled the same
        // way whatever their source.
        mainViewModel.errorEvent.observe(viewLifecycleOwner, BalanceObserver(this, 1))
        mainViewModel.errorActionEvent.observe(viewLifecycleOwner, ActionDataObserver(this, 1))
        // The user data answer to checkAccount starts the purchase of the chosen product.
        mainViewModel.userDataLiveData.observe(viewLifecycleOwner, DataObserver(this, 2))
    }

    /**
     * Shown on the activity's fragment manager rather than on this fragment's child manager.
     */
    fun showServicesErrorDialog() {
        ConfirmDialog.newInstance(
            getString(R.string.text_6200f409bd91d200c5076c0d),
            null,
            getString(R.string.text_6200f409bd91d200c5076c05),
            getString(R.string.text_6200f409bd91d200c5076c11)
        )
            .show(requireActivity().supportFragmentManager, ConfirmDialog::class.java.simpleName)
    }

}
