/*
 * Shows a rating bar with a yes button in a title-less dialog; the latest bar value is kept in
 * rating, and yes sends it under "action_rate_number" as the "extra_rate" integer before the
 * dialog closes.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.base.BaseFragment
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.DialogRateNumberBinding

class RateNumberDialog : BaseFragment(), View.OnClickListener {
    /**
     * Starts at 0, so tapping yes without touching the bar sends 0.
     */
    var rating = 0f
    lateinit var binding: DialogRateNumberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Numbers_DialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before content is added, so this comes ahead of
        // inflating the layout.
        dialog!!.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rate_number, container, false)
        binding.ratingBar.setOnRatingBarChangeListener { _, value, _ -> rating = value }
        binding.tvYes.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tvYes) {
            val args = Bundle()
            // toInt truncates, so a bar value of 3.5 is sent as 3.
            args.putInt("extra_rate", rating.toInt())
            // The result is sent before dismiss, so it goes out even though dismiss runs on every
            // click.
            setFragmentResult("action_rate_number", args)

        }
        dismiss()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
