/*
 * Starts Firebase, builds the shared country repository, ties the billing client to the process
 * lifecycle, starts Amplitude and AppsFlyer, then creates the notification channel on Android 8
 * and later.
 */
package com.garnevel.sms_second.number

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import app.disposable.OnceGuard
import app.language.HiltApplicationBase
import app.listeners2.CountryDataRepository
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.garnevel.sms_second.number.billing.BillingClientLifecycle
import com.google.firebase.FirebaseApp

/**
 * Owns the billing client and the country repository shared by the screens, creates the SMS
 * notification channel and starts the analytics SDKs.
 */
class ApplicationClass : HiltApplicationBase() {

    /**
     * Calls getInstance on every read rather than caching in a field.
     */
    val billingClientLifecycle: BillingClientLifecycle
        get() = BillingClientLifecycle.getInstance(this)

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var countryDataRepository: CountryDataRepository

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        countryDataRepository = CountryDataRepository(OnceGuard(), this)
        // The billing client connects on the process ON_CREATE event.
        ProcessLifecycleOwner.get().lifecycle.addObserver(billingClientLifecycle)
        Amplitude.getInstance().initialize(this, getString(R.string.amplitude_api_key))
        // No conversion listener is passed, so no attribution callbacks come back here.
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_dev_key), null, this)
        // Channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                getString(R.string.sms_channel_id),
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            // Repeating this on each start is harmless; an existing channel keeps its importance.
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }
}
