/*
 * Shows services in recycled rows. setItems stores the list and the image prefix, refresh redraws,
 * and onBindViewHolder fills each row and routes its tap through ClickListenerDispatcher with the
 * adapter and the row's service.
 */
package adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionListener
import app.images.ImageLoader
import app.main.ClickListenerDispatcher
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.Service
import com.garnevel.sms_second.number.databinding.ServiceItemBinding

/**
 * Services found by a search, each with its icon and name. A row tap sends the service to the
 * listener.
 */
class SearchServiceAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until setItems and refresh have run.
     */
    private var services = listOf<Service>()
    private var baseImageUrl = ""
    @JvmField var listener: ActionListener? = null

    inner class SearchServiceViewHolder(itemView: View, val binding: ServiceItemBinding) :
        RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.service_item, parent, false) as ServiceItemBinding
        return SearchServiceViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SearchServiceViewHolder
        val item = services[position]
        // The click listener is set on every bind, or a recycled row would still report the
        // service it showed before.
        viewHolder.itemView.setOnClickListener(ClickListenerDispatcher(this, item, 2))
        // A search result is picked by a tap, so the row has no radio button and no flag.
        viewHolder.binding.radioBtn.visibility = View.GONE
        viewHolder.binding.ivFlag.visibility = View.GONE
        viewHolder.binding.tvOrderName.text = item.serviceName
        // The prefix and the service's path are joined with no separator added, so the prefix must
        // end where the path begins.
        ImageLoader.loadServiceIcon(context, baseImageUrl + item.serviceIconPath, viewHolder.binding.ivOrder)
    }

    override fun getItemCount(): Int {
        return services.size
    }

    fun setOnItemClickListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * Only replaces the list; refresh redraws the rows.
     */
    fun setItems(services: List<Service>, baseImageUrl: String) {
        this.services = services
        this.baseImageUrl = baseImageUrl
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }
}
