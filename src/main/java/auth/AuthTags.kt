/*
 * Exposes AuthActivity's Kotlin simple name, nullable, as a static tag.
 */
package auth

import com.garnevel.sms_second.number.activities.auth.AuthActivity

object AuthTags{ 
  @JvmField
  val TAG: String? = AuthActivity::class.simpleName 
}
