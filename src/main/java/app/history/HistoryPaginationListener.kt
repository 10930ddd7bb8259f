/*
 * Scroll pagination hook for the history list: it reads the loading flag from the fragment and
 * calls the fragment's loadHistory when more items are wanted.
 */
package app.history

import androidx.recyclerview.widget.LinearLayoutManager
import app.pagination.PaginationListener
import com.garnevel.sms_second.number.ui.history.HistoryFragment

class HistoryPaginationListener(val fragment: HistoryFragment, manager: LinearLayoutManager) :
    PaginationListener(layoutManager = manager) {
    override val isLoading: Boolean
        get() = fragment.isLoading

    override fun loadMoreItems() {
        fragment.loadHistory()
    }
}
