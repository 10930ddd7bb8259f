/*
 * Stateless Android helpers shared across screens: copying text to the clipboard with one reusable
 * toast, building a verification link and sending it through Firebase Auth, showing snackbars
 * whose default content is swapped for inflated custom layouts, mapping purchase ids to prices and
 * view ids to navigation destinations, and validating passwords and emails. The only shared state
 * is the cached toast, which copyToClipboard cancels and replaces on each call. makeSnackbar
 * relies on inflateNotificationSnackbar to replace the layout before it wires the close button and
 * shows it, and showSnackbar is a fixed-duration shortcut over both.
 */
package app.prefs

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import com.google.android.material.snackbar.Snackbar
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseUser
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.ActivationNumber
import com.garnevel.sms_second.number.databinding.SnackbarNotificationBinding
import com.garnevel.sms_second.number.databinding.SnackbarSuccessBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Calendar

  object AppUtils {
  
    const val minPasswordLength = 6
  
    /**
     * Holds the last copy confirmation so the next copy can cancel it first; rapid copies then
     * replace one another instead of queueing.
     */
    private var toast: Toast? = null
  
    @JvmStatic
    fun copyToClipboard(context: Context, clipBoardTitle: String, text: String) {
      val clipboard: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      val clip = ClipData.newPlainText(clipBoardTitle, text)
      try {
        clipboard.setPrimaryClip(clip)
   
        toast?.cancel()
        toast = Toast.makeText(context, R.string.text_618d5a996329050141a2473d, Toast.LENGTH_LONG)
          // Offsetting by the bottom navigation height keeps the toast above that bar instead of
          // covering it.
          val height: Int =
            context.resources.getDimension(R.dimen.design_bottom_navigation_height).toInt()
          toast!!.setGravity(Gravity.BOTTOM, 0, height)
        toast!!.show()
      } catch (exception: SecurityException) {
        exception.printStackTrace()
        Toast.makeText(context, R.string.clipboard_buffer_error, Toast.LENGTH_LONG).show()
      }
    }
  
    @JvmStatic
    fun sendVerificationEmail(
      context: Context,
      user: FirebaseUser,
      listener: OnCompleteListener<Void>? = null,
      number: ActivationNumber? = null
    ) {
      // The uid parameter is always added; the other parameters are added below only under the
      // stated condition.
      val verificationURL = Uri.parse(
        "https://sms-service.example/${context.getString(R.string.website_verify_param)}"
      ).buildUpon()
        .appendQueryParameter("uid", user.uid)
  
      // only add extra query args when a number is given and email confirmation is forced
      if (number != null && FirebaseRemoteConfig.getInstance().getLong(
          context.getString(R.string.remote_config_force_email_confirmation)
        ) == 1L) {
        // Uri.Builder changes itself in place, so these parameters reach verificationURL even
        // though the chain's return value is not kept.
        verificationURL
          .appendQueryParameter("service", number.serviceId)
          .appendQueryParameter("country", number.countryId)
          .appendQueryParameter("price", number.expectedPrice.toString())
          .appendQueryParameter("timestamp", Calendar.getInstance().timeInMillis.toString())
      }
      // The Android package is passed with install-if-missing false and no minimum version.
      val settings = ActionCodeSettings.newBuilder()
        .setUrl(verificationURL.toString())
        .setAndroidPackageName(context.packageName, false, null)
        .setDynamicLinkDomain(context.getString(R.string.dynamic_link_domain))
        .build()
      // Without a listener the send still runs, but its result is not observed.
      val task = user.sendEmailVerification(settings)
      if (listener != null) {
        task.addOnCompleteListener(listener)
      }
    }
  
    @JvmStatic
    fun showSuccessSnackbar(context: Context, view: View, text: String): Snackbar {
      // Snackbar accepts a custom duration in milliseconds, here 2750.
      val snackbar = Snackbar.make(view, text, 2750)
      val binding = SnackbarSuccessBinding.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
      )
      // The transparent background and zero padding leave only the inflated layout visible;
      // removeAllViews drops the default text and action views before the custom root is added at
      // index 0.
      val layout = snackbar.view as Snackbar.SnackbarLayout
      snackbar.view.setBackgroundColor(Color.TRANSPARENT)
      layout.setPadding(0, 0, 0, 0)
      binding.tvText.text = text
      binding.ivClose.setOnClickListener { snackbar.dismiss() }
      layout.removeAllViews()
      layout.addView(binding.root, 0)
      snackbar.show()
      return snackbar
    }
  
    /**
     * Only replaces the content and returns the binding; the caller must wire the close button and
     * call show().
     */
    fun inflateNotificationSnackbar(context: Context, text: String, snackbar: Snackbar): SnackbarNotificationBinding {
      val binding = SnackbarNotificationBinding.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
      )
      val layout = snackbar.view as Snackbar.SnackbarLayout
      snackbar.view.setBackgroundColor(Color.TRANSPARENT)
      layout.setPadding(0, 0, 0, 0)
      binding.tvText.text = text
      layout.removeAllViews()
      layout.addView(binding.root, 0)
      return binding
    }

    /**
     * The lint suppression is needed because duration can be any Int rather than one of the
     * LENGTH_ constants.
     */
    @SuppressLint("WrongConstant")
    fun makeSnackbar(context: Context, view: View, text: String, duration: Int, action: View.OnClickListener?): Snackbar {
      val snackbar = Snackbar.make(view, text, duration)
      
      val binding = inflateNotificationSnackbar(context, text, snackbar)
      // Closing dismisses first, then forwards the clicked close view to the optional action.
      binding.ivClose.setOnClickListener { 
        snackbar.dismiss()
        action?.onClick(it)
      }
      snackbar.show()
      return snackbar
    }

    @JvmStatic
    fun showSnackbar(context: Context, view: View, text: String) = makeSnackbar(context, view, text, 2750, null)
   
    /**
     * Unknown or null ids give 0F; for example "five_dollar_purchase" gives 5F.
     */
    fun getPurchasePrice(id: String?) = when (id) {
      "one_dollar_purchase" -> 1F
      "five_dollar_purchase" -> 5F
      "twenty_five_dollar_purchase" -> 25F
      "fifty_dollar_purchase" -> 50F
      else -> 0F
    }
    
    /**
     * Icon and label of the same item map to one destination; 0 signals that the id has no
     * destination.
     */
    fun navigationIdFor(@IdRes id: Int): Int = when (id) {
      R.id.ivTransaction, R.id.tvTransaction -> R.id.nav_transactions
      R.id.ivFunds, R.id.tvFunds -> R.id.nav_balance
      R.id.ivHistory, R.id.tvHistory -> R.id.nav_history
      R.id.tvChangePassword -> R.id.nav_change_password
      R.id.tvChangeEmail -> R.id.nav_change_email
      else -> 0
    }
    
    /**
     * Checks only length: "abcdef" (6) passes, "abcde" fails.
     */
    fun isValidPassword(password: String): Boolean {
      return (password.length >= minPasswordLength)
    }
  
    fun isValidEmail(target: CharSequence): Boolean {
      return (!TextUtils.isEmpty(target)
      && Patterns.EMAIL_ADDRESS.matcher(target).matches())
    }
}
