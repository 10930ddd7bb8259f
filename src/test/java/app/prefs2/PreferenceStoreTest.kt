/*
 * Checks that PreferenceStore refuses writes until initPreferences has loaded the shared
 * preferences on its executor. After that, longs and strings go through to the
 * FirebasePerfSharedPrefs file, and a null string removes the key.
 */
package app.prefs2

import android.app.Application
import android.content.Context
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStoreTest {

    @Test
    fun valuesAreWrittenOnceThePreferencesAreLoaded() {
        val context = RuntimeEnvironment.getApplication()
        val executor = Executors.newSingleThreadExecutor()
        val store = PreferenceStore(executor)
        // With no Firebase app there is no context to load from, so the write is dropped.
        assertFalse(store.putLong2("fpr_rl_time_limit_sec", 600L))

        store.initPreferences(context)
        // Submitting an empty task and waiting on it blocks until the single thread has finished
        // the loading queued before it.
        executor.submit {}.get()
        assertTrue(store.putLong2("fpr_rl_time_limit_sec", 600L))
        assertTrue(store.putString2("fpr_log_source", "FIREPERF"))
        // A null value still counts as a successful write, and the last assertion shows it removes
        // the key.
        assertTrue(store.putString2("fpr_log_source", null))

        val prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
        assertEquals(600L, prefs.getLong("fpr_rl_time_limit_sec", 0L))
        assertFalse(prefs.contains("fpr_log_source"))
    }
}
