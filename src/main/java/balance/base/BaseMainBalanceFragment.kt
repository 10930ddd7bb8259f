package balance.base

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.base.BaseFragmentWithActivity
import billing.BalanceViewModel
import com.android.billingclient.api.SkuDetails
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.api.model.UsersBalance
import dialogs.ConfirmDialog
import services.BalanceModel

/**
 * Shared base for balance screens: holds the service, activity and billing view models and the
 * product chosen for purchase.
 */
abstract class BaseMainBalanceFragment : BaseFragmentWithActivity() {

    val serviceViewModel: BalanceModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    val balanceViewModel: BalanceViewModel by activityViewModels()
    var skuDetails: SkuDetails? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Balance is observed with the view lifecycle owner, so this also clears any observer
        // registered with the fragment itself.
        mainViewModel.balance.removeObservers(this)
    }

    abstract fun onBalanceLoaded(balance: UsersBalance)

    fun registerActionListeners() {
        // Listeners sit on the activity's fragment manager, so results sent by dialogs shown there
        // reach this screen; the view lifecycle owner drops them when the view goes.
        activity!!.supportFragmentManager.setFragmentResultListener(
            "action_back", viewLifecycleOwner, ::handleActionBack
        )
        activity!!.supportFragmentManager.setFragmentResultListener(
            "action_change_service", viewLifecycleOwner, ::handleActionChangeService
        )
        activity!!.supportFragmentManager.setFragmentResultListener(
            "action_close_app", viewLifecycleOwner, ::handleActionCloseApp
        )
        activity!!.supportFragmentManager.setFragmentResultListener(
            "action_retry_user_data", viewLifecycleOwner, ::handleActionRetryUserData
        )
    }

    fun observeViewModels() {
        mainViewModel.balance.observe(viewLifecycleOwner, ::onBalanceLoaded)
        serviceViewModel.loading.observe(viewLifecycleOwner, ::handleLoadingState)
        // Errors are observed with the fragment as owner, so the observer outlives a recreated
        // view; calling this again after a view is recreated adds one more.
        serviceViewModel.error.observe(this, ::handleErrorState)
        serviceViewModel.errorAction.observe(viewLifecycleOwner, ::handleErrorActionState)
        mainViewModel.error.observe(this, ::handleErrorState)
        mainViewModel.errorAction.observe(viewLifecycleOwner, ::handleErrorActionState)
    }

    /**
     * Shown on the activity's fragment manager, tagged with the dialog class name.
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
