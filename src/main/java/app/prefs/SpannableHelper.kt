/*
 * Turns string resources into plain strings or Spannables, either by filling "__0__" and "__1__"
 * placeholders or by reading "**" and "++" markers, and adds font, bold, color, highlight, click
 * or link spans. The placeholder functions fill the template with String.replace and then find the
 * inserted value to work out span indices. The marker functions strip the markers and shift the
 * indices to account for the removed characters. applyTypeface and applyHighlight write the shared
 * spans; they change the Spannable passed in and return that same object. The email and user-id
 * helpers need a signed-in FirebaseAuth user.
 */
package app.prefs

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.android.billingclient.api.SkuDetails
import com.google.firebase.auth.FirebaseAuth
import com.garnevel.sms_second.number.R
import java.util.regex.Matcher
import java.util.regex.Pattern
import spans.CompatTypefaceSpan

object SpannableHelper {

    /**
     * Every "__0__" is replaced, and a null value throws at the !!.
     */
    @JvmStatic
    fun formatString(context: Context, @StringRes stringResId: Int, value: String?): String {
        val fullString = context.getString(stringResId)
        return fullString.replace("__0__", value!!)
    }

    @JvmStatic
    fun formatBoldSpannable(
        context: Context,
        stringResId: Int,
        value: String?
    ): Spannable {
        val fullString = context.getString(stringResId)

        // The placeholder's index in the template is where the value starts after replacement,
        // provided it is the first placeholder. For example, "Pay __0__ now" with "5" styles
        // indices 4 to 5. If the template has no "__0__", the index is -1 and setSpan throws.
        val fontFamilyBoldIndexValue = fullString.indexOf("__0__")
        val formatted = fullString.replace("__0__", value!!)

        val spannable = SpannableString(formatted)

        applyTypeface(context, spannable, fontFamilyBoldIndexValue, fontFamilyBoldIndexValue + value.length,
            R.font.euclid_circular_a_font_family_semi_bold)

        return spannable
    }

    @JvmStatic
    fun formatTwoArgs(
        context: Context,
        @StringRes stringResId: Int,
        arg0: String?,
        arg1: String?
    ): String {
        val fullString = context.getString(stringResId)
        // arg0 is put in first, so any "__1__" inside arg0 is also replaced by arg1.
        var result = fullString.replace("__0__", arg0!!)
        result = result.replace("__1__", arg1!!)
        return result
    }

    /**
     * Throws NullPointerException when nobody is signed in or the user has no email.
     */
    @JvmStatic
    fun buildEmailSpannable(context: Context, enableHighlight: Boolean): Spannable {
        val auth = FirebaseAuth.getInstance()
        val user = auth.currentUser!!
        val email = user.email!!
        return buildHighlightedSpannable(context, R.string.menu_email_andr, email, enableHighlight)
    }

    fun buildHighlightedSpannable(
        context: Context,
        @StringRes stringResId: Int,
        value: String,
        enableHighlight: Boolean
    ): Spannable {
        val fullString = context.getString(stringResId)
        val formatted = fullString.replace("__0__", value)

        // The span starts at the first occurrence of value anywhere in the formatted text.
        val fontFamilyBoldIndexValue = formatted.indexOf(value)
        val fontFamilyBoldLastIndexValue = fontFamilyBoldIndexValue + value.length
        Log.d(UtilsTag.TAG, "firstIndexValue $fontFamilyBoldIndexValue")
        Log.d(UtilsTag.TAG, "lastIndexValue $fontFamilyBoldLastIndexValue")

        val spannable = SpannableString(formatted)

        applyTypeface(context, spannable, fontFamilyBoldIndexValue, fontFamilyBoldLastIndexValue,
            R.font.euclid_circular_a_font_family)

        // The highlight covers the same range as the font span.
        if (enableHighlight) {
            return applyHighlight(context, spannable, fontFamilyBoldIndexValue, fontFamilyBoldLastIndexValue)
        }

        return spannable
    }

    @JvmStatic
    fun buildUserIdSpannable(context: Context, enableHighlight: Boolean): Spannable {
        val auth = FirebaseAuth.getInstance()
        val user = auth.currentUser!!
        val uid = user.uid
        return buildHighlightedSpannable(context, R.string.menu_user_id_andr, uid, enableHighlight)
    }

    fun formatBalanceCredit(context: Context, skuDetails: SkuDetails): String {
        var purchasePrice = AppUtils.getPurchasePrice(skuDetails.sku).toString()
        // Removes a trailing dot followed only by zeros, so "10.0" and "10.00" become "10" while
        // "10.50" stays. The amount then fills "__0__" and the SkuDetails price string fills
        // "__1__".
        val pattern: Pattern = Pattern.compile("\\.0+\$")
        val matcher: Matcher = pattern.matcher(purchasePrice)
        purchasePrice = matcher.replaceFirst("")
        return formatTwoArgs(context, R.string.balance_add_credit_for_andr, purchasePrice, skuDetails.price)
    }

    fun buildGraySpannable(context: Context, text: String, searchFor: String): Spannable {
        // Color and font cover everything from index 0 through the end of the first match; for
        // example, text "Balance: 5" with searchFor "Balance:" is styled from 0 to 8. With no
        // match, the end becomes searchFor.length - 1.
        val fontFamilyBoldIndexValue = text.indexOf(searchFor)
        val fontFamilyBoldLastIndexValue = fontFamilyBoldIndexValue + searchFor.length

        val spannable = SpannableString(text)
        val fontColor = ContextCompat.getColor(context, R.color.gray_stroke)

        val flag = Spannable.SPAN_INCLUSIVE_INCLUSIVE
        spannable.setSpan(ForegroundColorSpan(fontColor), 0, fontFamilyBoldLastIndexValue, flag)
        applyTypeface(context, spannable, 0, fontFamilyBoldLastIndexValue, R.font.euclid_circular_a_font_family)

        return spannable
    }

