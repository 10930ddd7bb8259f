/*
 * Collects stateless helpers shared across screens: word capitalization, version lookup through
 * the package manager, a skew-aware expiry check, a plain-text device report, keyboard hiding, URL
 * opening and checks on the current FirebaseAuth user. The functions are @JvmStatic, so Java
 * callers reach them without going through the object instance. buildDeviceInfo reuses
 * capitalizeWords and getVersionName, and isActivationExpired hands its arithmetic to
 * computeTimeDiff. The auth helpers read FirebaseAuth.getInstance().currentUser on every call, so
 * their answers follow sign-in changes with no state kept here.
 */
package app.prefs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.firebase.auth.FirebaseAuth
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.ActivationData
import java.util.Calendar
import java.util.Locale

object AppUtils2 {

    /**
     * A drawable resource id of 0 means no drawable; ClearIconWatcher passes it to empty compound
     * drawable slots.
     */
    const val NONE = 0

    /**
     * Uppercases the first letter at the start and the first letter after any whitespace, and
     * leaves every other character as it is, so "hello wORLD" becomes "Hello WORLD". A non-letter
     * after whitespace does not use up the flag, so " 2nd" becomes " 2Nd". Null or empty input
     * comes back unchanged.
     */
    @JvmStatic
    fun capitalizeWords(str: String?): String? {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val arr = str!!.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c))
                capitalizeNext = false
                // continue skips the shared append below, so the uppercased letter is added only
                // once.
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase.append(c)
        }
        return phrase.toString()
    }

    @JvmStatic
    fun getVersionName(context: Context): String {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return packageInfo!!.versionName
    }

    /**
     * Returns the milliseconds left until expireAt, where expireAt and utc are in seconds and
     * currentTime is in milliseconds. Example: utc 1000 and currentTime 1020000 give a skew of
     * -20000, which is outside the 15 s window and so kept; with expireAt 1100 the result is
     * 1100000 - (now - 20000). A negative result means expireAt has passed.
     */
    @JvmStatic
    fun computeTimeDiff(expireAt: Long, utc: Long, currentTime: Long): Long {
        // Offset between the server clock and the reported time; offsets within 15 seconds are ignored.
        var timeSkew = utc * 1000 - currentTime
        if (timeSkew >= -15000 && timeSkew <= 15000) {
            timeSkew = 0L
        }
        println("time skew sec ${timeSkew / 1000}")

        // The device clock is read here instead of using currentTime, and the skew is added to it
        // before the subtraction.
        val timeDiff = expireAt * 1000 - (Calendar.getInstance().timeInMillis + timeSkew)

        return timeDiff
    }

    /**
     * Builds a multi-line plain-text report with one "Label: value" per line and returns the
     * builder so callers can keep appending. The User id line appears only while someone is signed
     * in, and email is written exactly as passed.
     */
    @JvmStatic
    fun buildDeviceInfo(context: Context, email: String): StringBuilder {
        val builder = StringBuilder()
        val auth = FirebaseAuth.getInstance()
        val user = auth.currentUser
        builder.append("Platform/OS: Android").append("\n").append("Platform/OS version: ")
        builder.append(Build.VERSION.RELEASE).append("\n").append("Device: ")
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The check is case-sensitive and keeps the maker from being repeated: maker "Google" with
        // model "Pixel 7" gives "Google Pixel 7", but when the model already starts with the maker
        // only the model is written, capitalized.
        if (model.startsWith(manufacturer)) {
            builder.append(capitalizeWords(model))
        } else {
            builder.append(capitalizeWords(manufacturer) + " " + model)
        }
        builder.append("\n")
        builder.append("Language: " + Locale.getDefault().language).append("\n")
        var networkType = "Not connected"
        val conMan = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        var netInfo = conMan.activeNetworkInfo
        // Only a connected Wi-Fi or mobile network gets a name; any other connected type keeps
        // "Not connected". The else branch asks the system for the active network a second time.
        if (netInfo != null && netInfo.isConnected
            && netInfo.type == ConnectivityManager.TYPE_WIFI
        ) {
            networkType = "wifi"
        } else {
            netInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            if (netInfo != null && netInfo.isConnected
                && netInfo.type == ConnectivityManager.TYPE_MOBILE
            ) {
                networkType = "mobile"
            }
        }
        builder.append("Network: " + networkType).append("\n")
        if (user != null) {
            builder.append("User id: ").append(user.uid).append("\n")
        }
        builder.append("User email: ").append(email).append("\n")

        builder.append("App Version: " + getVersionName(context))
            .append("\n")
            .append("App Build: ")

        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Below API 28 versionCode is used and from API 28 longVersionCode; a missing PackageInfo
        // or a NoSuchMethodError leaves the build line empty.
        val versionCode: String = when {
            packageInfo != null -> when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> {
                    packageInfo.versionCode.toString()
                }
                else -> try {
                    packageInfo.longVersionCode.toString()
                } catch (e: NoSuchMethodError) {
                    e.printStackTrace()
                    ""
                }
            }
            else -> ""
        }

        builder.append(versionCode).append("\n")
        return builder
    }

    /**
     * Needs a focused view to take the window token from; when nothing has focus, the
     * NullPointerException from !! is caught and logged and no keyboard is hidden.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val imm =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        try {
            var view = activity.currentFocus
            imm.hideSoftInputFromWindow(view!!.windowToken, 0)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * True only when the current user's top-level provider is "firebase" and at least one linked
     * provider is "password"; with no signed-in user it returns false.
     */
    @JvmStatic
    fun isPasswordUser(): Boolean {
        val auth = FirebaseAuth.getInstance()
        val currentUser = auth.currentUser
        println("user provider id ${currentUser?.providerId}")
        return if (currentUser?.providerId == "firebase") {
            currentUser.providerData.any {
                println("user info provider id ${it.providerId}")
                it.providerId == "password"
            }
        } else {
            false
        }
    }

    @JvmStatic
    fun isSignedIn(): Boolean {
        val auth = FirebaseAuth.getInstance()
        val currentUser = auth.currentUser
        return currentUser != null
    }

    /**
     * Means a password user whose email is not yet verified; with no user, isPasswordUser already
     * returns false.
     */
    @JvmStatic
    fun isPasswordAccountOnly(): Boolean {
        val auth = FirebaseAuth.getInstance()
        val currentUser = auth.currentUser
        return isPasswordUser() && (currentUser?.isEmailVerified == false)
    }

    /**
     * Shows the no-browser toast when no activity handles ACTION_VIEW for the URI and also when
     * starting it throws; the toast call is wrapped in its own try, so a second failure is only
     * logged.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val uriUrl = Uri.parse(url)
        try {
            val openLink = Intent(Intent.ACTION_VIEW, uriUrl)
            if (openLink.resolveActivity(context.packageManager) != null) {
                context.startActivity(openLink)
            } else {
                Toast.makeText(
                    context, R.string.no_default_browser_error,
                    Toast.LENGTH_LONG
                ).show()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            try {
                Toast.makeText(
                    context, R.string.no_default_browser_error,
                    Toast.LENGTH_LONG
                ).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * The local names cross over: currentTime holds data.utc and serverTimestamp holds
     * data.currentTime, matching computeTimeDiff's utc (seconds) and currentTime (milliseconds)
     * parameters. A difference of exactly 0 counts as not expired.
     */
    @JvmStatic
    fun isActivationExpired(data: ActivationData): Boolean {
        val createdAt = data.createdAt.toLong()
        val expireAt = data.numberExpireAt.toLong()
        val currentTime = data.utc.toLong()
        val serverTimestamp = data.currentTime.toLong()
        val timeDiffMs = computeTimeDiff(expireAt, currentTime, serverTimestamp)
        return timeDiffMs < 0
    }
}
