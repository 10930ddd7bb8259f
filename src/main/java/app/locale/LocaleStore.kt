/*
 * Picks the saved "language" setting, or the device default language code when none is saved.
 */
package app.locale

import android.content.Context
import app.prefs.PrefsHelper
import java.util.Locale

/**
 * The app language: the one picked in the language dialog, else the device's.
 */
object LocaleStore {
    fun getSavedLanguage(context: Context): String? = PrefsHelper.getString(context, "language")

    /**
     * Only null falls back; a saved empty string is returned as is.
     */
    fun getLanguage(context: Context): String = getSavedLanguage(context) ?: Locale.getDefault().language

    /**
     * The language code that LocaleWrapper applies.
     */
    fun getLocale(context: Context): String = getLanguage(context)
}
