/*
 * Builds a text fingerprint of the app's signing certificates: each signature is SHA1-hashed,
 * Base64-encoded and joined to the next with a colon, and an empty string is returned when the
 * package or the algorithm cannot be found.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHelper {
    fun getSignatureHash(context: Context): String {
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val signatureBuilder = StringBuilder()
            val md: MessageDigest = MessageDigest.getInstance("SHA1")
            for (signature in packageInfo.signatures) {
                // digest() resets md after each call, so each signature is hashed on its own and
                // not combined with the earlier ones.
                md.update(signature.toByteArray())
                signatureBuilder.append(
                    Base64.encodeToString(
                        md.digest(),
                        Base64.DEFAULT
                    )
                ).append(":")
            }
            // With no signatures the builder stays empty and "" is returned.
            if (signatureBuilder.isNotEmpty()) {
                // Remove the last colon
                signatureBuilder.setLength(signatureBuilder.length - 1)
            }
            return signatureBuilder.toString()
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
        return ""
    }
}
