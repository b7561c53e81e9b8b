package com.velvaren.syvazo.common.extension

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** A colour int read as ARGB through Compose's [Color], ready for `Color(Int)`. */
fun Int.toArgb(): Int = Color(this).toArgb()
