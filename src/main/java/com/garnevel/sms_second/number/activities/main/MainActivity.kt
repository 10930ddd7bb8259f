/*
 * Runs the app's main screen: it inflates the layout, picks the navigation graph's start
 * destination from sign-in state, launch extras and the last saved activation, and then sets the
 * graph. After that it sets up the custom bottom bar, the side drawer, the view-model observers
 * and the fragment-result listeners. The drawer switches between a main menu and an account panel,
 * tracked by isDrawerMenuShown, and every drawer open or close resets it to the main menu.
 * Lifecycle callbacks pair up shared registrations: EventBus between onStart and onStop, the
 * destination listener between onResume and onPause. Logout wipes the stored account data and
 * restarts from the splash screen.
 */
package com.garnevel.sms_second.number.activities.main

import app.analytics.AnalyticsEvents
import app.base.BillingActivity
import app.core.TaskCallback
import app.dialog.ChangeLanguageDialog
import app.dialog.DeleteAccountDialog
import app.language.GlobalNavDirections
import app.main.ClickListenerDispatcher
import app.main.MainActivityArgs
import app.main.MainActivityClickListener
import app.main.MainActivityMenuListener
import app.main.MainActivityNavClickListener
import app.main.MainActivityNotifSwitchListener
import app.main.MainActivityObserver
import app.main.MainActivityResultListener
import app.main.MainDestinationListener
import app.main.MainObserver
import app.main.MainTaskListener
import app.main.TaskCompleteListener
import app.prefs.AppUtils
import app.prefs.AppUtils2
import app.prefs.BalancePrefs
import app.prefs.PrefsHelper
import app.prefs.SpannableHelper
import app.prefs.UtilsTag
import app.rating.RateUsDialog
import app.sms.waiting.SmsWaitingFragmentArgs
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.amplitude.api.Amplitude
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.splash.SplashActivity
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.data.models.LastVisitedActivation
import com.garnevel.sms_second.number.data.models.eventbus.MaintenanceEventNew
import com.garnevel.sms_second.number.databinding.ActivityMainBinding
import com.garnevel.sms_second.number.databinding.BottomNavigationItemBinding
import com.garnevel.sms_second.number.databinding.SnackbarNotificationBinding
import com.garnevel.sms_second.number.databinding.ToolbarContentBinding
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import topup.LowBalanceFragmentArgs

class MainActivity : BillingActivity(), View.OnClickListener {

    /**
     * Assigned first thing in onCreate; touching it before that throws
     * UninitializedPropertyAccessException, so every other member here assumes onCreate has run.
     */
    lateinit var binding: ActivityMainBinding
    private lateinit var toolbarContentBinding: ToolbarContentBinding
    /**
     * Read from saved state in onCreate and written back in onSaveInstanceState; when it is true
     * in onCreate, mainViewModel.setStart() runs once and the flag drops back to false.
     */
    var isActivityRestarted = false
    /**
     * True while the drawer shows the main menu rather than the account panel;
     * updateDrawerAccountInfo reads it to choose between opening the account panel and logging
     * out.
     */
    private var isDrawerMenuShown = true
    @JvmField
    var isEmailVerifiedFlag = true
    /**
     * Each pending runnable restores a highlighted drawer row after a copy; keeping the reference
     * lets a repeat tap cancel the earlier one and lets onDestroy remove both.
     */
    private var emailCopyRunnable: Runnable? = null
    private var userIdCopyRunnable: Runnable? = null
    @JvmField
    var elevation: Float = 0f
    /**
     * The indefinite support-message snackbar built in onResume; kept so a later onResume with no
     * stored chat URL can dismiss it.
     */
    private var chatSnackbar: Snackbar? = null
    var infoSnackbar: Snackbar? = null
    lateinit var bottomNavigationView: BottomNavigationView
    /**
     * A single listener instance, so setNotificationSwitch can detach it and attach the same one
     * again.
     */
    private val notificationSwitchListener = MainActivityNotifSwitchListener(this)
    /**
     * Inflated in onCreate so its start destination can be changed before it is handed to the nav
     * controller.
     */
    private lateinit var navGraph: NavGraph
    @JvmField
    var firebaseUser: FirebaseUser? = null
    /**
     * The same instance is added in onResume and removed in onPause; removal only works with the
     * identical object.
     */
    private val navigationListener = MainDestinationListener(this)

    /**
     * Replaces the default icon and label of the bottom-bar item at position (0 to 2) with a
     * custom inflated layout. The first child of BottomNavigationView is its menu view, and its
     * children are the items. selectBottomNavigationItem and setBottomNavigationItemLabel look up
     * mainConstraint, tvItem and ivItem, so they only work after this has run for that item.
     */
    private fun setBottomNavigationItem(position: Int, title: Int, icon: Int) {
        val bottomNavigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val menuItemView = bottomNavigationMenuView.getChildAt(position) as BottomNavigationItemView
        // Clears the item's stock views so only the custom layout shows.
        menuItemView.removeAllViews()
        val itemBinding = BottomNavigationItemBinding.inflate(layoutInflater)
        itemBinding.tvItem.text = getString(title)
        itemBinding.ivItem.setImageResource(icon)
        menuItemView.addView(itemBinding.root)
    }

