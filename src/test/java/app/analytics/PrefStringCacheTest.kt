/*
 * Checks that PrefStringCache reads its preference key once and then serves the cached value,
 * while setValue updates both the cache and the stored preference.
 */
package app.analytics

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefStringCacheTest {

    @Test
    fun valueIsReadOnceAndWrittenThrough() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("measurement", Context.MODE_PRIVATE)
        val cache = PrefStringCache(PreferenceStore(prefs), "app_instance_id")

        assertNull(cache.getValue())
        // Once loaded, later reads come from the cache, not from the preferences.
        prefs.edit().putString("app_instance_id", "outside").commit()
        assertNull(cache.getValue())

        cache.setValue("abc")
        assertEquals("abc", cache.getValue())
        assertEquals("abc", prefs.getString("app_instance_id", null))
    }
}
