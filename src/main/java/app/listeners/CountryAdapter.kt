/*
 * Lists countries as rows with a flag, a name and a radio button, and tracks the checked one in
 * selectedCountry. The constructor seeds that field from the first country flagged isSelected.
 * After that, the row's click and checked-change listeners, both built with this adapter, keep the
 * selection. The listener field holds the CountrySelectionHandler. Countries that report no
 * numbers are drawn faded.
 */
package app.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.choosecountry.CountrySelectionHandler
import com.bumptech.glide.Glide
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.Country
import com.garnevel.sms_second.number.databinding.CountryItemBinding

/**
 * Countries with a flag and a radio button. selectedCountry is the one checked row.
 */
class CountryAdapter(
    private val context: Context,
    val baseImageUrl: String, var countries: List<Country?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: CountrySelectionHandler? = null
    var selectedCountry: Country? = null

    companion object {}

    /**
     * Picks the first entry with isSelected set; if none is set, selectedCountry stays null. A
     * null entry throws here because of the !!.
     */
    init {
        for (country in countries) {
            if (country!!.isSelected) {
                selectedCountry = country
                break
            }
        }
    }

    inner class CountryViewHolder(itemView: View, val binding: CountryItemBinding) :
        RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.country_item, parent, false) as CountryItemBinding
        return CountryViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CountryViewHolder
        val item = countries[position]
        // A row tap flips the radio button, whose checked-change listener keeps the selection.
        viewHolder.itemView.setOnClickListener(RadioToggleClickListener(this, item, viewHolder, 0))

        // Only the last row drops its bottom margin. With 5 countries, position 4 gets 0, and
        // positions 0 to 3 get order_item_margin_bottom converted to whole pixels.
        if (position == countries.size - 1) {
            (viewHolder.binding.mainConstraint.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                0
        } else (viewHolder.binding.mainConstraint.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            context.resources.getDimension(R.dimen.order_item_margin_bottom).toInt()

        // The icon URL is plain concatenation, so baseImageUrl must supply any separator that
        // countryIconPath lacks.
        val url = baseImageUrl + item!!.countryIconPath
        Glide.with(context)
            .load(url)
            .centerCrop()
            .placeholder(R.drawable.flag_blurred_128_96)
            .into(viewHolder.binding.ivOrder)

        // The old listener is removed first, so that restoring this row's checked state on a
        // recycled holder does not fire the previous item's listener.
        viewHolder.binding.radioBtn.setOnCheckedChangeListener(null)
        viewHolder.binding.radioBtn.isChecked = item.isSelected

        // Checking clears the previous selection; unchecking leaves no country selected.
        viewHolder.binding.radioBtn.setOnCheckedChangeListener(CheckedChangeListener(viewHolder, item, this, 0))
        viewHolder.binding.tvOrderName.text = item.countryName
        // Full opacity for countries with numbers and 0.3 for the rest; both branches set alpha
        // because holders are reused.
        if(item.getHasNumbersValue())
        viewHolder.itemView.alpha =1f
        else viewHolder.itemView.alpha = 0.3f
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    /**
     * Same effect as assigning the public listener property directly.
     */
    fun setCountryChangeListener(listener: CountrySelectionHandler) {
        this.listener = listener
    }
}
