package app.nav.args

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.ui.choose_service.search.SearchServiceFragment

class SearchBackCallback(
    private val fragment: SearchServiceFragment
) : OnBackPressedCallback(true) {
    /**
     * popBackStack returns false when nav_confirm_order is not on the back stack, and only then
     * does navigateUp run.
     */
    override fun handleOnBackPressed() {
        // Go back to the order confirmation screen, or navigate up if it is not on the back stack.
        if (!fragment.findNavController().popBackStack(
                R.id.nav_confirm_order,
                false
            )
        ) {
            fragment.findNavController().navigateUp()
        }
    }
}
