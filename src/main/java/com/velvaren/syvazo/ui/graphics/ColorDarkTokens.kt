/*
 * Holds the dark theme's colour roles as fixed Color constants in a singleton object;
 * ColorLightTokens declares the same names, so a theme is switched by reading the same slot from
 * the other object.
 */
package com.velvaren.syvazo.ui.graphics

import androidx.compose.ui.graphics.Color

/**
 * Literals are ARGB, so the first byte is alpha: 0xFF is opaque. Every name here matches
 * ColorDarkTokens, because VelvarenColorsExt reads both files slot for slot.
 */
@Suppress("MagicNumber")
object ColorDarkTokens {
    /**
     * Same value as the light token, so this container does not change between themes.
     */
    val secondaryContainer: Color = Color(0xFFE1E5F8)
    val background: Color = Color(0xFF1A1A1A)
    val onBackground: Color = Color(0xFFF2F2F2)
    val surface: Color = Color(0xFF2C2C2C)
    val onSurface: Color = Color(0xFFF2F2F2)
    val infoContainer: Color = Color(0xFF202A37)
    val successContainer: Color = Color(0xFF1B2C20)
    /**
     * primary, iconPrimary and buttonPrimary all hold 0xFFFF4A00, so changing the accent means
     * editing each of them.
     */
    val primary: Color = Color(0xFFFF4A00)
    val primaryContainer: Color = Color(0xFF331500)
    val errorContainer: Color = Color(0xFF3A2020)
    val secondary: Color = Color(0xFF384ECE)
    val tertiary: Color = Color(0xFFF9DB8A)
    val textPrimary: Color = Color(0xFFF2F2F2)
    val textSecondary: Color = Color(0xFFB2B2B2)
    val outline: Color = Color(0xFF3F3F3F)
    /**
     * textInverse, surface, backgroundInverse and staticDark all share 0xFF2C2C2C.
     */
    val textInverse: Color = Color(0xFF2C2C2C)
    val textDisabled: Color = Color(0xFF6F6F6F)
    val iconInfo: Color = Color(0xFF5A95DF)
    val iconSuccess: Color = Color(0xFF29A84A)
    val iconError: Color = Color(0xFFF26464)
    val iconPrimary: Color = Color(0xFFFF4A00)
    val iconSecondary: Color = Color(0xFF7383DD)
    val iconTertiary: Color = Color(0xFFF9DB8A)
    val iconHighlight: Color = Color(0xFF384ECE)
    val textHighlight: Color = Color(0xFFF5C13A)
    val neutralDark: Color = Color(0xFF3A3A3A)
    val buttonPrimary: Color = Color(0xFFFF4A00)
    val buttonSecondary: Color = Color(0xFF384ECE)
    val buttonTertiary: Color = Color(0xFFF9DB8A)
    val buttonError: Color = Color(0xFFDB1212)
    val textHint: Color = Color(0xFF6F6F6F)
    val backgroundInverse: Color = Color(0xFF2C2C2C)
    /**
     * Alpha 0x33 is 51 of 255, about 20% opacity over the given RGB.
     */
    val primaryOverlay: Color = Color(0x33FF4A00)
    val darkOverlay: Color = Color(0x33000000)
    val lightOverlay: Color = Color(0x33FFFFFF)
    /**
     * Alpha 0x99 is 153 of 255, 60% opacity; scrimVariant keeps that alpha but tints with the
     * background RGB 0x1A1A1A.
     */
    val scrim: Color = Color(0x99000000)
    val scrimVariant: Color = Color(0x991A1A1A)
    /**
     * The static and accent values from here down match ColorLightTokens exactly.
     */
    val staticWhite: Color = Color(0xFFFFFFFF)
    val staticDark: Color = Color(0xFF2C2C2C)
    val sky: Color = Color(0xFF12ADEF)
    val azure: Color = Color(0xFF0099FF)
    val teal: Color = Color(0xFF00B3A0)
    val magenta: Color = Color(0xFFCA187C)
    val coral: Color = Color(0xFFFF5747)
    val purple: Color = Color(0xFF9F5AFF)
    val lime: Color = Color(0xFFA9CE52)
    val cyan: Color = Color(0xFF00C5CF)
}
