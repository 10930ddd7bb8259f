/*
 * Registered enabled, so it takes every back press while active. It finishes the host activity
 * through requireActivity, which throws if the fragment is detached.
 */
package maintenance

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * Back on the maintenance screen leaves the app instead of returning to a screen that needs the
 * backend; isSignedIn is the sign-in state when the screen opened.
 */
class MaintenanceBackCallback(
    private val fragment: Fragment,
    val isSignedIn: Boolean
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.requireActivity().finish()
    }
}
