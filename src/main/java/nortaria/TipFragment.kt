/*
 * Inflates one tip page and shows the text passed under "tip".
 */
package nortaria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garnevel.sms_second.number.databinding.ItemDidYouKnowBinding

/**
 * One page of the tips carousel; the text comes from the "tip" argument.
 */
class TipFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = ItemDidYouKnowBinding.inflate(inflater, container, false)
        // With no arguments or no "tip" entry this sets null, which a TextView shows as empty
        // text.
        binding.tvTip.text = arguments?.getString("tip")
        return binding.root
    }
}
