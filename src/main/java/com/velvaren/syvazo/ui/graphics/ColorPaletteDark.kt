/*
 * Dark palette of named hues behind the ColorPalette type; only green and red differ from
 * ColorPaletteLight, taking the dark tokens' iconSuccess and iconError values.
 */
package com.velvaren.syvazo.ui.graphics

import androidx.compose.ui.graphics.Color

@Suppress("MagicNumber")
object ColorPaletteDark : ColorPalette {
    val sky: Color = Color(0xFF12ADEF)
    val blue: Color = Color(0xFF384ECE)
    val green: Color = Color(0xFF29A84A)
    val lime: Color = Color(0xFFA9CE52)
    val teal: Color = Color(0xFF00B3A0)
    val orange: Color = Color(0xFFFF4A00)
    val magenta: Color = Color(0xFFCA187C)
    val red: Color = Color(0xFFF26464)
    val yellow: Color = Color(0xFFF5C13A)
}
