/*
 * Provides an abstract activity base that shows and hides one progress dialog at a time, stores an
 * app version number in shared preferences, obtains the remote config instance and applies a
 * stored locale to its context. onCreate tries to fetch the remote config; if that throws
 * IllegalStateException, it posts a UiActionRunnable to the main-thread handler with a 50 ms
 * delay. onDestroy clears every pending handler message and then calls runOnce on the
 * subscriptions guard. getRemoteConfig reads a lateinit field, so calling it before that field is
 * assigned throws.
 */
package app.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.core.UiActionRunnable
import android.app.ProgressDialog
import app.disposable.OnceGuard
import app.locale.LocaleStore
import app.prefs.LocaleWrapper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.garnevel.sms_second.number.R

abstract class BaseActivity: ActivityBase() {

    var progressDialog: ProgressDialog? = null
    val subscriptions = OnceGuard()
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    val handler = Handler(Looper.getMainLooper())

    /**
     * Dismisses any earlier dialog first, so only one is visible. It then builds a non-cancelable,
     * centered, wrap-content dialog whose content is the inflated progress layout.
     */
    fun showProgressDialog(){
        progressDialog?.dismiss()
        ProgressDialog(this).also {
            it.setTitle(null)
            it.setCancelable(false)
            it.setOnCancelListener(null)
            val dialogWindow: Window = it.window!!
            dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            dialogWindow.setGravity(Gravity.CENTER)
            val layoutParams = ViewGroup.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_progress_dialog, null)
            it.addContentView(dialogView, layoutParams)
            it.show()
            // Keeps the last shown dialog; any earlier dialog is dismissed before a new one is
            // shown.
            progressDialog = it
        }
    }
    fun hideProgressDialog(){
        progressDialog?.also {
            it.dismiss()
        }
    }

    fun getRemoteConfig() = firebaseRemoteConfig

    /**
     * Raises the stored "version" to 152 only when the saved value is lower; a missing value
     * counts as 1. For example, a stored 100 becomes 152, while a stored 160 stays 160, so the
     * value never goes down.
     */
    fun saveVersionCode(){
        val prefs = getSharedPreferences("sms_numbers", NONE)
        val version = prefs.getInt("version",1)
        val code = 152
        if (version < code) {
            val editor2 = getSharedPreferences("sms_numbers", NONE).edit()
            editor2.putInt("version", code)
            editor2.apply() // save last version code
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the instance can't be obtained yet, follow-up work is deferred 50 ms on the main
        // thread and the field stays unassigned.
        try{ firebaseRemoteConfig = FirebaseRemoteConfig.getInstance() // throws if not initiated
        }catch (e: IllegalStateException){
            handler.postDelayed(
                UiActionRunnable(this,10),50
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Remove any pending post() messages
        handler.removeCallbacksAndMessages(null)
        subscriptions.runOnce()
    }


    /**
     * Every base context is wrapped with the stored locale before the activity uses it; being
     * final, this can't be overridden to skip the wrap.
     */
    final override fun attachBaseContext(newBase: Context) {
        val l = LocaleStore.getLocale(newBase)
        super.attachBaseContext(LocaleWrapper.wrap(newBase, l))
    }

    @Deprecated("Deprecated in Java")
    override fun onConfigurationChanged(newConfig: Configuration) {
        val l = LocaleStore.getLocale(this)
        LocaleWrapper.wrap(this, l)
        super.onConfigurationChanged(newConfig)
    }
    companion object {
        /**
         * Used as the SharedPreferences mode; 0 equals Context.MODE_PRIVATE.
         */
        const val NONE = 0
    }
}