    /**
     * The listener is detached before isChecked is set so that a change made in code does not fire
     * it as if the user had toggled the switch.
     */
    fun setNotificationSwitch(checked: Boolean) {
        binding.drawerMenu.switchNotifications.setOnCheckedChangeListener(null)
        binding.drawerMenu.switchNotifications.isChecked = checked
        binding.drawerMenu.switchNotifications.setOnCheckedChangeListener(notificationSwitchListener)
    }

    /**
     * Marks only the item whose index equals int as selected by flagging its custom root; the loop
     * always covers exactly three items, so any value outside 0..2 leaves all three unselected.
     */
    fun selectBottomNavigationItem(int: Int) {
        for (i in 0 until 3) {
            val bottomNavigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
            val menuItemView = bottomNavigationMenuView.getChildAt(i) as BottomNavigationItemView
            menuItemView.findViewById<ConstraintLayout>(R.id.mainConstraint).isSelected = i == int
        }
    }

    /**
     * Resets local account state. Gson turns null into the JSON text "null", which Gson reads back
     * as null, so onCreate and navigateToLastActivation treat both activation keys as holding no
     * activation. It also turns off the push flag, sets the balance to zero and clears the
     * Amplitude user id.
     */
    fun clearStoredData() {
        val localGson = Gson()
        val removeData = localGson.toJson(null)
        "saveLastVisitedNotExpiredData $removeData"
        PrefsHelper.putString(this, "last_visited_activation", removeData)
        val allData = localGson.toJson(null)
        "saveLastVisitedData $allData"
        PrefsHelper.putString(this, "last_visited_all_activation", allData)
        PrefsHelper.putBoolean(this, "is_show_push_notifications", false)
        BalancePrefs.saveBalance(this, 0f)
        Amplitude.getInstance().setUserId(null)
    }

    /**
     * Requests the FCM token only when signed in; the result goes to a MainTaskListener built with
     * this activity and 0.
     */
    fun fetchPushToken() {
        if (AppUtils2.isSignedIn()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(MainTaskListener(this, 0)::onComplete)
        }
    }

    /**
     * Acts as a three-way switch for the drawer's account row. Signed out: close the drawer and
     * open auth. Signed in with the main menu showing: swap in the account panel and relabel the
     * row as logout. Signed in with the panel already showing: log out. So two taps on the same
     * row mean "show account", then "log out".
     */
    fun updateDrawerAccountInfo() {
        if (AppUtils2.isSignedIn()) {
            if (isDrawerMenuShown) {
                // Cleared before the panel is built so the next call takes the logout branch;
                // showMainDrawerMenu sets it back.
                isDrawerMenuShown = false

                val firebaseUser = FirebaseAuth.getInstance().currentUser
                if (firebaseUser != null) {
                    binding.drawerMenu.tvUserId.text = SpannableHelper.buildUserIdSpannable(this,
                        false)
                    val email = firebaseUser.email
                    // An account with no email hides the email row; this method never makes the
                    // row visible again.
                    if (email.isNullOrEmpty()) {
                        binding.drawerMenu.tvEmail.visibility = View.GONE
                    } else {
                        binding.drawerMenu.tvEmail.text = SpannableHelper.buildEmailSpannable(this, false)
                    }
                }

                binding.drawerMenu.constraintAccountInfo.visibility = View.VISIBLE
                binding.drawerMenu.constraintMenu.visibility = View.GONE

                binding.drawerMenu.ivLogout.setImageResource(R.drawable.ic_sign_out)
                binding.drawerMenu.tvLogout.setText(R.string.menu_logout_andr)
                binding.drawerMenu.ivMenu.setImageResource(R.drawable.ic_back_arrow)
                binding.drawerMenu.tvTitle.setText(R.string.menu_account_title_andr)
                binding.drawerMenu.ivMenu.setOnClickListener(MainActivityClickListener(this, 2))

                // The confirm-email row appears only when AppUtils2.isPasswordAccountOnly() is
                // true.
                if (AppUtils2.isPasswordAccountOnly()) {
                    binding.drawerMenu.tvConfirmEmail.visibility = View.VISIBLE
                    binding.drawerMenu.ivConfirmEmail.visibility = View.VISIBLE
                } else {
                    binding.drawerMenu.tvConfirmEmail.visibility = View.GONE
                    binding.drawerMenu.ivConfirmEmail.visibility = View.GONE
                }

            } else {
                logout()
            }
        } else {
            binding.drawerLayout.closeDrawers()
            navController.navigate(GlobalNavDirections.NavToAuth())
        }
    }

