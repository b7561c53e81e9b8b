/*
 * Holds the light theme's colour roles as fixed Color constants, the counterpart of
 * ColorDarkTokens; slots are read by name, so the declaration order, which differs from the dark
 * file, does not matter.
 */
package com.velvaren.syvazo.ui.graphics

import androidx.compose.ui.graphics.Color

/**
 * Literals are ARGB with alpha first. Names must stay identical to ColorDarkTokens so both themes
 * fill the same VelvarenColors slots.
 */
@Suppress("MagicNumber")
object ColorLightTokens {
    val secondaryContainer: Color = Color(0xFFE1E5F8)
    val background: Color = Color(0xFFFFFFFF)
    /**
     * onBackground reuses the dark theme's background 0xFF1A1A1A, and the greys trade roles
     * between themes: this surface is the dark textPrimary and this textPrimary the dark surface.
     */
    val onBackground: Color = Color(0xFF1A1A1A)
    val surface: Color = Color(0xFFF2F2F2)
    val onSurface: Color = Color(0xFF2C2C2C)
    val infoContainer: Color = Color(0xFFEAF2FB)
    val successContainer: Color = Color(0xFFEEFBF1)
    val primary: Color = Color(0xFFFF4A00)
    val primaryContainer: Color = Color(0xFFFFF0E5)
    val errorContainer: Color = Color(0xFFFDE8E8)
    val secondary: Color = Color(0xFF384ECE)
    val tertiary: Color = Color(0xFFF9DB8A)
    val textPrimary: Color = Color(0xFF2C2C2C)
    val textSecondary: Color = Color(0xFF6F6F6F)
    val outline: Color = Color(0xFFD6D6D6)
    /**
     * textInverse, surface and backgroundInverse share 0xFFF2F2F2.
     */
    val textInverse: Color = Color(0xFFF2F2F2)
    val textDisabled: Color = Color(0xFFB2B2B2)
    /**
     * Info, success and error icons are darker here than in the dark set, for example success
     * 0xFF357C47 against 0xFF29A84A.
     */
    val iconInfo: Color = Color(0xFF276EC9)
    val iconSuccess: Color = Color(0xFF357C47)
    val iconError: Color = Color(0xFFDB1212)
    val iconPrimary: Color = Color(0xFFFF4A00)
    val iconSecondary: Color = Color(0xFF384ECE)
    val iconTertiary: Color = Color(0xFFF9DB8A)
    val iconHighlight: Color = Color(0xFF384ECE)
    val textHighlight: Color = Color(0xFFF5C13A)
    val buttonPrimary: Color = Color(0xFFFF4A00)
    val neutralDark: Color = Color(0xFF3A3A3A)
    val buttonError: Color = Color(0xFFDB1212)
    val buttonSecondary: Color = Color(0xFF384ECE)
    val buttonTertiary: Color = Color(0xFFF9DB8A)
    /**
     * textHint and textDisabled both hold 0xFFB2B2B2.
     */
    val textHint: Color = Color(0xFFB2B2B2)
    val backgroundInverse: Color = Color(0xFFF2F2F2)
    val primaryOverlay: Color = Color(0x33FF4A00)
    val darkOverlay: Color = Color(0x33000000)
    val lightOverlay: Color = Color(0x33FFFFFF)
    val scrim: Color = Color(0x99000000)
    /**
     * Same 0x99 alpha (60%) as scrim, but over white rather than the dark set's 0x1A1A1A.
     */
    val scrimVariant: Color = Color(0x99FFFFFF)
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
