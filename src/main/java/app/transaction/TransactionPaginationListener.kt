package app.transaction

import androidx.recyclerview.widget.LinearLayoutManager
import com.garnevel.sms_second.number.app.pagination.PaginationListener
import com.garnevel.sms_second.number.ui.transaction.TransactionFragment

class TransactionPaginationListener(
    private val fragment: TransactionFragment,
    manager: LinearLayoutManager
) : PaginationListener(manager) {

    /**
     * Paging stops once the fragment reports no further pages.
     */
    override fun canLoadMore(): Boolean {
        return fragment.hasMorePages
    }

    /**
     * Uses the fragment's current page, so the fragment must advance it between loads.
     */
    override fun loadMore() {
        fragment.loadTransactions()
    }
}
