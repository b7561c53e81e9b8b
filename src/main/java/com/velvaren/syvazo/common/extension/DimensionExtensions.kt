package com.velvaren.syvazo.common.extension

import android.content.res.Resources

/** Density-independent pixels to pixels on this device. */
fun Int.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/** This many density-independent pixels in pixels, on the device's screen. */
val Int.dp: Float get() = dpToPx()

/** Density-independent pixels to pixels on this device. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/** This size in pixels at the density of [context]. */
fun androidx.compose.ui.unit.Dp.dpToPx(context: android.content.Context): Float = value * context.resources.displayMetrics.density
