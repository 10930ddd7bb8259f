/*
 * Lists languages, each shown by its own name, with a radio button visible only on the row
 * matching selectedLanguage. A null entry is the system-language row and uses a string resource
 * instead of a name. Row taps are handled by a ClickListenerDispatcher built with this adapter and
 * the row's entry. The listener field is public and can also be set through setListener.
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
import app.main.ClickListenerDispatcher
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.LanguageItemBinding
import java.util.Locale

/**
 * languages holds codes passed to the Locale constructor, with null standing for the system
 * language.
 */
class LanguageAdapter(
    private val context: Context,
    @JvmField val selectedLanguage: String,
    private var languages: List<String?>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var listener: ActionListener? = null

    class LanguageViewHolder(itemView: View, val binding: LanguageItemBinding) :
        RecyclerView.ViewHolder(itemView) {
        companion object {
            const val viewType = 0

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.language_item, parent, false) as LanguageItemBinding
        return LanguageViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LanguageViewHolder
        val item = languages[position]
        if (item == null) viewHolder.binding.tvOrderName.text = context.getString(R.string.language_system_lang)
        else {
            // Locale("de").getDisplayLanguage(Locale("de")) gives "Deutsch", and for "fr" the
            // lowercase "français" becomes "Français" after the case change below.
            val locale = Locale(item)
            val localLanguageName = locale.getDisplayLanguage(locale)
            // Language name in its own locale: first letter upper case, the rest lower case
            viewHolder.binding.tvOrderName.text =
                localLanguageName.substring(0, 1).uppercase(locale) + localLanguageName.substring(1).lowercase(locale)
        }

        // The matching row shows a checked radio button, and every other row hides its button, so
        // the mark appears only on the current language.
        if (selectedLanguage == item) {
            viewHolder.binding.radioBtn.isChecked = true
            viewHolder.binding.radioBtn.visibility = View.VISIBLE
        } else viewHolder.binding.radioBtn.visibility = View.GONE

        viewHolder.itemView.setOnClickListener(ClickListenerDispatcher(this, item, 1))
    }


    override fun getItemCount(): Int {
        return languages.size
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * Throws if listener is null.
     */
    fun getListener(): ActionListener {
        return this.listener!!
    }
}
