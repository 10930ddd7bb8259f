/*
 * Shows one fixed row holding the message text given at construction. The text is written once,
 * when the row is inflated in onCreateViewHolder, so binding does no work and the row keeps the
 * message it was created with.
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
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.AnyOtherItemBinding

class AnyOtherAdapter(
    private val activity: FragmentActivity,
    private var message: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The item view passed in is the layout's mainConstraint view, not binding.root, and the
     * binding argument is not kept.
     */
    inner class AnyOtherViewHolder(itemView: View?, binding: AnyOtherItemBinding) :
        RecyclerView.ViewHolder(itemView!!)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.any_other_item, parent,
            false
        ) as AnyOtherItemBinding
        binding.tvMessage.text = message
        return AnyOtherViewHolder(binding.mainConstraint, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AnyOtherViewHolder
    }


    /**
     * Always exactly one row, whatever the message is.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }


}
