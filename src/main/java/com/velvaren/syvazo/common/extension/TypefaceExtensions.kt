package com.velvaren.syvazo.common.extension

import android.content.Context
import android.graphics.Typeface

/**
 * The typeface the app's own views draw their text with: the platform default, as the app ships no
 * font of its own.
 */
fun Context.defaultTypeface(): Typeface = Typeface.DEFAULT
