/*
 * Builds a simple popup whose title, message and button labels come from the arguments written by
 * newInstance, while the result keys okAction, cancelAction and messageAction are set on the
 * instance before it is shown. A tap on yes, on no or on the marked part of the message sends an
 * empty fragment result under the matching key, if that key is set, and then dismisses. The shown
 * flag is true from show until onDismiss.
 */
package app.dialog

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.base.BaseFragment
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.FragmentSimplePopupBinding

class ConfirmDialog : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentSimplePopupBinding

    private var title: String? = null
    private var message: String? = null
    var okText: String? = null
    var cancelText: String? = null
    var shown = false

    /**
     * These keys live only in fields, not in arguments, so a fragment recreated from its arguments
     * starts with all three null and sends no results.
     */
    var okAction: String? = null
    var cancelAction: String? = null

    var messageAction: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, R.style.AppTheme_DialogFragment
        )
        if (arguments != null) {
            // Keys must match those written in newInstance; a missing key reads as null.
            title = arguments!!.getString("dialog_title")
            message = arguments!!.getString("dialog_message")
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
        if (!TextUtils.isEmpty(title)) {
            // Newlines become <br> because Html.fromHtml does not keep plain line breaks, so
            // "A\nB" shows on two lines.
            val html = title!!.replace("\n", "<br>")
            binding.tvTitle.text = Html.fromHtml(html)
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(message)) {
            // The ClickableSpan below needs this to receive taps; it is set even when no span is
            // added.
            binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
            if (messageAction != null) {
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (messageAction != null) {
                            this@ConfirmDialog.setFragmentResult(messageAction!!, bundleOf())
                        }
                        dismiss()
                    }

                    
                }
                val n = message!!
                // the text between the "**" markers becomes bold and clickable
                val start = n.indexOf("**", ignoreCase = false) - 2
                // Example: "Tap **here** now" gives indexOf 4 and lastIndexOf 10, so start is 2
                // and end is 8; after the markers are removed, "Tap here now" is spanned from 4 to
                // 8, which is "here".
                val end = n.lastIndexOf("**") - 2
                val start2 = n.indexOf("++", ignoreCase = false) + 2
                val end2 = n.lastIndexOf("++") - 2
                val modified = n.replace("**", "")
                    .replace("++", "")
                val span = SpannableString(modified)
                span.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start + 2,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    clickableSpan,
                    start + 2,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvMessage.text = span
            } else {
                binding.tvMessage.text = message
            }
        } else {
            binding.tvMessage.visibility = View.GONE
        }
        // Only null hides the no button; an empty string still shows it, blank.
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
            // Only tvYesVertical and tvNoVertical are given this listener above.
            R.id.tvYes, R.id.tvYesVertical -> {
                if (okAction != null) {
                    // Sent before dismiss with an empty bundle, so the key alone tells the
                    // listener which button was used.
                    setFragmentResult(okAction!!, bundleOf())
                }
                dismiss()
            }
            R.id.tvNo, R.id.tvNoVertical -> {
                if (cancelAction != null) {
                    setFragmentResult(cancelAction!!, bundleOf())
                }
                dismiss()
            }
        }
    }

    /**
     * Resets shown on every dismissal, whether it comes from a button or from the dialog closing
     * some other way.
     */
    override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        shown = true
    }

    companion object {
        /**
         * Stores the texts under the keys onCreate reads; the action keys still have to be set on
         * the returned instance.
         */
        fun newInstance(
            okText: String?, cancelText: String?,
            title: String?, message: String?
        ): ConfirmDialog {
            val dialog = ConfirmDialog()
            val args = Bundle()
            args.putString("dialog_title", title)
            args.putString("dialog_message", message)
            args.putString("ok_text", okText)
            args.putString("cancel_text", cancelText)
            dialog.arguments = args
            return dialog
        }
    }
}
