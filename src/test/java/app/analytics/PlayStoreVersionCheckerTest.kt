/*
 * Checks that isPlayStoreCompatible is false when no store package is installed, and turns true
 * only from a certain store version upward.
 */
package app.analytics

import android.app.Application
import android.content.pm.PackageInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayStoreVersionCheckerTest {

    @Test
    fun installReferrerNeedsARecentPlayStore() {
        val context = RuntimeEnvironment.getApplication()
        val checker = PlayStoreVersionChecker(AppMeasurementImpl(context))
        assertFalse(checker.isPlayStoreCompatible())

        val store = PackageInfo().apply { packageName = "com.android.vending"; versionCode = 80837299 }
        shadowOf(context.packageManager).installPackage(store)
        // 80837299 is still refused and 80837300 is accepted, which pins the threshold between the
        // two.
        assertFalse(checker.isPlayStoreCompatible())

        store.versionCode = 80837300
        // Installing the same package name again replaces the earlier entry, so the checker sees
        // the new versionCode.
        shadowOf(context.packageManager).installPackage(store)
        assertTrue(checker.isPlayStoreCompatible())
    }
}
