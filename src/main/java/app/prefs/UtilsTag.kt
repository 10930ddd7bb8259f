/*
 * Exposes AppUtils's simple class name as a static log tag.
 */
package app.prefs

  object UtilsTag {
    @JvmField
    val TAG: String = AppUtils::class.java.simpleName
  }
