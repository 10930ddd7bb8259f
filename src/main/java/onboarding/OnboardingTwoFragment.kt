/*
 * Shows the second onboarding page by inflating its layout with attachToRoot false, because the
 * fragment framework attaches the returned view itself.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garnevel.sms_second.number.R

class OnboardingTwoFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_second_on_boarding_two,
            container,
            false
        )
    }

    companion object {
        /**
         * Takes no arguments, so each call returns a fresh fragment without a bundle.
         */
        fun newInstance(): OnboardingTwoFragment {
            return OnboardingTwoFragment()
        }
    }
}
