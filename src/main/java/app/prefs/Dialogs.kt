/*
 * Shows preset ConfirmDialog instances on the activity's support fragment manager, each with
 * button texts, title, message and action strings set before showing. showNoNumbersError leaves
 * okAction null, points the message action to support and cannot be cancelled. showRetryDialog
 * lets the caller choose every part and returns the dialog so it can be kept. showSupportDialog
 * sends OK and message to support and cancel to closing the app.
 */
package app.prefs

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garnevel.sms_second.number.R
import app.dialog.ConfirmDialog

class Dialogs {
  
  companion object DialogHelper {
    fun showNoNumbersError(activity: FragmentActivity) {
      val dialog = ConfirmDialog.newInstance(
        activity.getString(R.string.text_616e4d4b66577e00e3d6ba23),
        null,
        activity.getString(R.string.no_numbers_error_title),
        activity.getString(R.string.no_numbers_error_subtitle)
      )
      dialog.okAction = null
      dialog.messageAction = "action_support"
      dialog.isCancelable = false
      val fm: FragmentManager = activity.supportFragmentManager
      dialog.show(fm, ConfirmDialog::class.java.simpleName)
    }
    
    /**
     * By default there is one retry button tied to "action_retry" and no secondary button or
     * message action.
     */
    fun showRetryDialog(
      activity: FragmentActivity,
      title: String,
      message: String,
      buttonText: String? = activity.getString(R.string.retry_button),
      primaryAction: String = "action_retry",
      cancelable: Boolean = true,
      secondaryText: String? = null,
      tertiaryAction: String? = null
    ): ConfirmDialog {
      // Arguments follow the same order as in the other two calls: button text, secondary text,
      // title, message.
      val dialog = ConfirmDialog.newInstance(
        buttonText,
        secondaryText,
        title,
        message
      )
      dialog.okAction = primaryAction
      dialog.messageAction = tertiaryAction
      dialog.isCancelable = cancelable
      val fm: FragmentManager = activity.supportFragmentManager
      dialog.show(fm, ConfirmDialog::class.java.simpleName)
      return dialog
    }

    fun showSupportDialog(activity: FragmentActivity) {
      val dialog = ConfirmDialog.newInstance(
        activity.getString(R.string.text_6215c390f4693f0119054ee9),
        activity.getString(R.string.text_6215c390f4693f0119054eea),
        activity.getString(R.string.text_6215c390f4693f0119054ee7),
        activity.getString(R.string.text_6215c390f4693f0119054ee8)
      )
      dialog.isCancelable = true
      dialog.okAction = "action_support"
      dialog.cancelAction = "action_close_app"
      dialog.messageAction = "action_support"
      val fm: FragmentManager = activity.supportFragmentManager
      val classname = ConfirmDialog::class.simpleName
      dialog.show(fm, classname)
    }
  }
}
