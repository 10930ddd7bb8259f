/*
 * Gives dialog fragments a nullable link to the hosting BaseActivity and a main-thread handler.
 * The link is set in onAttach only when the host is a BaseActivity and is cleared in onDetach.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment

open class BaseFragment: DialogFragment() {
    var baseActivity: BaseActivity? = null
    val handler = Handler(Looper.getMainLooper())

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            baseActivity = context
        }
    }

    final override fun onDetach() {
        super.onDetach()
        baseActivity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
