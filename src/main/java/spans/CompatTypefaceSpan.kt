/*
 * Span that puts the given typeface on the paint, both when the text is drawn and when it is
 * measured.
 */
package spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws and measures the spanned text in the given typeface, for devices where TypefaceSpan
 * cannot take a Typeface.
 */
class CompatTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }

    /**
     * Measuring with the same typeface keeps line widths and line breaks in step with the drawn
     * glyphs.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }
}