    /**
     * Closes the drawer, signs out of Firebase and reports the stored "token" to the view model
     * only when that preference exists. It then wipes local data, finishes this activity and
     * starts SplashActivity fresh. The token is read before anything is cleared.
     */
    fun logout() {
        binding.drawerLayout.closeDrawers()
        showProgressDialog()

        val userId = PrefsHelper.getString(this, "token")
        FirebaseAuth.getInstance().signOut()
        hideProgressDialog()
        userId?.let {
            mainViewModel.reportSync(userId = it)
        }
        Toast.makeText(this, R.string.text_6231a5d0ff911700d6c42074, Toast.LENGTH_LONG).show()
        clearStoredData()
        finish()
        startActivity(Intent(this, SplashActivity::class.java))
    }

    /**
     * Updates the middle item (index 1) in place through the views that setBottomNavigationItem
     * installed, with no reinflating.
     */
    fun setBottomNavigationItemLabel(title: Int, icon: Int) {
        val bottomNavigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val menuItemView = bottomNavigationMenuView.getChildAt(1) as BottomNavigationItemView
        menuItemView.findViewById<TextView>(R.id.tvItem).text = getString(title)
        menuItemView.findViewById<ImageView>(R.id.ivItem).setImageResource(icon)
    }

    /**
     * Called from onNewIntent with the new intent and from onResume with the activity's current
     * intent.
     */
    private fun reloadUserAndProceed(intent: Intent) {
        // This only runs when a FirebaseUser was captured in onCreate. The listener runs once the
        // reload has succeeded.
        firebaseUser?.reload()?.addOnSuccessListener(TaskCallback(this, intent, 4))
    }

    /**
     * If the preference is absent or holds "null", it opens popular services; otherwise it opens
     * SMS waiting for the parsed ActivationData.
     */
    fun navigateToLastActivation() {
        val lastActivationData = PrefsHelper.getString(this, "last_visited_all_activation")
        val activation = lastActivationData?.let {
            Gson().fromJson(it, ActivationData::class.java)
        }
        if (activation == null) {
            navController.navigate(GlobalNavDirections.NavToPopularServices())
        } else {
            navController.navigate(GlobalNavDirections.NavToSmsWaiting(activation))
        }
    }

    /**
     * Shows progress first, then sends a verification email for the current user; the outcome goes
     * to TaskCompleteListener(this, 0).
     */
    fun sendEmailConfirmation() {
        showProgressDialog()
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        firebaseUser?.let {
            AppUtils.sendVerificationEmail(this, firebaseUser, TaskCompleteListener(this, 0))
        }
    }

    /**
     * Runs from onCreate and again on every onResume, so the sign-in icon, label and notification
     * switch follow any change in sign-in state that happened while the activity was in the
     * background.
     */
    private fun setupDrawerMenu() {
        binding.drawerMenu.ivLogout.setImageResource(
            if (AppUtils2.isSignedIn()) R.drawable.ic_account
            else R.drawable.ic_signin
        )
        binding.drawerMenu.tvLogout.setText(
            if (AppUtils2.isSignedIn()) R.string.menu_account_andr
            else R.string.menu_login_andr
        )
        // The icon and the text of the same row get different listener objects.
        binding.drawerMenu.ivLogout.setOnClickListener(MainActivityNavClickListener(this, 1))
        binding.drawerMenu.tvLogout.setOnClickListener(MainActivityClickListener(this, 0))
        binding.drawerMenu.tvVersion.text = SpannableHelper.formatString(
            this,
            R.string.menu_version_andr,
            AppUtils2.getVersionName(this)
        )
        binding.drawerLayout.addDrawerListener(DrawerStateListener())

        binding.drawerMenu.ivMenu.setOnClickListener(MainActivityNavClickListener(this, 2))

        // The change-password and change-email rows are wired only for password users; for
        // everyone else the rows are hidden, and this method never shows them again.
        if (AppUtils2.isPasswordUser()) {
            binding.drawerMenu.tvChangePassword.setOnClickListener(this)
            binding.drawerMenu.tvChangeEmail.setOnClickListener(this)
        } else {
            binding.drawerMenu.ivChangePassword.visibility = View.GONE
            binding.drawerMenu.ivChangeEmail.visibility = View.GONE
            binding.drawerMenu.tvChangePassword.visibility = View.GONE
            binding.drawerMenu.tvChangeEmail.visibility = View.GONE
        }

        binding.drawerMenu.tvOrderNew.setOnClickListener(this)
        binding.drawerMenu.ivOrderNew.setOnClickListener(this)

        binding.drawerMenu.ivFunds.setOnClickListener(this)
        binding.drawerMenu.tvFunds.setOnClickListener(this)

        binding.drawerMenu.ivHistory.setOnClickListener(this)
        binding.drawerMenu.tvHistory.setOnClickListener(this)

        binding.drawerMenu.ivTransaction.setOnClickListener(this)
        binding.drawerMenu.tvTransaction.setOnClickListener(this)

        binding.drawerMenu.ivHelp.setOnClickListener(this)
        binding.drawerMenu.tvHelp.setOnClickListener(this)

        binding.drawerMenu.ivRateUs.setOnClickListener(this)
        binding.drawerMenu.tvRateUs.setOnClickListener(this)

        binding.drawerMenu.tvTos.setOnClickListener(this)
        binding.drawerMenu.tvPrivacy.setOnClickListener(this)

        binding.drawerMenu.tvEmail.setOnClickListener(this)
        binding.drawerMenu.tvUserId.setOnClickListener(this)

        binding.drawerMenu.ivDeleteAccount.setOnClickListener(this)
        binding.drawerMenu.tvDeleteAccount.setOnClickListener(this)
        binding.drawerMenu.ivAppLanguage.setOnClickListener(this)
        binding.drawerMenu.tvAppLanguage.setOnClickListener(this)

        binding.drawerMenu.ivConfirmEmail.setOnClickListener(this)
        binding.drawerMenu.tvConfirmEmail.setOnClickListener(this)

        // The switch starts from the stored preference; going through setNotificationSwitch keeps
        // that from firing the change listener.
        setNotificationSwitch(PrefsHelper.getBoolean(this, "is_show_push_notifications"))
    }

