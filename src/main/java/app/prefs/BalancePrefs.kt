/*
 * Stores the balance in the private "sms_numbers" preferences under "user_balance"; a null balance
 * throws.
 */
package app.prefs

import android.content.Context
import androidx.core.content.edit

object BalancePrefs : PrefsHelper() {
  
  @JvmStatic
  fun saveBalance(context: Context, balance: Float?) {
    val value = balance!!
    val data = context.getSharedPreferences("sms_numbers", Context.MODE_PRIVATE)
    
    data.edit {
      putFloat("user_balance", value)
    }
  }
}
