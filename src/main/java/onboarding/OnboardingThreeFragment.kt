/*
 * Shows the third onboarding page by inflating its layout with attachToRoot false, because the
 * fragment framework attaches the returned view itself.
 */
package onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.ui.onboarding.SecondOnBoardingActivity

class OnboardingThreeFragment : Fragment() {

    /**
     * Fragment lifecycle overrides must call through to super, or the framework throws
     * SuperNotCalledException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SecondOnBoardingActivity) {
            val activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_second_on_boarding_three,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        /**
         * Takes no arguments, so each call returns a fresh fragment without a bundle.
         */
        fun newInstance(): OnboardingThreeFragment {
            return OnboardingThreeFragment()
        }
    }
}
