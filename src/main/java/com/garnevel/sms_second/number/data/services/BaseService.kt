/*
 * Base class for the app's services. It attaches the service to a context set to the saved
 * language, and it owns an IO coroutine scope. On destroy it calls closeDb, runs the once-guard
 * and cancels the scope, so subclasses get this cleanup by calling super.onDestroy.
 */
package com.garnevel.sms_second.number.data.services

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import app.disposable.OnceGuard
import app.prefs.LocaleWrapper
import com.garnevel.sms_second.number.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import app.locale.LocaleStore
import java.util.Locale

@SuppressLint("NewApi")
abstract class BaseService : Service() {
    var disposable = OnceGuard()

    /**
     * This scope has its own Job, so cancelling it in onDestroy stops every coroutine launched
     * here and leaves other scopes running.
     */
    val scopeIO = CoroutineScope(Job() + Dispatchers.IO)

    override fun attachBaseContext(newBase: Context) {
        val languageCode = LocaleStore.getSavedLanguage(newBase)

        Locale.getDefault().language

        // If wrapping with the saved language throws, the service still attaches to the unwrapped
        // context, using the system language.
        try {
            super.attachBaseContext(LocaleWrapper.wrap(newBase, languageCode).baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
            super.attachBaseContext(newBase)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        closeDb()
        disposable.runOnce()
        try {
            // Cancellation is guarded so that a failure here is only logged after the database and
            // guard steps have already run.
            scopeIO.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun stopService() {
        @Suppress("DEPRECATION")
        stopForeground(true)
        stopSelf()
    }

    fun closeDb() {
        // Currently a no-op.
    }

    fun initDb() {
        AppDatabase.getInstance(this)
    }

    companion object {
        private const val TAG = "BaseService"
    }

}
