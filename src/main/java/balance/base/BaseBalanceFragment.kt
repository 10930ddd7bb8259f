/*
 * Base for balance child screens: it shares the activity-scoped PaymentViewModel, mirrors its
 * progress-dialog state and hands a chosen product to the enclosing BaseMainBalanceFragment.
 * onViewCreated sets up the progress observer and two activity-level result keys. checkAccount
 * either passes the product up for a user-data reload or shows an error dialog. Subclasses must be
 * hosted as children of a BaseMainBalanceFragment.
 */
package balance.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.BaseFragmentWithActivity
import app.core.CallbackDispatcher
import app.payment.PaymentViewModel
import callbacks.BalanceCallback
import callbacks.SwipeCallback
import com.android.billingclient.api.SkuDetails
import com.garnevel.sms_second.number.R
import app.dialog.ConfirmDialog

abstract class BaseBalanceFragment : BaseFragmentWithActivity(),
    View.OnClickListener {

    /**
     * Activity-scoped, so this is the same instance that the parent screen's balanceViewModel
     * returns.
     */
    val balanceViewModel: PaymentViewModel by activityViewModels()
    @JvmField
    var actionHandler: SwipeCallback? = null
    var balanceCallback: BalanceCallback? = null
    @JvmField
    var skuDetails: SkuDetails? = null
    @JvmField
    var purchasedSkuDetails: SkuDetails? = null
    @JvmField
    var cachedSkuDetails: SkuDetails? = null
    @JvmField
    var pendingSkuDetails: SkuDetails? = null

    /**
     * Final, so subclasses cannot skip this setup. The cast below throws unless the parent
     * fragment is a BaseMainBalanceFragment.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        balanceViewModel.progressDialogState.observe(viewLifecycleOwner) { show ->
            if (show) showProgressDialog() else dismissProgressDialog()
        }
        // The parent registers this key with the same target, and the activity's fragment manager
        // keeps one listener per key, so back results reach the parent whichever registration runs
        // last.
        activity!!.supportFragmentManager.setFragmentResultListener(
            "action_back", viewLifecycleOwner,
            ContextHolderListener(parentFragment as BaseMainBalanceFragment, 0)
        )
        activity!!.supportFragmentManager.setFragmentResultListener(
            "action_retry", viewLifecycleOwner, CallbackDispatcher(this, 8)
        )
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        balanceViewModel.progressDialogState.removeObservers(this)
    }

    /**
     * With null, nothing is passed up and the user sees the services error dialog instead.
     */
    fun checkAccount(skuDetails: SkuDetails?) {
        if (skuDetails != null) {
            // The enclosing balance screen keeps the chosen product and reloads the account
            val parent = parentFragment as BaseMainBalanceFragment
            parent.skuDetails = skuDetails
            parent.mainViewModel.receiveUserData(true)
        } else {
            ConfirmDialog.newInstance(
                getString(R.string.text_616e4d4b66577e00e3d6b9f4),
                null,
                getString(R.string.andr_services_error_title),
                getString(R.string.andr_services_error_subtitle)
            )
                .show(requireActivity().supportFragmentManager, ConfirmDialog::class.java.simpleName)
        }
    }

    abstract fun onAccountVerified()

}
