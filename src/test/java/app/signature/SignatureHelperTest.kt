/*
 * Installs a package record for the app with two signatures. Checks that
 * SignatureHelper.getSignatureHash returns each signature's SHA-1 digest, Base64-encoded, joined
 * by a colon in signature order.
 */
package app.signature

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.util.Base64
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignatureHelperTest {

    @Test
    fun eachSignatureIsHashedOnItsOwn() {
        val context = RuntimeEnvironment.getApplication()
        val first = Signature(byteArrayOf(1, 2, 3))
        val second = Signature(byteArrayOf(4, 5))
        shadowOf(context.packageManager).installPackage(
            PackageInfo().apply { packageName = context.packageName; signatures = arrayOf(first, second) })

        fun hash(s: Signature) =
            Base64.encodeToString(MessageDigest.getInstance("SHA1").digest(s.toByteArray()), Base64.DEFAULT)
        assertEquals(hash(first) + ":" + hash(second), SignatureHelper.getSignatureHash(context))
    }
}
