/*
 * Subclasses supply isLoading and loadMoreItems; onScrolled decides when the list end is reached
 * and posts a request tagged LOAD_MORE, and onLoadMore gates the actual load on isLoading.
 */
package app.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.UiActionRunnable

/**
 * Asks for the next page when the last item comes into view and no page is loading. The request is
 * posted, so it runs after the scroll callback rather than inside it.
 */
abstract class PaginationListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    abstract val isLoading: Boolean

    abstract fun loadMoreItems()

    /** Several scrolls can post before the first request is under way; only the first asks. */
    fun onLoadMore() {
        // The gate only stops later requests if loadMoreItems makes isLoading true before
        // returning.
        if (!isLoading) loadMoreItems()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // Example: first visible 15, 5 children and 20 items gives 20 >= 20, so it asks; an empty
        // list reports -1 and is skipped.
        if (!isLoading && firstVisibleItemPosition >= 0 &&
            visibleItemCount + firstVisibleItemPosition >= totalItemCount
        ) {
            recyclerView.post(UiActionRunnable(this, LOAD_MORE))
        }
    }

    companion object {
        const val LOAD_MORE = 14
    }
}
