/*
 * Holds the Compose theme's colours. The constructor slots are the only stored colours; every
 * other property or function is a getter that reads a slot, directly or through another getter.
 * Each alias therefore follows its slot, and one slot such as primary feeds many names, for
 * example accent, linkText, borderFocused and contentAccent. VelvarenColors is a plain class, not
 * a data class, so two instances with equal colours still compare unequal. A remember keyed on
 * colors, as in MarkupText, therefore recomputes whenever a new instance arrives.
 */
package com.velvaren.syvazo.ui.graphics

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colour slots of the app's Compose theme, filled from ColorLightTokens or ColorDarkTokens
 * (lightVelvarenColors, darkVelvarenColors), and the names that screens read for some of them.
 */
@Immutable
class VelvarenColors(
    val secondary: Color,
    val tertiary: Color,
    val secondaryContainer: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val infoContainer: Color,
    val successContainer: Color,
    val primary: Color,
    val primaryContainer: Color,
    val errorContainer: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textDisabled: Color,
    val outline: Color,
    val buttonSecondary: Color,
    val buttonTertiary: Color,
    val buttonPrimary: Color,
    val buttonError: Color,
    val textInverse: Color,
    val iconInfo: Color,
    val iconSuccess: Color,
    val iconError: Color,
    val iconPrimary: Color,
    val iconHighlight: Color,
    val iconTertiary: Color,
    val iconSecondary: Color,
    val textHighlight: Color,
    val textHint: Color,
    val backgroundInverse: Color,
    val primaryOverlay: Color,
    val darkOverlay: Color,
    val lightOverlay: Color,
    val scrim: Color,
    val scrimVariant: Color,
    val staticWhite: Color,
    val staticDark: Color,
    val sky: Color,
    val azure: Color,
    val teal: Color,
    val magenta: Color,
    val coral: Color,
    val purple: Color,
    val lime: Color,
    val cyan: Color,
) {
    /**
     * These getters store nothing, and each read returns the slot's current value. Renaming or
     * removing a slot means updating every alias that reads it. An alias can be pointed at another
     * slot without touching the constructor calls.
     */
    val text: Color get() = textPrimary
    val headerTextColor: Color get() = textPrimary
    val loader: Color get() = primary
    val bodyRegularText: Color get() = textPrimary
    val contentAutoInverseVariant: Color get() = textSecondary
    val logoBackground: Color get() = surface
    val titleText: Color get() = textPrimary
    val surfaceBackground: Color get() = surface
    val primaryBackground: Color get() = background
    val screenBackground: Color get() = background
    val badgeBackground: Color get() = primary
    val badgeText: Color get() = staticWhite
    val contentOnAccent: Color get() = staticWhite
    val color0000000: Color get() = alwaysBlack
    val box: Color get() = surface
    val inactive: Color get() = outline
    val description: Color get() = textSecondary
    /**
     * Reads through contentRating, declared further down, which reads tertiary. Kotlin getters are
     * resolved when called, so declaration order does not matter here.
     */
    val ratingStar: Color get() = contentRating
    val primaryText: Color get() = textPrimary
    val divider: Color get() = outline
    val strokeGreyLight: Color get() = outline
    val greyClean: Color get() = surface
    val contentPrimary: Color get() = textPrimary
    val cardSecondaryBackground: Color get() = surface
    val textActive: Color get() = primary
    /** The shimmer's base and its highlight. */
    val jasmine: Color get() = outline
    /**
     * Paired with jasmine above as the shimmer's colours. These are surface and outline, the same
     * two slots that skeletonHighlight and skeletonBase read.
     */
    val lightSourDough: Color get() = surface

    /** The fill of an interactive row: the surface, half seen through. */
    val interactive: InteractiveColors get() = InteractiveColors(fillAlpha = surface.copy(alpha = 0.5f))
    /**
     * The selected card background reads background, while the card borders split between primary
     * and outline.
     */
    val cardPrimaryBackgroundSelected: Color get() = background
    val cardPrimaryBorderStatic: Color get() = primary
    val cardSecondaryBorderStatic: Color get() = outline
    val outlineVariant: Color get() = outline
    val secondaryText: Color get() = textSecondary
    /**
     * A property named error and a function error() can coexist, because Kotlin resolves calls and
     * property reads separately.
     */
    val error: Color get() = iconError
    val accent: Color get() = primary
    val onPrimary: Color get() = staticWhite
    val border: Color get() = outline
    val backgroundPrimary: Color get() = background
    val backgroundSecondary: Color get() = surface
    val icon: Color get() = iconPrimary
    val iconDefault: Color get() = iconPrimary
    val backgroundFlatPrimary: Color get() = background
    val content: Color get() = textPrimary
    val title: Color get() = textPrimary
    val textPrimaryLight: Color get() = staticWhite
    val overlayDisabled: Color get() = lightOverlay
    val iconTint: Color get() = iconPrimary
    val disabled: Color get() = textDisabled
    val borderInverse: Color get() = backgroundInverse
    val textHighTone: Color get() = textPrimary
    val surfaceMedium: Color get() = surface
    /**
     * The surface steps map to three different slots: surfaceMedium reads surface, surfaceHigh
     * reads background and surfaceDisabled reads outline.
     */
    val surfaceHigh: Color get() = background
    val surfaceDisabled: Color get() = outline
    val borderFocused: Color get() = primary
    val snackbarContent: Color get() = textInverse
    val snackbarContainer: Color get() = backgroundInverse
    val bodyText: Color get() = textSecondary
    val secondaryDefault: Color get() = secondary
    val primaryDefault: Color get() = primary
    val priceDefault: Color get() = textPrimary
    val onSurfaceVariant: Color get() = textSecondary
    val contentSecondary: Color get() = textSecondary
    val onSecondary: Color get() = staticWhite
    val buttonText: Color get() = textPrimary
    val pinkMedium: Color get() = magenta
    val profitText: Color get() = textHighlight
    val success: Color get() = iconSuccess
    val skeleton: Color get() = surface
    val textTertiary: Color get() = textHint
    val disabledBackground: Color get() = surface
    val contentDisabled: Color get() = textDisabled
    /**
     * Also the colour behind ratingStar. The premium primary and adaptive names share the same
     * tertiary slot.
     */
    val contentRating: Color get() = tertiary
    val borderPrimary: Color get() = outline
    val borderDefault: Color get() = outline
    /**
     * These four match parseMarkup's tags. CONTENT_ACCENT, CONTENT_POSITIVE, CONTENT_NEGATIVE and
     * CONTENT_INFO colour their text with the same slots these getters read.
     */
    val contentAccent: Color get() = primary
    val contentPositive: Color get() = iconSuccess
    val contentNegative: Color get() = iconError
    val contentInfo: Color get() = iconInfo
    val alwaysWhite: Color get() = staticWhite
    val alwaysBlack: Color get() = staticDark
    val skeletonBase: Color get() = outline
    val skeletonHighlight: Color get() = surface
    val handle: Color get() = outline
    val actionBrand: Color get() = buttonPrimary
    val actionBrandSecondary: Color get() = primary
    val borderAdaptive: Color get() = outline
    val colorCopyrightDark: Color get() = staticDark
    val interactiveDisabled: Color get() = surface
    val statusError: Color get() = buttonError
    val textTertiaryInverse: Color get() = textInverse
    /**
     * backgroundPremiumTertiary and backgroundPremiumSecondary both read secondaryContainer, so
     * the two backgrounds show as one colour.
     */
    val backgroundPremiumTertiary: Color get() = secondaryContainer
    val backgroundPrimaryReversed: Color get() = backgroundInverse
    val backgroundInfo: Color get() = infoContainer
    val backgroundPositive: Color get() = successContainer
    val backgroundNegative: Color get() = errorContainer
    val backgroundAccentPrimary: Color get() = primary
    val backgroundAccentSecondary: Color get() = primaryContainer
    val backgroundPremiumPrimary: Color get() = tertiary
    val backgroundPremiumSecondary: Color get() = secondaryContainer
    val backgroundSecondaryReversed: Color get() = backgroundInverse
    val borderAccent: Color get() = primary
    val borderNegative: Color get() = iconError
    val borderPremiumPrimary: Color get() = tertiary
    val borderPremiumSecondary: Color get() = secondary
    val contentPrimaryReversed: Color get() = textInverse
    val contentSecondaryReversed: Color get() = textInverse
    val contentPremiumAdaptive: Color get() = tertiary
    val contentPremiumPrimary: Color get() = tertiary
    val contentPremiumSecondary: Color get() = secondary
    val contentDisabledSecondary: Color get() = textDisabled
    /**
     * The hover and overlay names read the constructor's overlay and scrim slots: primaryOverlay,
     * lightOverlay and darkOverlay for hover, and scrim and scrimVariant for overlays.
     */
    val hoverAccent: Color get() = primaryOverlay
    val hoverPrimary: Color get() = lightOverlay
    val hoverSecondary: Color get() = darkOverlay
    val overlayPrimary: Color get() = scrim
    val overlaySecondary: Color get() = scrimVariant
    /**
     * Each of these eight badge and service names reads a different hue slot, so each label gets
     * its own colour; pinkMedium above shares magenta with onlyInVelvaren.
     */
    val top: Color get() = coral
    val installments: Color get() = teal
    val preview: Color get() = purple
    val onlyInVelvaren: Color get() = magenta
    val velvarenFoto: Color get() = azure
    val velvarenTickets: Color get() = sky
    val velvarenMusic: Color get() = lime
    val velvarenGoPrimary: Color get() = cyan
    val buttonContent: Color get() = textPrimary
    val linkText: Color get() = primary
    val disabledText: Color get() = textDisabled
    val onSurfaceDisabled: Color get() = textDisabled
    val containerPrimary: Color get() = primaryContainer
    val surfaceSheetBackdrop: Color get() = scrim
    val defaultSecondaryBackgroundHighlightedItems: Color get() = iconSecondary
    val chipBackground: Color get() = surface
    val chipContent: Color get() = textPrimary
    val chipTrailingContent: Color get() = iconSecondary
    /**
     * Clear icons and chip trailing content share iconSecondary with the highlighted item
     * background just above.
     */
    val clearIconTint: Color get() = iconSecondary

    /** The radio button's palette steps, by the names its defaults read. */
    fun c600(): Color = primary
    /**
     * Like the properties above, these functions read a slot on each call, so the radio button's
     * steps follow whichever instance the theme provides.
     */
    fun c900(): Color = textPrimary
    fun k0(): Color = staticWhite
    fun k50(): Color = outline
    fun k100(): Color = surface
    fun k200(): Color = textDisabled
    /**
     * Returns the same colour as the error property, iconError.
     */
    fun error(): Color = iconError
}

/** The colours of interactive rows. */
class InteractiveColors(val fillAlpha: Color)
