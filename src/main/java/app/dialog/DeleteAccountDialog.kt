/*
 * Asks for confirmation in a dialog-styled fragment: yes sends an empty fragment result under
 * pendingAction when it is set and then dismisses, while no only dismisses. onDismiss and show
 * just delegate to the superclass.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.base.BaseFragment
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.FragmentDeleteAccountBinding

class DeleteAccountDialog : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentDeleteAccountBinding

    /**
     * Set on the instance by the caller and not kept in arguments, so a recreated fragment has it
     * null, and yes then only dismisses.
     */
    var pendingAction: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, R.style.AppTheme_DialogFragment
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        binding.tvYesVertical.setOnClickListener(this)
        binding.tvNoVertical.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvYes, R.id.tvYesVertical -> {
                if (pendingAction != null) {
                    // Sent before dismiss with an empty bundle, so the key alone tells the
                    // listener that yes was tapped.
                    setFragmentResult(pendingAction!!, bundleOf())
                }
                dismiss()
            }
            R.id.tvNo, R.id.tvNoVertical -> dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    companion object {
    }
}
