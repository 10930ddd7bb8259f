/*
 * Gives fragments the hosting BaseActivity's progress dialog and the remote config instance
 * fetched in onCreate. baseActivity is set on attach and cleared on detach, when pending handler
 * messages are also dropped. onViewCreated registers a listener for the "action_support" fragment
 * result on the activity's fragment manager, tied to the view lifecycle.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.core.CallbackDispatcher
import com.google.firebase.remoteconfig.FirebaseRemoteConfig


@Suppress("LocalVariableName")
abstract class BaseFragmentWithActivity: FragmentBase() {

    var baseActivity: BaseActivity? = null
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    val handler = Handler(Looper.getMainLooper())


    /**
     * Casts activity directly, so this throws if the fragment is detached or hosted by another
     * activity type.
     */
    fun dismissProgressDialog(){
        (activity as BaseActivity).hideProgressDialog()
    }

    fun showProgressDialog(){
        (activity as BaseActivity).showProgressDialog()
    }

    fun getRemoteConfig() = firebaseRemoteConfig


    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            baseActivity = context
        }

        if (context is BillingActivity) {
            val billingActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    }

    override fun onDetach() {
        super.onDetach()
        baseActivity = null
        // Remove any pending post() messages
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! requires the host to be a BaseActivity; with any other host, baseActivity is null
        // and this throws.
        baseActivity!!.supportFragmentManager.setFragmentResultListener(
            "action_support", viewLifecycleOwner, CallbackDispatcher(this, 9))
    }

    companion object {
        const val NONE = 0
    }

}