    fun buildClickableSpannable(
        context: Context,
        @StringRes stringResId: Int,
        clickableSpan: ClickableSpan
    ): Spannable {
        val fullString = context.getString(stringResId)
        // Hands the text to buildBoldClickable, so the resource text must carry the "**" markers.
        return buildBoldClickable(fullString, clickableSpan)
    }

    // Text between the "**" markers becomes bold and clickable; "**" and "++" markers are removed.
    fun buildBoldClickable(text: String, clickableSpan: ClickableSpan): Spannable {
        // Only the first and last "**" count. Any "**" markers in between are removed from the
        // text but not accounted for in the indices.
        var fontFamilyBoldIndexValue = text.indexOf("**")
        var fontFamilyBoldLastIndexValue = text.lastIndexOf("**")

        // Example: in "++Hi++ **go**" the "**" markers sit at 7 and 11, and two "++" markers come
        // before 11. The end is 11 - 2 - 4 = 5 and the start is 7 - 4 = 3, which matches "go" in
        // "Hi go".
        fontFamilyBoldLastIndexValue -= 2 + plusMarkerLength(text, fontFamilyBoldLastIndexValue)
        fontFamilyBoldIndexValue -= plusMarkerLength(text, fontFamilyBoldIndexValue)

        var startIndexRegular = text.indexOf("++")
        var lastIndexRegular = text.lastIndexOf("++")
        startIndexRegular -= 2
        lastIndexRegular -= 4

        var finalText = text.replace("**", "")
        finalText = finalText.replace("++", "")

        val spannable = SpannableString(finalText)

        val fStyle = StyleSpan(Typeface.BOLD)
        val fStyle1 = StyleSpan(Typeface.BOLD)
        val flag = Spannable.SPAN_INCLUSIVE_INCLUSIVE

        spannable.setSpan(fStyle, fontFamilyBoldIndexValue, fontFamilyBoldLastIndexValue, flag)
        // The bold style and the ClickableSpan share one range, so the tappable area is exactly
        // the bold text.
        spannable.setSpan(clickableSpan, fontFamilyBoldIndexValue, fontFamilyBoldLastIndexValue, flag)

        return spannable
    }

    /**
     * Uses the same marker handling and index shifting as buildBoldClickable, but puts a URLSpan
     * that opens url on the bold text instead of a ClickableSpan.
     */
    fun buildBoldLink(text: String, url: String): Spannable {
        var fontFamilyBoldIndexValue = text.indexOf("**")
        var fontFamilyBoldLastIndexValue = text.lastIndexOf("**")

        fontFamilyBoldLastIndexValue -= 2 + plusMarkerLength(text, fontFamilyBoldLastIndexValue)
        fontFamilyBoldIndexValue -= plusMarkerLength(text, fontFamilyBoldIndexValue)

        var startIndexRegular = text.indexOf("++")
        var lastIndexRegular = text.lastIndexOf("++")
        startIndexRegular -= 2
        lastIndexRegular -= 4
        var finalText = text.replace("**", "")
        finalText = finalText.replace("++", "")
        val spannable = SpannableString(finalText)

        val fStyle = StyleSpan(Typeface.BOLD)
        val fStyle1 = StyleSpan(Typeface.BOLD)
        val flag = Spannable.SPAN_INCLUSIVE_INCLUSIVE
        spannable.setSpan(fStyle, fontFamilyBoldIndexValue, fontFamilyBoldLastIndexValue, flag)
        val urlSpan = URLSpan(url)
        spannable.setSpan(urlSpan, fontFamilyBoldIndexValue, fontFamilyBoldLastIndexValue, flag)

        return spannable
    }

    // Number of characters taken by "++" markers that start before the given index.
    private fun plusMarkerLength(text: String, end: Int): Int {
        var length = 0
        // Scans non-overlapping "++" markers from the start and stops at the first one at or after
        // end, or when indexOf returns -1. For example, "++a++b" with end 5 counts the markers at
        // 0 and 3 and returns 4; an end of 0 returns 0.
        var i = text.indexOf("++")
        while (i in 0 until end) {
            length += 2
            i = text.indexOf("++", i + 2)
        }
        return length
    }

    /**
     * Adds a background color span from firstIndex to lastIndex on the given Spannable and returns
     * that same object.
     */
    fun applyHighlight(
        context: Context, spannable: Spannable, firstIndex: Int,
        lastIndex: Int
    ): Spannable {
        val fontColor = ContextCompat.getColor(context, R.color.selectionColor)

        spannable.setSpan(
            BackgroundColorSpan(fontColor),
            firstIndex, lastIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        return spannable
    }

    fun applyTypeface(context: Context, spannable: Spannable, firstIndex: Int,
                      lastIndex: Int, @FontRes fontRes: Int): Spannable {
        // The !! throws if the font resource cannot be loaded.
        val boldTypeface = ResourcesCompat.getFont(context, fontRes)!!

        // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so older
        // versions use CompatTypefaceSpan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannable.setSpan(
                TypefaceSpan(boldTypeface),
                firstIndex, lastIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        } else {
            spannable.setSpan(CompatTypefaceSpan(boldTypeface),
                firstIndex, lastIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        return spannable
    }
}
