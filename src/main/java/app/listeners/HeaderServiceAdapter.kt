/*
 * Follows the same single search-header row pattern over the header_service layout, with a
 * FragmentActivity supplying the inflater. When searchExpanded is set, the field is dashed and the
 * dim overlay is shown; otherwise the field has the normal search background and the overlay is
 * gone. Taps on the search field go to the ActionListener given by setListener. A new
 * searchExpanded value is seen only on the next bind.
 */
package app.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionListener
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.HeaderServiceBinding

class HeaderServiceAdapter(
    private val activity: FragmentActivity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: ActionListener? = null
    private var searchExpanded = false

    companion object {}

    /**
     * Uses the layout's mainView as its item view and keeps the binding for onBindViewHolder.
     */
    inner class HeaderServiceViewHolder(itemView: View?, val binding: HeaderServiceBinding) :
        RecyclerView.ViewHolder(itemView!!)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.header_service, parent, false) as HeaderServiceBinding
        return HeaderServiceViewHolder(binding.mainView, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HeaderServiceViewHolder

        // The captured position is always 0, since there is one row. With no listener set, the tap
        // is ignored.
        viewHolder.binding.edtSearch.setOnClickListener { _: View? ->
            listener?.actionClickedWithPosition(position)
        }

        // Both branches set the background and the dim's visibility, so a reused holder never
        // keeps the other state.
        if (searchExpanded) {
            viewHolder.binding.edtSearch.setBackgroundResource(
                R.drawable.dashed_edt
            )
            viewHolder.binding.dimTop.visibility = View.VISIBLE
        } else {
            viewHolder.binding.edtSearch.setBackgroundResource(
                R.drawable.bg_edt_search
            )
            viewHolder.binding.dimTop.visibility = View.GONE
        }
    }


    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * Throws if no listener was set.
     */
    fun getListener(): ActionListener {
        return this.listener!!
    }

    fun setSearchExpanded(searchExpanded: Boolean) {
        this.searchExpanded = searchExpanded

    }
}
