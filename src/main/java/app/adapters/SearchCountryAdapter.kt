/*
 * Shows searched countries in recycled rows. The caller assigns countries and baseImageUrl
 * directly, then calls notifyItems to redraw. onBindViewHolder fills each row and routes its tap
 * through MultiActionClickListener with the adapter and the row's country.
 */
package app.adapters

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
import app.listeners.MultiActionClickListener
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.Country
import com.garnevel.sms_second.number.databinding.CountryItemBinding

/**
 * Countries found by a search, each with its flag and name. A row tap sends the country to
 * countryListener.
 */
class SearchCountryAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning this does not redraw anything until notifyItems is called.
     */
    var countries = listOf<Country>()
    var baseImageUrl = ""

    @JvmField
    var countryListener: ActionListener? = null

    inner class SearchCountryViewHolder(itemView: View, val binding: CountryItemBinding) :
        RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.country_item, parent, false) as CountryItemBinding
        return SearchCountryViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SearchCountryViewHolder
        val item = countries[position]
        // Set again on every bind, so a recycled row reports the country it shows now.
        viewHolder.itemView.setOnClickListener(MultiActionClickListener(this, item, 1))
        // A search result is picked by a tap, so the row has no radio button.
        viewHolder.binding.radioBtn.visibility = View.GONE
        viewHolder.binding.tvOrderName.text = item.countryName
        // The flag URL is baseImageUrl followed directly by the country's path.
        ImageLoader.loadFlag(context, baseImageUrl + item.countryIconPath, viewHolder.binding.ivOrder)
        // Countries without numbers are drawn at 30% opacity but stay clickable.
        viewHolder.itemView.alpha = if (item.getHasNumbersValue()) 1f else 0.3f
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    fun setOnItemClickListener(listener: ActionListener) {
        countryListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyItems() {
        notifyDataSetChanged()
    }
}
