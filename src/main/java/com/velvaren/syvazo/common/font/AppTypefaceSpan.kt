/*
 * A span that applies one fixed Typeface when text is both measured and drawn, so measured widths
 * match what is drawn.
 */
package com.velvaren.syvazo.common.font

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class AppTypefaceSpan(customTypeface: Typeface) : TypefaceSpan("appFont") {
    private val typeface: Typeface = customTypeface

    override fun updateDrawState(paint: TextPaint) {
        // This runs after the base update, so this typeface replaces the family the base applied.
        super.updateDrawState(paint)
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        super.updateMeasureState(paint)
        paint.typeface = typeface
    }
}
