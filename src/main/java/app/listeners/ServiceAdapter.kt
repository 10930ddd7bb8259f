/*
 * Lists services as rows with an icon, a name and a radio button, plus a flag for services tied to
 * a country, and tracks the checked row in selectedService. The constructor seeds the selection
 * from the first service flagged isSelected. Afterwards, the row's click and checked-change
 * listeners, both built with this adapter, keep the selection. The listener field holds the
 * ServiceSelectionCallback. Icons and flags are both loaded through ImageLoader.
 */
package app.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.images.ImageLoader
import app.popular.ServiceSelectionCallback
import app.prefs.SpannableHelper
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.PopularService
import com.garnevel.sms_second.number.databinding.ServiceItemBinding

/**
 * Services with an icon, a radio button and an optional country flag. selectedService is the one
 * checked row.
 */
class ServiceAdapter(
    private val context: Context,
    val baseImageUrl: String, var services: List<PopularService?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ServiceSelectionCallback? = null
    var selectedService: PopularService? = null

    companion object {}

    /**
     * The first service with isSelected wins; with none set, selectedService stays null. A null
     * entry throws on the !!.
     */
    init {
        for (service in services) {
            if (service!!.isSelected) {
                selectedService = service
                break
            }
        }
    }

    class ServiceViewHolder(itemView: View, val binding: ServiceItemBinding) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.service_item, parent, false) as ServiceItemBinding
        return ServiceViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ServiceViewHolder
        val item = services[position]
        // A row tap flips the radio button, whose checked-change listener keeps the selection.
        viewHolder.itemView.setOnClickListener(RadioToggleClickListener(this, item, viewHolder, 1))

        // With 3 services, positions 0 and 1 get order_item_margin_bottom in whole pixels and
        // position 2 gets 0, so the last row has no gap below it.
        if (position == services.size - 1) {
            (viewHolder.binding.mainConstraint.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
        } else (viewHolder.binding.mainConstraint.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            context.resources.getDimension(R.dimen.order_item_margin_bottom).toInt()

        // Concatenated as is, so baseImageUrl must end where serviceIconPath begins.
        val url = baseImageUrl + item!!.serviceIconPath
        ImageLoader.loadServiceIcon(context, url, viewHolder.binding.ivOrder)

        // Detaching the listener before setting isChecked stops the programmatic check on a reused
        // holder from reaching the previous item's listener.
        viewHolder.binding.radioBtn.setOnCheckedChangeListener(null)
        viewHolder.binding.radioBtn.isChecked = item.isSelected
        // Checking clears the previous selection; unchecking leaves no service selected.
        viewHolder.binding.radioBtn.setOnCheckedChangeListener(CheckedChangeListener(viewHolder, item, this, 1))

        // Country-tied services show both names through the choose_service_service_country string
        // and load the country flag. The else branch must hide ivFlag, because a recycled holder
        // may still show a flag from an earlier row.
        if (item.isWithCountryData) {
            val spanText = SpannableHelper.formatTwoArgs(context, R.string.choose_service_service_country, item.serviceName, item.countryName)
            viewHolder.binding.tvOrderName.text = spanText
            viewHolder.binding.ivFlag.visibility = View.VISIBLE
            val url = baseImageUrl + item.countryIconPath
            ImageLoader.loadFlag(context, url, viewHolder.binding.ivFlag)
        } else {
            viewHolder.binding.tvOrderName.text = item.serviceName
            viewHolder.binding.ivFlag.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return services.size
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }
}
