/*
 * Builds a popup like a plain confirm dialog, but its title and message are Spannable texts passed
 * through the arguments, so the caller can supply styled text with clickable spans. Yes sends a
 * fragment result under okAction, carrying okResult or an empty bundle, and then dismisses; no
 * only dismisses and sends nothing.
 */
package app.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import app.base.BaseFragment
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.FragmentSimplePopupBinding

class SpannablePopupDialog : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentSimplePopupBinding

    private var title: Spannable? = null

    private var message: Spannable? = null

    private var okText: String? = null

    private var cancelText: String? = null

    /**
     * Held only in a field, not in arguments, so a recreated fragment loses it and yes then sends
     * no result.
     */
    var okAction: String? = null

    // Sent with okAction, so the listener learns what "yes" chose.
    var okResult: Bundle? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, R.style.AppTheme_DialogFragment
        )
        if (arguments != null) {
            // A null entry stays null; a stored value that is not Spannable makes this cast throw.
            title = arguments!!.getCharSequence("dialog_title") as Spannable?
            message = arguments!!.getCharSequence("dialog_message") as Spannable?
            okText = arguments!!.getString("ok_text")
            cancelText = arguments!!.getString("cancel_text")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_simple_popup, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        // TextUtils.isEmpty treats null and zero length alike, so either one hides the title.
        if (!TextUtils.isEmpty(title)) {
            // Lets ClickableSpan entries in the title react to taps.
            binding.tvTitle.movementMethod = LinkMovementMethod.getInstance()
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(message)) {
            binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
            binding.tvMessage.text = message
        } else {
            binding.tvMessage.visibility = View.GONE
        }
        // Only null hides the no button; an empty string leaves it visible with no label.
        if (cancelText == null) {
            binding.tvNoVertical.visibility = View.GONE
        }
        binding.tvYesVertical.text = okText
        binding.tvNoVertical.text = cancelText
        binding.tvYesVertical.setOnClickListener(this)
        binding.tvNoVertical.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvYes, R.id.tvYesVertical -> {
                if (okAction != null) {
                    // Sent before dismiss; a caller that set okAction but not okResult gets an
                    // empty bundle.
                    setFragmentResult(okAction!!, okResult ?: bundleOf())
                }
                dismiss()
            }
            R.id.tvNo, R.id.tvNoVertical -> dismiss()
        }
    }

    companion object {
        /**
         * Title and message are stored as char sequences so that onCreate can read them back and
         * cast them to Spannable, under the same keys.
         */
        fun newInstance(
            okText: String?, cancelText: String?,
            title: Spannable?, message: Spannable?
        ): SpannablePopupDialog {
            val dialog = SpannablePopupDialog()
            val args = Bundle()
            args.putCharSequence("dialog_title", title)
            args.putCharSequence("dialog_message", message)
            args.putString("ok_text", okText)
            args.putString("cancel_text", cancelText)
            dialog.arguments = args
            return dialog
        }
    }
}
