/*
 * Builds a context whose configuration carries a chosen locale, for resources in that language.
 */
package app.prefs

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

object LocaleWrapper {
    /**
     * A context whose resources use the given language; null keeps the device language.
     */
    fun wrap(context: Context, language: String?): ContextWrapper {
        // An empty code is treated like null.
        val locale = if (language.isNullOrEmpty()) Locale.getDefault() else Locale(language)
        // A copy, so the passed context's own configuration stays untouched.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return ContextWrapper(context.createConfigurationContext(configuration))
    }
}
