/*
 * Shows the first what's-new page by inflating its layout with attachToRoot false, leaving
 * attachment to the fragment framework.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garnevel.sms_second.number.R

class WhatsNewOneFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_whats_new_one, container, false)
    }

    companion object {
        /**
         * Each call returns a fresh fragment with no arguments.
         */
        fun newInstance(): WhatsNewOneFragment = WhatsNewOneFragment()
    }
}
