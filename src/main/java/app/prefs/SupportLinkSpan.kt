/*
 * Clickable text span that navigates signed-in users to the send-message screen and opens the
 * contact link through AppUtils2.openUrl for everyone else.
 */
package app.prefs

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.NavController
import app.language.GlobalNavDirections
import com.garnevel.sms_second.number.R

class SupportLinkSpan(private val navigator: NavController, private val context: Context): ClickableSpan() {
  override fun onClick(widget: View) {
    if (AppUtils2.isSignedIn()) {
      navigator.navigate(GlobalNavDirections.NavToSendMessage())
    } else {
      AppUtils2.openUrl(context, context.getString(R.string.contact_link))
    }
  }
}
