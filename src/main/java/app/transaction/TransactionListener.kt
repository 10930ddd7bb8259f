/*
 * Handles swipe-to-refresh and item clicks for the transaction screen, acting directly on the
 * fragment it wraps. A refresh resets paging to the first page and reloads. A click on an outgoing
 * transaction navigates to its activation screen. Any other transaction type has its id copied to
 * the clipboard.
 */
package app.transaction

import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnevel.sms_second.number.R
import app.callbacks.ActionListener
import app.prefs.AppUtils
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.data.api.model.Transaction
import com.garnevel.sms_second.number.ui.transaction.TransactionFragment
import com.garnevel.sms_second.number.ui.transaction.TransactionFragmentDirections

class TransactionListener(
    private val fragment: TransactionFragment
) : SwipeRefreshLayout.OnRefreshListener, ActionListener {

    override fun onRefresh() {
        // The refresh flag is cleared at once, so it does not wait for the reload to finish.
        fragment.isRefreshing = false
        // Resetting to page 1 makes the reload start the list over rather than append the next
        // page.
        fragment.page = 1
        fragment.loadTransactions()
    }

    override fun actionClickedWithModel(item: Any?) {
        // The item must be a Transaction; anything else, including null, throws a
        // ClassCastException here.
        val transaction = item as Transaction
        if (transaction.details.type == "out") {
            val activateId = transaction.details.activationId.toInt()
            val direction = TransactionFragmentDirections.actionTransactionToActivation(ActivationData(activateId))
            // navigate throws IllegalArgumentException when the current destination has no such
            // action, for example after a quick second tap has already left the screen; the
            // exception is only logged.
            try {
                fragment.findNavController().navigate(direction)
            } catch (exception: IllegalArgumentException) {
                exception.printStackTrace()
            }
        } else {
            // Any other transaction type just copies its id to the clipboard
            AppUtils.copyToClipboard(
                fragment.requireContext(),
                fragment.requireContext().getString(R.string.transaction_id_andr),
                transaction.id.toString()
            )
        }
    }
}
