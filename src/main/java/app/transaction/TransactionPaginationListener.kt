/*
 * Connects the transaction fragment to the shared pagination listener. It reports the fragment's
 * loading flag as busy and asks the fragment to load the next page.
 */
package app.transaction

import androidx.recyclerview.widget.LinearLayoutManager
import app.pagination.PaginationListener
import com.garnevel.sms_second.number.ui.transaction.TransactionFragment

class TransactionPaginationListener(
    private val fragment: TransactionFragment,
    manager: LinearLayoutManager
) : PaginationListener(manager) {

    /**
     * Holds off while the fragment's loading flag is set.
     */
    override val isLoading: Boolean
        get() = fragment.isLoading

    override fun loadMoreItems() {
        fragment.loadTransactions()
    }
}
