/*
 * Back handling for the popular-service screen. An open start drawer is closed first. Otherwise
 * the main view model's popularServiceLiveData is reset to null and the fragment's navigation
 * stack is popped.
 */
package app.popular

import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.ui.choose_service.PopularServiceFragment

class PopularBackPressedCallback(
    private val fragment: PopularServiceFragment,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        if ((fragment.activity as MainActivity).drawerLayout.isDrawerOpen(Gravity.START)) {
            (fragment.activity as MainActivity).drawerLayout.closeDrawers()
        } else {
            fragment.mainViewModel.popularServiceLiveData.postValue(null)
            val isReturned = fragment.findNavController().popBackStack()
            if (!isReturned) {
                // Nothing was popped, so the callback unregisters itself before handing back to
                // the activity. While it is still registered, the activity would dispatch to it
                // again and loop.
                remove()
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
