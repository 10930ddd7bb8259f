/*
 * Decides where the app goes after launch, once remote config, the country load, the dynamic link
 * check and a minimum splash delay have all reported in. Each of these sets a public flag and
 * calls startIfReady, so the last one to arrive triggers routing, and isFirstLaunch makes sure it
 * happens only once. A password-reset link leads to the auth screen or main screen, and a
 * verification link leads to the main screen, possibly with an activation number. With no link, a
 * stored prefs flag, the remote onboarding scenario and the sign-in state choose between
 * onboarding and the main screen. A handler task posted with a 12 s delay is kept in
 * pendingNavigation so routing and onDestroy can remove it.
 */
package com.garnevel.sms_second.number.activities.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import app.base.BaseActivity
import com.amplitude.api.Amplitude
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.auth.AuthActivity
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.data.api.model.ActivationNumber
import com.garnevel.sms_second.number.databinding.ActivitySplashNewBinding
import com.garnevel.sms_second.number.ui.onboarding.SecondOnBoardingActivity
import app.core.CallbackDispatcher
import listeners.NavItemSelectedListener
import app.prefs.AppUtils2
import app.prefs.PrefsHelper
import app.listeners2.DataObserver
import app.listeners2.MultiObserver
import app.listeners2.SplashRunnable
import app.listeners2.SplashTaskListener
import java.util.Calendar
import java.util.Date

/**
 * Routes to password reset, email verification, onboarding or the main screen once remote config,
 * the country list, the dynamic link check and the splash delay are all done. pendingNavigation
 * holds a delayed task that routing cancels.
 */
class SplashActivity : BaseActivity() {

    /**
     * Obtained through the viewModels delegate, so it is scoped to this activity and survives
     * configuration changes.
     */
    val viewModel: SplashViewModel by viewModels()
    var pendingNavigation: SplashRunnable? = null
    var remoteConfigReady = false
    @JvmField var isBalanceLoaded = false
    @JvmField var deepLinkUri: Uri? = null
    @JvmField var dynamicLinkChecked = false
    @JvmField var isSplashDelayPassed = false
    /**
     * No method in this class reads or writes this flag.
     */
    @JvmField var isConfigTimedOut = false
    /**
     * Works as a one-shot guard rather than a launch counter: startIfReady clears it on the first
     * successful routing.
     */
    var isFirstLaunch = true


    /**
     * Removes only the task stored in pendingNavigation, and does nothing when it is null; the 3 s
     * task posted in onCreate is never stored, so it is not removed here.
     */
    fun cancelPendingNavigation() {
        pendingNavigation?.let { handler.removeCallbacks(it) }
    }

    /**
     * Marks remote config as done, after its fetch or after the 12 s timeout, and retries routing.
     */
    fun proceedAfterConfig() {
        remoteConfigReady = true
        startIfReady()
    }

