/*
 * Shows a single search-header row whose look follows the searchExpanded flag. When the flag is
 * set, the search field is dashed and the top dim is visible; otherwise the field has its normal
 * background and the dim is hidden. Tapping the search field reports the position to the
 * ActionListener given through setListener. setSearchExpanded only stores the flag, so the new
 * look appears when the row is next bound.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionListener
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.HeaderCountriesBinding

class HeaderAdapter(
    private val activity: Activity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: ActionListener? = null
    private var searchExpanded = false

    companion object {}

    /**
     * The item view is the layout's mainView; the binding is kept for the bind step.
     */
    inner class HeaderCountriesViewHolder(itemView: View?, val binding: HeaderCountriesBinding) :
        RecyclerView.ViewHolder(itemView!!)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.header_countries,
                parent,
                false
            ) as HeaderCountriesBinding
        return HeaderCountriesViewHolder(binding.mainView, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HeaderCountriesViewHolder

        // The position is captured at bind time, and with one row it is 0. A tap with no listener
        // set does nothing.
        viewHolder.binding.edtSearch.setOnClickListener { _: View? ->
            listener?.actionClickedWithPosition(position)

        }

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
     * Throws a NullPointerException if setListener has not been called.
     */
    fun getListener(): ActionListener {
        return this.listener!!
    }

    /**
     * Only stores the flag; nothing here notifies the adapter.
     */
    fun setSearchExpanded(searchExpanded: Boolean) {
        this.searchExpanded = searchExpanded

    }
}
