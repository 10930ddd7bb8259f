package testing

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/**
 * The host's part for tests: the stand-in backend on loopback, which the app reaches through the
 * sms.api.endpoint setting, and a main looper run in steps while background work answers.
 */
object Host {

    val backend: BackendServer by lazy {
        BackendServer({ FirebaseAuth.uidForToken(it) }, Paths.get("stubs/backend/catalog.json")).also {
            System.setProperty("sms.api.endpoint", it.start())
        }
    }

    /**
     * Starts the backend once. Each test gets a new application, while the view-model factory keeps
     * the first one it saw in a static, so that is dropped here too. So is the snackbar queue, which
     * would else hold a snackbar that an earlier test left unshown and keep this test's ones waiting.
     */
    fun start(): BackendServer {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        return backend
    }

    /** Runs the main looper over [millis] of its clock, in 100 ms steps. */
    fun settle(millis: Long = 1000) {
        repeat((millis / 100).toInt()) { step() }
    }

    /** Runs the main looper in 100 ms steps until [done] holds, for at most [millis] of its clock. */
    fun until(millis: Long = 20_000, done: () -> Boolean) {
        var left = millis
        while (!done()) {
            check(left > 0) { "timed out" }
            step()
            left -= 100
        }
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}
