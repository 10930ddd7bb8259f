/*
 * Lists recent search entries by name, each with a remove icon. The list starts empty and is
 * replaced through setRecentSearches. A row tap is handled by a MultiActionClickListener, and a
 * tap on the remove icon by a RemoveServiceClickListener; both are built with this adapter and the
 * row's entry.
 */
package app.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionListener
import app.nav.args.SearchTextListener
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.db.RecentSearchTable
import com.garnevel.sms_second.number.databinding.RecentSearchItemBinding

class RecentSearchAdapter(
    private val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Empty until setRecentSearches is called, so no rows show before then.
     */
    private var recentSearches = listOf<RecentSearchTable>()
    @JvmField
    var listener: ActionListener? = null
    var removeListener: SearchTextListener? = null

    inner class RecentSearchViewHolder(itemView: View?, val binding: RecentSearchItemBinding) :
        RecyclerView.ViewHolder(itemView!!)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.recent_search_item,
                parent,
                false
            ) as RecentSearchItemBinding
        return RecentSearchViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RecentSearchViewHolder
        val item = recentSearches[position]

        viewHolder.itemView.setOnClickListener(MultiActionClickListener(this, item, 0))

        // Unlike the row tap, the remove handler also receives the row position as it was at this
        // bind.
        viewHolder.binding.ivRemove.setOnClickListener(RemoveServiceClickListener(this, item, position))

        viewHolder.binding.tvService.text = item.name
    }

    override fun getItemCount(): Int {
        return recentSearches.size
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * Throws if listener was never set.
     */
    fun getListener(): ActionListener {
        return this.listener!!
    }

    fun setSearchRemoveListener(removeListener: SearchTextListener) {
        this.removeListener = removeListener
    }

    /**
     * Returns the same list object the adapter shows.
     */
    fun getRecentSearches() = this.recentSearches

    /**
     * Only swaps the reference; the RecyclerView sees the new list only after a notify call is
     * made for it.
     */
    fun setRecentSearches(recentSearches: List<RecentSearchTable>) {
        this.recentSearches = recentSearches
    }
}
