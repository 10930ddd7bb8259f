/*
 * Shows a titled tooltip in a full-screen transparent dialog and moves it down to a requested
 * screen y. newInstance packs the title, subtitle, y and anchor flag into arguments. onCreateView
 * reads them to fill the texts, pick the arrow and, after layout, offset the view. Any dismissal,
 * the close icon included, passes through onDismiss, which then calls the listener.
 */
package dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.callbacks.DismissListener
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.DialogTootipBinding

/**
 * Guide tooltip drawn over the whole screen, its top at a given screen y. The arrow points down
 * at what lies under the tooltip, or up at what lies over it.
 */
class TooltipDialogFragment : DialogFragment() {
    lateinit var binding: DialogTootipBinding

    /**
     * Told once the tooltip closes, by its close icon or any other dismissal.
     */
    var listener: DismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the no-title style and the
        // transparent full-screen theme take effect.
        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialog_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTootipBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.tvTitle.text = args.getString("title")
        binding.tvSubtitle.text = args.getString("subtitle")
        // Without the flag both arrows keep the visibility the layout gives them. With it, the top
        // arrow is removed and the bottom one is shown.
        if (args.getBoolean("anchor_bottom")) {
            binding.ivAnchorTop.visibility = View.GONE
            binding.ivAnchorBottom.visibility = View.VISIBLE
        }
        binding.ivClose.setOnClickListener { dismiss() }
        // The y is a screen position, so the window's own top on screen is taken off once laid
        // out.
        binding.root.post {
            val location = IntArray(2)
            (binding.root.parent as View).getLocationOnScreen(location)
            // Example: y 600 with the parent at screen y 80 gives a translation of 520, which
            // shifts the view 520 down within its parent.
            binding.root.translationY = (args.getInt("y") - location[1]).toFloat()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {
        fun newInstance(title: String, subtitle: String, y: Int, anchorBottom: Boolean): TooltipDialogFragment {
            val dialog = TooltipDialogFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("subtitle", subtitle)
            args.putInt("y", y)
            args.putBoolean("anchor_bottom", anchorBottom)
            dialog.arguments = args
            return dialog
        }
    }
}
