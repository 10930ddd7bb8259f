/*
 * Checks that CrashMarkerCheck reports a crash from the previous run exactly once. A marker file
 * stands for that crash, and the first call both reports it and deletes the file. The native
 * component passed in is a lambda that answers false, so only the file marker decides the result.
 */
package crash.report

import android.app.Application
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.common.CrashlyticsFileMarker
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashMarkerCheckTest {

    @Test
    fun previousCrashIsReportedOnce() {
        // createTempFile leaves the file on disk, so the marker exists when the check first runs.
        val marker = File.createTempFile("crash_marker", null)
        val controller = CrashlyticsController(CrashlyticsFileMarker(marker), CrashlyticsNativeComponent { false }, "session")
        val check = CrashMarkerCheck(CrashlyticsCore(controller))

        assertTrue(check.call())
        assertFalse(marker.exists())
        // With the file gone, a second call answers false.
        assertFalse(check.call())
    }
}
