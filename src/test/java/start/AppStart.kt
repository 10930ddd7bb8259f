/*
 * Follows the app's chain of activities. Each activity is built and set up from the intent that
 * started it, and the main looper is then run so its background work can answer. The next activity
 * the application started becomes the next intent, for up to ten steps. When launched through
 * main, the backend is started first and its endpoint published in the sms.api.endpoint property
 * before JUnit runs the test; afterwards the backend is stopped and the process exits with the
 * test's result.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import backend.BackendServer
import com.garnevel.sms_second.number.activities.splash.SplashActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Paths
import java.time.Duration

/**
 * Starts the app as a device would: the stand-in backend on loopback, then the launcher intent
 * under Robolectric, which plays the host. It follows each activity the app starts until the app
 * rests, printing which activity and fragment each step shows and saving a PNG of each screen
 * under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // The platform creates the app's startup provider with the process; it brings up the
        // process lifecycle, which starts billing.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${RuntimeEnvironment.getApplication().packageName}.androidx-startup")
        // The launch intent from the package manager is used when the manifest declares one;
        // otherwise SplashActivity is started directly with ACTION_MAIN.
        var intent: Intent? = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)
            ?: Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        var step = 0
        // A null next intent means the app started nothing more; the cap of ten steps ends a chain
        // of activities that keeps starting others.
        while (intent != null && step < 10) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            // The looper is settled before the fragment is read and the screen drawn, so both show
            // the activity after its startup work.
            settle()
            step++
            val fragment = (activity as? FragmentActivity)?.let { current(it) }
            println("step $step: ${activityClass.simpleName}" + (fragment?.let { " / $it" } ?: ""))
            screenshot(activity, "step$step-${activityClass.simpleName}")
            // nextStartedActivity removes and returns the oldest intent recorded, so each started
            // activity is followed once and only one is taken per step.
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        println("the app rests at step $step")
    }

    /** Runs the main looper in small steps of its clock while background work answers. */
    private fun settle() {
        // 160 steps of 100 ms move the looper clock 16 seconds, while the 15 ms sleeps give
        // background threads about 2.4 seconds of real time to answer.
        repeat(160) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(15)
        }
    }

    private fun current(activity: FragmentActivity): String? {
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
        return host?.childFragmentManager?.primaryNavigationFragment?.javaClass?.simpleName
    }

    private fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        // A window that was never laid out has no size, and createBitmap rejects a zero width or
        // height, so such a step gets no picture.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        // PNG is lossless and ignores the quality value; use closes the file stream even when
        // compress fails.
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = BackendServer({ FirebaseAuth.uidForToken(it) }, Paths.get("stubs/backend/catalog.json"))
            System.setProperty("sms.api.endpoint", backend.start())
            println("stand-in backend at ${System.getProperty("sms.api.endpoint")}")
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            backend.stop()
            // The exit code is 0 when the test passed and 1 otherwise.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
