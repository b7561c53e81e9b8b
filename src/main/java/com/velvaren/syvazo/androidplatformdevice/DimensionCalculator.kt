package com.velvaren.syvazo.androidplatformdevice

import android.content.Context
import android.util.TypedValue

/** Turns density-independent sizes into this screen's pixels. */
class DimensionCalculator(private val context: Context) {
    fun dpToPx(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