    /**
     * true locks the drawer closed, so it cannot be swiped open; false returns it to the default
     * lock mode.
     */
    fun setNavigationDrawerMode(enabled: Boolean) {
        "setNavigationDrawerMode $enabled"
        binding.drawerLayout.setDrawerLockMode(if (enabled) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNDEFINED)
    }

    /**
     * Resets the drawer to its main-menu state and sets isDrawerMenuShown back to true, so the
     * next updateDrawerAccountInfo call opens the account panel rather than logging out.
     */
    fun showMainDrawerMenu() {
        isDrawerMenuShown = true

        binding.drawerMenu.constraintAccountInfo.visibility = View.GONE
        binding.drawerMenu.constraintMenu.visibility = View.VISIBLE

        binding.drawerMenu.ivLogout.setImageResource(
            if (AppUtils2.isSignedIn()) R.drawable.ic_account
            else R.drawable.ic_signin
        )

        binding.drawerMenu.tvLogout.setText(
            if (AppUtils2.isSignedIn()) R.string.menu_account_andr
            else R.string.menu_login_andr
        )

        binding.drawerMenu.ivMenu.setImageResource(R.drawable.ic_cross)
        binding.drawerMenu.tvTitle.setText(R.string.menu_title_andr)
        binding.drawerMenu.ivMenu.setOnClickListener(MainActivityNavClickListener(this, 3))
    }

    /**
     * Exposed so drawerSwitch can reach the layout from an Activity reference.
     */
    val drawerLayout: DrawerLayout
        get() = binding.drawerLayout

    fun getToolbarContentBinding(): ToolbarContentBinding {
        return toolbarContentBinding
    }

