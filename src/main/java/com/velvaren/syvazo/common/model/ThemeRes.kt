package com.velvaren.syvazo.common.model

import androidx.annotation.StyleRes

/**
 * The style resource of the theme that a screen opens with.
 */
data class ThemeRes(@StyleRes val styleRes: Int)
