package com.velvaren.syvazo.common.extension

import android.content.res.Resources

/** Density-independent pixels to pixels on this device. */
fun Int.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/** Density-independent pixels to pixels on this device. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