    /**
     * Back closes an open drawer first; only with the drawer closed does it go back through the
     * navigation stack.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Handles every drawer-menu click by view id; an icon and its text share one branch so both
     * behave the same.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivConfirmEmail, R.id.tvConfirmEmail -> {
                binding.drawerLayout.closeDrawers()
                sendEmailConfirmation()
            }

            R.id.ivDeleteAccount, R.id.tvDeleteAccount -> {
                binding.drawerLayout.closeDrawers()
                val dialog = DeleteAccountDialog()
                // This key matches the fragment-result listener for "action_delete_account"
                // registered in onCreate.
                dialog.pendingAction = "action_delete_account"
                dialog.show(supportFragmentManager, DeleteAccountDialog::class.java.simpleName)
            }

            R.id.ivAppLanguage, R.id.tvAppLanguage -> {
                AnalyticsEvents.instance.logEvent2(
                    getString(R.string.event_click_change_language), null
                )
                ChangeLanguageDialog()
                    .show(
                        supportFragmentManager,
                        ChangeLanguageDialog::class.java.simpleName
                    )
            }

            R.id.tvPrivacy -> {
                AppUtils2.openUrl(this, getString(R.string.privacy_link))
            }

            R.id.tvTos -> {
                AppUtils2.openUrl(this, getString(R.string.tos_link))
            }

            R.id.ivHelp, R.id.tvHelp -> {
                navController.navigate(GlobalNavDirections.NavToHelp())
            }

            R.id.ivRateUs, R.id.tvRateUs -> {
                val fragment = RateUsDialog()
                val bundle = Bundle()
                bundle.putBoolean("isFromMenu", true)

                fragment.arguments = bundle

                // Showing a dialog after state is saved throws IllegalStateException; it is caught
                // and printed so the drawer still closes below.
                try {
                    fragment.show(
                        supportFragmentManager,
                        RateUsDialog::class.java.simpleName
                    )
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }

                binding.drawerLayout.closeDrawers()
            }

            // The !! calls need a signed-in user with an email; the row only gets text in
            // updateDrawerAccountInfo when the email is non-empty. It copies the email, shows the
            // highlighted span, and restores the plain span 3500 ms later. A pending restore from
            // an earlier tap is cancelled first, so the 3.5 s always counts from the latest tap.
            R.id.tvEmail -> {
                val fbUser = FirebaseAuth.getInstance().currentUser!!
                val email = fbUser.email!!
                binding.drawerMenu.tvEmail.text = SpannableHelper.buildEmailSpannable(this, true)
                AppUtils.copyToClipboard(this, getString(R.string.user_email), email)
                emailCopyRunnable?.let {
                    handler.removeCallbacks(it)
                }
                emailCopyRunnable = Runnable {
                    binding.drawerMenu.tvEmail.text = SpannableHelper.buildEmailSpannable(this, false)
                }
                handler.postDelayed(emailCopyRunnable!!, 3500)
            }

            // Same copy-and-restore sequence as the email row, but for the Firebase uid, which
            // needs only a signed-in user.
            R.id.tvUserId -> {
                val fbUserId = FirebaseAuth.getInstance().currentUser!!
                val id = fbUserId.uid
                AppUtils.copyToClipboard(this, getString(R.string.user_id), id)
                binding.drawerMenu.tvUserId.text = SpannableHelper.buildUserIdSpannable(this, true)
                userIdCopyRunnable?.let {
                    handler.removeCallbacks(it)
                }
                userIdCopyRunnable = Runnable {
                    binding.drawerMenu.tvUserId.text = SpannableHelper.buildUserIdSpannable(this, false)
                }
                handler.postDelayed(userIdCopyRunnable!!, 3500)
            }

            // These destinations need an account. When signed out, auth opens instead, carrying
            // the screen to open next (from AppUtils.navigationIdFor) and an error flag; the
            // drawer closes either way.
            R.id.ivHistory, R.id.tvHistory, R.id.ivFunds, R.id.tvFunds, R.id.ivTransaction,
            R.id.tvTransaction, R.id.tvChangePassword, R.id.tvChangeEmail -> {
                val buttonId = v.id
                if (AppUtils2.isSignedIn()) {
                    when (buttonId) {
                        R.id.ivHistory, R.id.tvHistory -> {
                            navController.navigate(GlobalNavDirections.toHistory())
                        }

                        R.id.ivFunds, R.id.tvFunds -> {
                            val bundle = Bundle()
                            bundle.putBoolean("isShowPaymentDetected", false)
                            // The balance screen is opened with isShowPaymentDetected set to
                            // false, so it opens without that flag on.
                            navController.navigate(R.id.global_navigate_to_balance, bundle, null)
                        }

                        R.id.ivTransaction, R.id.tvTransaction -> {
                            navController.navigate(R.id.global_navigate_to_transactions, Bundle(), null)
                        }

                        R.id.tvChangePassword -> {
                            navController.navigate(R.id.nav_change_password, null, null)
                        }

                        R.id.tvChangeEmail -> {
                            navController.navigate(R.id.nav_change_email, null, null)
                        }
                    }
                } else {

                    "process menu button ${AppUtils.navigationIdFor(buttonId)}"

                    val directions = GlobalNavDirections.NavToAuth()
                    directions.setNextScreen(AppUtils.navigationIdFor(buttonId))
                    directions.setShowError()
                    navController.navigate(directions)
                }
                binding.drawerLayout.closeDrawers()
            }

            R.id.ivOrderNew, R.id.tvOrderNew -> {
                navController.navigate(GlobalNavDirections.NavToPopularServices())
                binding.drawerLayout.closeDrawers()
            }
        }
    }

    /**
     * The start destination must be chosen on navGraph before setGraph, because the controller
     * opens the graph's start destination at that moment. Signed out: popular services. Signed in:
     * verify email if forced; else low balance or order activating when a service was passed; else
     * SMS waiting for passed activation data or a saved one under 30 minutes old; else nextScreen
     * or popular services.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbarContentBinding = binding.appBarMain.toolbarContainer

        getToolbarContentBinding().constraintFunds.setOnClickListener(MainActivityNavClickListener(this, 0))

        // The nav controller comes from the host fragment in the inflated layout, so this must
        // follow setContentView.
        navController = findNavController(R.id.nav_host_fragment)

        navGraph = navController.navInflater.inflate(R.navigation.main_navigation)

        if (intent != null) {
            val isAccountDeleted = intent.getBooleanExtra("extra_is_account_deleted", false)
            "isAccountDeleted $isAccountDeleted"
            // A deleted account arrives with this extra and gets a success snackbar anchored on
            // the bottom bar.
            if (isAccountDeleted) {
                val snackbar = binding.appBarMain.contentMain.bottomNavigation
                AppUtils.showSuccessSnackbar(this, snackbar, getString(R.string.text_6220f3b06553c900d75b4cef))
            }
        }


        "next screen ${null}"

        var args: MainActivityArgs? = null
        var smsWaitingFragmentArgs: SmsWaitingFragmentArgs? = null
        var lowBalanceFragmentArgs: LowBalanceFragmentArgs? = null

        if (AppUtils2.isSignedIn()) {
            // Clears the popular-service value before any destination observes it.
            mainViewModel.popularServiceLiveData.postValue(null)
            val lastActivationData = PrefsHelper.getString(this, "last_visited_activation")
            val activation = lastActivationData?.let {
                Gson().fromJson(it, LastVisitedActivation::class.java)
            }
            if (intent.extras != null) {
                args = MainActivityArgs.fromBundle(intent.extras!!)
            }
            "setStartDestination activation data null ${args?.activationData == null}"
            "user is email verified ${AppUtils2.isPasswordAccountOnly()}"
            "force email enabled ${FirebaseRemoteConfig.getInstance().getLong(
                getString(R.string.remote_config_force_email_confirmation)
            ) == 1L}"
            // Email confirmation is forced only when the remote value is exactly 1; any other
            // value, including an unfetched default, falls through to the normal choice.
            if (AppUtils2.isPasswordAccountOnly() && (FirebaseRemoteConfig.getInstance().getLong(
                    getString(
                        R.string.remote_config_force_email_confirmation
                    )
                ) == 1L)
            ) {
                navGraph.setStartDestination(R.id.nav_verify_email)
            } else {
                if (args?.service != null) {
                    // A service the user cannot afford opens low balance with that service;
                    // otherwise the order-activating screen starts.
                    if (!args.isEnoughMoney) {
                        lowBalanceFragmentArgs = LowBalanceFragmentArgs(args.service!!)
                        navGraph.setStartDestination(R.id.nav_low_balance)
                    } else {
                        navGraph.setStartDestination(R.id.nav_order_activating)
                    }
                } else {
                    if (args?.activationData == null) {
                        if (activation != null) {
                            // The saved activation still counts as waiting when it is younger than
                            // 1,800,000 ms. Example: saved 20 minutes ago gives 1,200,000 ms, so
                            // SMS waiting starts; saved 31 minutes ago gives 1,860,000 ms, so
                            // nextScreen or popular services is chosen. A negative difference,
                            // from a clock set back, also counts as recent.
                            val timestampMillis = activation.getTimestampMillis()

                            UtilsTag.TAG
                            "timestamp ${Date(timestampMillis)}"

                            val currentTimestampMillis = Calendar.getInstance().timeInMillis

                            val difference = currentTimestampMillis - timestampMillis

                            "difference sec ${difference / 1000}"

                            // a number ordered less than 30 minutes ago is still waiting for its SMS
                            if (difference < 30 * 60 * 1000) {
                                smsWaitingFragmentArgs =
                                    SmsWaitingFragmentArgs(activation.getActivationData(), true)
                                navGraph.setStartDestination(R.id.nav_sms_waiting)
                            } else {
                                if (args != null && args.nextScreen != 0) {
                                    "setStartDestination next screen${args.nextScreen}"
                                    // Help, chat and send-message are never start destinations;
                                    // popular services starts, and the target screen is pushed on
                                    // top after setGraph.
                                    if (args.nextScreen == R.id.nav_need_help || args.nextScreen == R.id.tvChat || args.nextScreen == R.id.nav_send_message) {
                                        navGraph.setStartDestination(R.id.nav_popular_services)
                                    } else {
                                        navGraph.setStartDestination(args.nextScreen)
                                    }
                                } else {
                                    navGraph.setStartDestination(R.id.nav_popular_services)
                                }
                            }
                        } else {
                            if (args != null && args.nextScreen != 0) {
                                "setStartDestination next screen${args.nextScreen}"
                                if (args.nextScreen == R.id.nav_need_help || args.nextScreen == R.id.tvChat || args.nextScreen == R.id.nav_send_message) {
                                    navGraph.setStartDestination(R.id.nav_popular_services)
                                } else {
                                    navGraph.setStartDestination(args.nextScreen)
                                }
                            } else {
                                navGraph.setStartDestination(R.id.nav_popular_services)
                            }
                        }
                    } else {
                        // Activation data passed in the intent wins; the saved activation is not
                        // consulted in this branch.
                        smsWaitingFragmentArgs =
                            SmsWaitingFragmentArgs(args.activationData!!, true)
                        navGraph.setStartDestination(R.id.nav_sms_waiting)
                    }
                }
            }

            // The push token is fetched only when the launch carried a service or said there is
            // enough money.
            val isEnoughMoney = args?.isEnoughMoney
            val service = args?.service
            if (isEnoughMoney == true || service != null) {
                fetchPushToken()
            }
        } else {
            navGraph.setStartDestination(R.id.nav_popular_services)
        }
        // The start destination receives the arguments built above; when none were built, the raw
        // intent extras go in their place.
        if (smsWaitingFragmentArgs != null) {
            navController.setGraph(
                navGraph, smsWaitingFragmentArgs.toBundle()
            )
        } else {
            if (lowBalanceFragmentArgs != null) {
                navController.setGraph(
                    navGraph, lowBalanceFragmentArgs.toBundle()
                )
            } else {
                navController.setGraph(navGraph, intent.extras)
            }
        }

        // Pushes the help or send-message screen over the start destination; null args or any
        // other nextScreen match neither branch.
        when (args?.nextScreen) {
            R.id.nav_need_help, R.id.tvChat -> {
                navController.navigate(GlobalNavDirections.NavToHelp())
            }

            R.id.nav_send_message -> {
                navController.navigate(GlobalNavDirections.NavToSendMessage())
            }
        }

        val startDest = navController.currentDestination

        "set start dest ${startDest?.label}"

        bottomNavigationView = binding.appBarMain.contentMain.bottomNavigation
        // The item-selected listener set here is replaced by the one set further below, because the
        // bottom bar keeps only one item-selected listener. The nav controller's destination listener holds the bottom bar through a weak reference,
        // so it does not keep the bottom bar alive.
        NavigationUI.setupWithNavController(bottomNavigationView, navController)
        setBottomNavigationItem(0, R.string.bottom_menu_history_andr, R.drawable.ic_history)
        // The middle item reads "number" when a last activation is stored and "new" otherwise,
        // which includes the "null" text written by clearStoredData.
        val allActivation = PrefsHelper.getString(this, "last_visited_all_activation")
        allActivation?.let {
            val activation = Gson().fromJson(allActivation, ActivationData::class.java)
            if (activation != null) {
                setBottomNavigationItem(1, R.string.bottom_menu_number_andr, R.drawable.ic_number)
            } else {
                setBottomNavigationItem(1, R.string.bottom_menu_new_andr, R.drawable.ic_add_circle_outlined)
            }
        } ?: run {
            setBottomNavigationItem(1, R.string.bottom_menu_new_andr, R.drawable.ic_add_circle_outlined)
        }
        setBottomNavigationItem(2, R.string.bottom_menu_funds_andr, R.drawable.ic_funds)
        bottomNavigationView.setOnItemReselectedListener(MainActivityResultListener(this, 3))
        bottomNavigationView.setOnItemSelectedListener(MainActivityMenuListener(this, 2))
        setupDrawerMenu()
        // Each observer is tied to this activity's lifecycle, so updates arrive only while it is
        // started and stop at destroy.
        mainViewModel.loadingState.observe(this, MainObserver(this, 0))
        mainViewModel.progressDialogState.observe(this, MainActivityObserver(this, 2))
        mainViewModel.badgeCountLiveData.observe(this, MainObserver(this, 3))
        mainViewModel.bottomNavigationVisibility.observe(this, MainActivityObserver(this, 3))
        mainViewModel.fundsVisibility.observe(this, MainObserver(this, 4))
        mainViewModel.backButtonLiveData.observe(this, MainActivityObserver(this, 4))
        mainViewModel.reviewLiveData.observe(this, MainObserver(this, 5))
        mainViewModel.firebaseTokenLiveData.observe(this, MainActivityObserver(this, 5))
        mainViewModel.tokenResultLiveData.observe(this, MainObserver(this, 6))
        mainViewModel.errorEvent.observe(this, MainActivityObserver(this, 6))
        mainViewModel.errorActionEvent.observe(this, MainActivityObserver(this, 0))
        mainViewModel.reviewPromptLiveData.observe(this, MainObserver(this, 1))
        mainViewModel.getBalance().observe(this, MainActivityObserver(this, 1))
        mainViewModel.refreshingLiveData.observe(this, MainObserver(this, 2))
        // Each key pairs with a dialog result; "action_delete_account" is the pendingAction given
        // to DeleteAccountDialog in onClick.
        supportFragmentManager.setFragmentResultListener(
            "action_delete_account", this,
            MainActivityResultListener(this, 0)
        )
        supportFragmentManager.setFragmentResultListener(
            "action_support", this,
            MainActivityMenuListener(this, 0)
        )
        supportFragmentManager.setFragmentResultListener(
            "action_logout", this,
            MainActivityResultListener(this, 1)
        )

        supportFragmentManager.setFragmentResultListener(
            "action_send_confirmation", this,
            MainActivityMenuListener(this, 1)
        )
        supportFragmentManager.setFragmentResultListener(
            "action_change_email", this,
            MainActivityResultListener(this, 2)
        )

        // Captured after the graph is set; reloadUserAndProceed and onResume use this value.
        firebaseUser = FirebaseAuth.getInstance().currentUser

        "isEmailVerified ${firebaseUser?.isEmailVerified}"
        "isHasEmailAuth ${AppUtils2.isPasswordUser()}"
        PrefsHelper.putBoolean(this, "app_started", true)
        "push token ${PrefsHelper.getString(this, "push_token")}"

        // After recreation the saved flag drives the one-time setStart call just below.
        if (savedInstanceState != null) {
            isActivityRestarted = savedInstanceState.getBoolean("is_activity_restart")
        }
        if (isActivityRestarted) {
            mainViewModel.setStart()
            isActivityRestarted = false
        }
        saveVersionCode()
    }

    /**
     * Removes any pending restore runnables so they do not run against the drawer after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        userIdCopyRunnable?.let {
            handler.removeCallbacks(it)
        }
        emailCopyRunnable?.let {
            handler.removeCallbacks(it)
        }
    }


    /**
     * Delivered on the main thread only while registered, between onStart and onStop; a null
     * message throws IllegalArgumentException before any navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMaintenanceEvent(event: MaintenanceEventNew) {
        val message = event.getMessage()
            ?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
        val bundle = Bundle()
        bundle.putString("message", message)
        navController.navigate(R.id.global_navigate_to_maintenance, bundle, null)
    }

    /**
     * Runs when the activity receives a new intent while it already exists. It reloads the
     * captured user only when the new intent carries extra_email_verified. The activity's own
     * intent is not replaced here, so getIntent() still returns the earlier one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        "isUserNotVerified ${AppUtils2.isPasswordAccountOnly()}"
        "isEmailVerified $isEmailVerifiedFlag"

        val isFromEmailVerifiedLink = intent?.getBooleanExtra("extra_email_verified", false)
        "intent is email verified $isFromEmailVerifiedLink"

        if (intent != null && intent.getBooleanExtra("extra_email_verified", false)) {
            reloadUserAndProceed(intent)
        }
    }

    /**
     * Undoes the registration made in onResume, so destination changes are handled only while the
     * activity is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(navigationListener)
    }

    /**
     * This runs after onCreate has already used the flag, so the value set here only feeds the
     * next onSaveInstanceState.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val isRestore = savedInstanceState.getBoolean("is_activity_restart")
        "onRestoreInstanceState $isRestore"
        isActivityRestarted = isRestore
    }

    /**
     * A password-only account with isEmailVerifiedFlag false reloads the user with the current
     * intent; any other account with the flag false posts false to the review prompt; other
     * combinations do nothing here.
     */
    override fun onResume() {
        super.onResume()
        "onResume isEmailVerified ${firebaseUser?.isEmailVerified}"
        if (AppUtils2.isPasswordAccountOnly() || isEmailVerifiedFlag) {
            if (AppUtils2.isPasswordAccountOnly() && !isEmailVerifiedFlag) {

                val intent = getIntent()
                reloadUserAndProceed(intent)
            }
        } else {
            mainViewModel.reviewPromptLiveData.postValue(false)
        }
        // Paired with the removal in onPause.
        navController.addOnDestinationChangedListener(navigationListener)
        setupDrawerMenu()

        mainViewModel.refreshActiveCount()

        // A stored chat URL means a support message is pending, which shows the snackbar; an empty
        // or absent one dismisses any snackbar still showing.
        val visitChatUrl = PrefsHelper.getString(this, "chat_url")

        if (visitChatUrl.isNullOrEmpty()) {
            chatSnackbar?.dismiss()
        } else {
            val view = binding.appBarMain.contentMain.coordinatorSnackbar
            val message = getString(R.string.notifiation_new_support_message_andr)
            val translateButtonText =
                getString(R.string.notifiation_new_support_message_andr_open_button)
            val clickAction = ClickListenerDispatcher(this, visitChatUrl, 0)

            // -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays until dismissed.
            val snackbarDurationIndefinite = -2
            val snackbar = Snackbar.make(view, message, snackbarDurationIndefinite)
            val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val binding = SnackbarNotificationBinding.inflate(layoutInflater)

            // The stock background and padding are cleared so only the custom layout's own look
            // shows.
            snackbar.view.setBackgroundColor(Color.TRANSPARENT)
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            snackbarLayout.setPadding(0, 0, 0, 0)

            binding.tvText.text = message
            // The default message and action views are removed and the custom layout becomes the
            // only child.
            snackbarLayout.removeAllViews()
            snackbarLayout.addView(binding.root, 0)
            binding.ivClose.visibility = View.GONE
            binding.tvAction.text = translateButtonText
            binding.tvAction.visibility = View.VISIBLE
            // The open button goes through a dispatcher that holds both the snackbar and the
            // chat-URL click action.
            binding.tvAction.setOnClickListener(ClickListenerDispatcher(snackbar, clickAction, 7))
            snackbar.show()
            // Every resume with a URL builds a new snackbar; only the latest is kept for
            // dismissal.
            chatSnackbar = snackbar
        }
    }

    /**
     * super can throw IllegalStateException; it is caught so the restart flag is still written to
     * outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        outState.putBoolean("is_activity_restart", isActivityRestarted)
        "onSaveInstanceState $isActivityRestarted"
    }

    override fun onStart() {
        super.onStart()
        // Registration lets onMaintenanceEvent receive events; it is undone in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up pops the navigation back stack; with nothing to pop, the activity's default up applies.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Both opening and closing reset the drawer to the main menu, so the account panel never
     * reappears when the drawer is reopened.
     */
    inner class DrawerStateListener : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

        }

        override fun onDrawerOpened(drawerView: View) {
            showMainDrawerMenu()
        }

        override fun onDrawerClosed(drawerView: View) {
            showMainDrawerMenu()
        }

        override fun onDrawerStateChanged(newState: Int) {

        }
    }
}

/**
 * Opens the main screen's drawer, or closes it when it is open.
 */
fun Activity.drawerSwitch() {
    // The cast throws ClassCastException when the receiver is not MainActivity.
    val drawerLayout = (this as MainActivity).drawerLayout
    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
        drawerLayout.closeDrawers()
    } else {
        drawerLayout.openDrawer(GravityCompat.START)
    }
}
