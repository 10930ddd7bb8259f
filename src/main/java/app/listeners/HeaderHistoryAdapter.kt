/*
 * Shows one title row for a history list, or no row at all, depending on mode. The title is fixed
 * at construction and written on each bind. setMode switches the row in or out and refreshes the
 * whole adapter at once.
 */
package app.listeners

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.HeaderHistoryNewBinding

class HeaderHistoryAdapter(
    private val activity: Activity, private var title: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mode 0 shows the header; any other value hides it.
     */
    private var mode: Int = 0

    inner class HeaderHistoryViewHolder(itemView: View?, val binding: HeaderHistoryNewBinding) :
        RecyclerView.ViewHolder(itemView!!)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.header_history_new,
                parent,
                false
            ) as HeaderHistoryNewBinding
        return HeaderHistoryViewHolder(binding.mainView, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HeaderHistoryViewHolder

        viewHolder.binding.tvTitle.text = title
    }


    /**
     * Mode 0 gives one row. Mode 1, for example, gives none, so onBindViewHolder is not called.
     */
    override fun getItemCount(): Int {
        return if (mode == 0) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    /**
     * The full refresh makes the change in row count take effect right away.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setMode(mode: Int) {
        this.mode = mode
        notifyDataSetChanged()
    }
}