    /**
     * Proceeds only when all four ready flags are set and isFirstLaunch is still true. Routing
     * clears isFirstLaunch, so it happens once.
     */
    fun startIfReady() {
        if (isFirstLaunch && remoteConfigReady && isBalanceLoaded && dynamicLinkChecked && isSplashDelayPassed) {
            // Cleared before any activity starts, so a later flag arriving and calling
            // startIfReady again returns immediately.
            isFirstLaunch = false
            cancelPendingNavigation()

            // Read as a long; only the value 0 is treated specially, at the onboarding check
            // below.
            val scenario = getRemoteConfig().getLong(getString(R.string.remote_config_onboarding_flow))

            // debug texts: they are built but not output anywhere
            "scenario $scenario"

            "app started ${PrefsHelper.getBoolean(this, "app_started")}"

            // Set to true when a link branch has already started an activity, so the default
            // routing below is skipped.
            var openingLinkSummary = false

            deepLinkUri?.let {
                // PASSWORD RESET
                if (it.toString().contains("reset")) {
                    openingLinkSummary = true
                    if (!AppUtils2.isSignedIn()) {
                        // not signed in: open the auth screen for the password reset
                        startActivity(
                            Intent(this, AuthActivity::class.java)
                                .putExtra("extra_password_reset", true)
                        )
                    } else openMainActivity()
                }

                // WEBSITE TO APP EMAIL VERIFICATION
                else if (deepLinkUri.toString()
                        .contains(getString(R.string.website_verify_param)) &&
                    deepLinkUri.toString().contains("uid")
                ) {

                    // Treated as epoch milliseconds, since it is subtracted from Calendar's
                    // timeInMillis.
                    val timestampParam = it.getQueryParameter("timestamp")
                    timestampParam?.let { ts -> "timestamp date ${Date(ts.toLong())}" }

                    //check link validation: if clicked within 15mins, pass the activation number on
                    val currentMillis = Calendar.getInstance().timeInMillis
                    var number: ActivationNumber? = null
                    if (timestampParam != null) {
                        // Example: a link stamped 10 minutes ago gives 600000, which is below
                        // 900000, so a number is built; at 20 minutes (1200000) number stays null.
                        if (currentMillis - timestampParam.toLong() < 900000L) {
                            val serviceParam = it.getQueryParameter("service")
                            val countryParam = it.getQueryParameter("country")
                            val priceParam = it.getQueryParameter("price")

                            // A missing price parameter gives a null price; the service and
                            // country values are passed through even when absent.
                            number = ActivationNumber(
                                countryParam,
                                serviceParam,
                                priceParam?.toFloat()
                            )
                        }
                    }

                    // open the main screen with the email verified flag
                    val mainIntent = Intent(this, MainActivity::class.java)
                    // REORDER_TO_FRONT brings an existing MainActivity in the task to the front
                    // instead of stacking a new copy.
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    mainIntent.putExtra("extra_email_verified", true)
                    "activation number service ${number?.serviceId}"
                    // When the timestamp is missing or too old, number is null and the extra is
                    // still put with a null value.
                    mainIntent.putExtra("extra_activation_number", number)
                    startActivity(mainIntent)
                    openingLinkSummary = true
                }
            }

            if (!openingLinkSummary) {
                "is app started ${PrefsHelper.getBoolean(this, "app_started")}"
                // Onboarding needs all three conditions. Example: app_started false, scenario 1
                // and signed out gives onboarding; scenario 0 or a signed-in user goes to the main
                // screen.
                if (!PrefsHelper.getBoolean(this, "app_started") && scenario != 0.toLong() && !AppUtils2.isSignedIn())
                    startActivity(Intent(this, SecondOnBoardingActivity::class.java))
                else openMainActivity()
            }
            // Removes the splash from the back stack after routing, so Back does not return to it.
            finish()
        }
    }

    fun openMainActivity() {
        // Forwards the account-deleted flag from the launching intent, defaulting to false when
        // the extra or the intent is absent.
        val isAccountDeleted = intent?.getBooleanExtra("extra_is_account_deleted", false) ?: false
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.putExtra("extra_is_account_deleted", isAccountDeleted)
        startActivity(mainIntent)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivitySplashNewBinding = ActivitySplashNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.destinationLiveData.observe(this, DataObserver(this, 0))
        viewModel.completionEvent.observe(this, MultiObserver(this, 0))
        // 21600 s is 6 hours.
        val configSettings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(21_600).build()
        val remoteConfig = getRemoteConfig()

        remoteConfig.setConfigSettingsAsync(configSettings)

        // A VerifyError is printed and swallowed, so startup continues to the fetch below.
        try {
            getRemoteConfig().ensureInitialized()
        } catch (e: VerifyError) {
            e.printStackTrace()
        }

        // Clears any earlier stored task before a new one is posted, so at most one stored timeout
        // task is queued.
        cancelPendingNavigation()

        pendingNavigation = SplashRunnable(this, 1)
        // Runs after 12 s unless routing cancels it first.
        handler.postDelayed(pendingNavigation!!, 12_000L)

        // This call passes its own 43200 s (12 h) minimum fetch interval, so values cached less
        // than 12 hours ago are reused instead of fetched.
        getRemoteConfig().fetch(43_200L)
            .addOnCompleteListener(this, SplashTaskListener(this, 0))

        // This second delayed task is not kept in a field, so neither routing nor onDestroy
        // removes it.
        handler.postDelayed(SplashRunnable(this, 0), 3_000L)

        getCountries()

        // The dynamic-link result goes to the success or failure listener object, each built with
        // this activity.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnSuccessListener(this, NavItemSelectedListener(this, 9))
            .addOnFailureListener(this, CallbackDispatcher(this, 6))

        // Skipped when nobody is signed in; otherwise analytics events are tied to the Firebase
        // uid.
        FirebaseAuth.getInstance().currentUser?.run {
            "user uid ${this.uid}"
            Amplitude.getInstance().setUserId(this.uid)
        }
    }

    /**
     * Only starts the load; completion comes back through the view-model LiveData observed in
     * onCreate.
     */
    private fun getCountries() {
        viewModel.loadAllCountries()

    }
    /**
     * Sets isBalanceLoaded, one of the readiness flags, and retries routing; nothing in this class
     * calls it.
     */
    fun markViewModelReady() {
        isBalanceLoaded = true
        startIfReady() // Try to navigate now
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the 12 s task from running against a destroyed activity.
        cancelPendingNavigation()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
