/*
 * Turns values pushed from the main activity's live data into changes on that activity's screen,
 * dialogs and session. One class serves several streams: the integer fixed at construction decides
 * which branch handles every value, and each branch casts the untyped value to the type it
 * expects. All work goes through the MainActivity reference, which the observer reads (bindings,
 * navigation controller, fragment manager) and writes (the e-mail flag and the stored snackbar).
 */
package app.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.prefs.AppUtils
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.activities.splash.SplashActivity
import com.garnevel.sms_second.number.data.api.model.ResultWrapper
import com.garnevel.sms_second.number.ui.balance.BalanceFragment

/**
 * Observer for the main activity's live data. [observerType] picks the handler:
 * 0 loading state, 1 e-mail confirmation notice, 2 code redeem result, 3 active count,
 * 4 funds visibility, 5 review flow, any other value account deletion.
 */
class MainObserver(
    private val activity: MainActivity,
    private val observerType: Int
) : Observer<Any?> {

    /**
     * The value arrives as Any?, so a value of another type than the branch expects, or null
     * outside the review branch, throws at that branch's cast.
     */
    override fun onChanged(value: Any?) {
        when (observerType) {
            0 -> {
                val isLoading = value as Boolean
                "isLoading " + isLoading
                if (isLoading) {
                    activity.showProgressDialog()
                } else {
                    activity.hideProgressDialog()
                }
            }
            1 -> {
                val showSnackbar = value as Boolean
                "show email notif snackbar " + showSnackbar
                if (showSnackbar) {
                    // Marks the e-mail as unverified on the activity even when the notice below is
                    // suppressed.
                    activity.isEmailVerifiedFlag = false
                    // The notice is skipped only when the remote config value under that key
                    // equals 1; any other value, such as 0, shows it.
                    if (FirebaseRemoteConfig.getInstance()
                            .getLong(activity.getString(R.string.remote_config_force_email_confirmation)) != 1L
                    ) {
                        // The created snackbar is kept in infoSnackbar so that a later false
                        // emission can dismiss it.
                        AppUtils
                            .makeSnackbar(
                                activity,
                                activity.binding.appBarMain.contentMain.coordinatorSnackbar,
                                activity.getString(R.string.confirm_email_notification), -2,
                                MainActivityClickListener(activity, 1)
                            ).also { activity.infoSnackbar = it }
                    }
                } else {
                    // Does nothing when no snackbar was ever stored, for example when remote
                    // config suppressed it.
                    activity.infoSnackbar?.dismiss()
                }
            }
            2 -> {
                val success = value as Boolean
                "code redeem result " + success
                if (success) {
                    // A successful redeem refreshes only the balance screen, and only when it is
                    // the current destination; on any other screen the success has no effect here.
                    val current = activity.navController.currentDestination
                    if (current != null && current.id == R.id.nav_balance) {
                        // Treats the first child fragment of the nav host as the visible one; the
                        // type check below skips the refresh if it is not a BalanceFragment.
                        val balanceFragment = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                            .childFragmentManager.fragments[0]
                        if (balanceFragment is BalanceFragment) {
                            balanceFragment.onStatusChanged()
                        }
                    }
                } else {
                    AppUtils
                        .showSnackbar(activity, activity.binding.appBarMain.contentMain.bottomNavigation, activity.getString(R.string.general_payment_error))
                }
            }
            3 -> {
                val count = value as Int
                // Walks the bottom navigation's view tree to its first menu item and looks up the
                // tvCount badge inside it, so the badge belongs to the first tab.
                val tvCount = ((activity.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView).getChildAt(0) as BottomNavigationItemView).findViewById<TextView>(R.id.tvCount)

                // Zero hides both the tab badge and the drawer counter; any other count, for
                // example 3, shows both with the text "3".
                if (count != 0) {
                    tvCount.setVisibility(View.VISIBLE)
                    activity.binding.drawerMenu.tvActiveCount.setVisibility(View.VISIBLE)
                    tvCount.setText(count.toString())
                    activity.binding.drawerMenu.tvActiveCount.setText(count.toString())
                } else {
                    tvCount.setVisibility(View.GONE)
                    activity.binding.drawerMenu.tvActiveCount.setVisibility(View.GONE)
                }
            }
            4 -> {
                val visibility = value as Int
                "changeFundsVisibility " + visibility
                // The value goes straight to setVisibility, so it has to be one of View.VISIBLE,
                // View.INVISIBLE or View.GONE.
                activity.getToolbarContentBinding().constraintFunds.setVisibility(visibility)
            }
            5 -> {
                // The cast allows null, and a null value launches nothing.
                val reviewInfo = value as ReviewInfo?
                "launchReviewFlow is null " + (reviewInfo == null)
                if (reviewInfo != null) {
                    // Starts the review dialog; its result is not used.
                    ReviewManagerFactory.create(activity.application).launchReviewFlow(activity, reviewInfo)
                }
            }
            else -> {
                // Sign-out and navigation run only when the deletion succeeded.
                val wrapper = value as ResultWrapper
                "deleteUserLiveEvent " + wrapper.isSuccess()
                if (!wrapper.isSuccess()) return
                activity.showProgressDialog()
                FirebaseAuth.getInstance().signOut()
                activity.hideProgressDialog()
                // Stored data is cleared through the activity after sign-out, then the activity is
                // finished.
                activity.clearStoredData()
                activity.finish()
                // Opens SplashActivity with the boolean extra extra_is_account_deleted set to
                // true.
                val intent = Intent(activity, SplashActivity::class.java)
                intent.putExtra("extra_is_account_deleted", true)
                activity.startActivity(intent)
            }
        }
    }
}
