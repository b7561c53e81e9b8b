package com.velvaren.syvazo.domain.color

/**
 * Explicit colour values ("#RRGGBB" or "#AARRGGBB") for the light and the dark theme.
 */
data class HexColor(
    val light: String,
    val dark: String,
)
