/*
 * Turns domain color descriptions into Compose Color values. A ColorEntity with a hex pair uses
 * that pair; otherwise its ColorName is looked up in the VelvarenTheme palette. A hex pair picks
 * its dark or light string by a dark-theme flag, then goes through colorFromHex. Every resolver
 * except colorFromHex is composable because it reads theme or system state, so those can only be
 * called during composition.
 */
package com.velvaren.syvazo.ui.compose.mappers

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.color.HexColor
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Parsing goes through Android's Color.parseColor, which accepts forms such as "#RRGGBB" and
 * "#AARRGGBB" and throws IllegalArgumentException on anything it cannot parse; nothing here
 * catches it, so a malformed hex string fails the caller.
 */
fun colorFromHex(hexColor: String): Color =
    Color(hexColor.toColorInt())

/**
 * A non-null hexColor wins and name is ignored, e.g. an entity with a hex pair and name
 * BACKGROUND_PRIMARY renders the hex; only a null hexColor falls back to the theme token. The hex
 * path uses the system dark-theme default.
 */
@Composable
fun ColorEntity.toComposeColor(): Color =
    hexColor?.let { it.toComposeColor() } ?: name.toComposeColor()

/**
 * With no else branch, each new ColorName entry must be mapped here before this compiles. Several
 * names share one palette entry, so changing a palette color recolors all its aliases.
 */
@Composable
fun ColorName.toComposeColor(): Color = when (this) {
    ColorName.ALWAYS_BLACK -> VelvarenTheme.colors.alwaysBlack
    ColorName.ALWAYS_WHITE -> VelvarenTheme.colors.alwaysWhite
    ColorName.BACKGROUND_PREMIUM_TERTIARY -> VelvarenTheme.colors.backgroundPremiumTertiary
    ColorName.BACKGROUND_PRIMARY -> VelvarenTheme.colors.backgroundPrimary
    ColorName.BACKGROUND_SECONDARY -> VelvarenTheme.colors.backgroundSecondary
    ColorName.BACKGROUND_PRIMARY_REVERSED -> VelvarenTheme.colors.backgroundPrimaryReversed
    ColorName.BACKGROUND_INFO -> VelvarenTheme.colors.backgroundInfo
    ColorName.BACKGROUND_POSITIVE -> VelvarenTheme.colors.backgroundPositive
    // BACKGROUND_ACCENT aliases the secondary accent, the same value BACKGROUND_ACCENT_SECONDARY
    // returns.
    ColorName.BACKGROUND_ACCENT -> VelvarenTheme.colors.backgroundAccentSecondary
    ColorName.BACKGROUND_NEGATIVE -> VelvarenTheme.colors.backgroundNegative
    ColorName.BACKGROUND_PREMIUM -> VelvarenTheme.colors.backgroundPremiumTertiary
    ColorName.BACKGROUND_ACCENT_PRIMARY -> VelvarenTheme.colors.backgroundAccentPrimary
    ColorName.BACKGROUND_ACCENT_SECONDARY -> VelvarenTheme.colors.backgroundAccentSecondary
    ColorName.BACKGROUND_PREMIUM_PRIMARY -> VelvarenTheme.colors.backgroundPremiumPrimary
    ColorName.BACKGROUND_PREMIUM_SECONDARY -> VelvarenTheme.colors.backgroundPremiumSecondary
    ColorName.BACKGROUND_SECONDARY_REVERSED -> VelvarenTheme.colors.backgroundSecondaryReversed
    ColorName.BORDER_ACCENT -> VelvarenTheme.colors.borderAccent
    ColorName.BORDER_NEGATIVE -> VelvarenTheme.colors.borderNegative
    ColorName.BORDER_PREMIUM_PRIMARY -> VelvarenTheme.colors.borderPremiumPrimary
    ColorName.BORDER_PREMIUM_SECONDARY -> VelvarenTheme.colors.borderPremiumSecondary
    ColorName.BORDER_PRIMARY -> VelvarenTheme.colors.borderPrimary
    ColorName.CONTENT_PRIMARY -> VelvarenTheme.colors.contentPrimary
    ColorName.CONTENT_SECONDARY -> VelvarenTheme.colors.contentSecondary
    ColorName.CONTENT_DISABLED -> VelvarenTheme.colors.contentDisabled
    // CONTENT_BORDER resolves to the border palette, not to a content color.
    ColorName.CONTENT_BORDER -> VelvarenTheme.colors.borderPrimary
    ColorName.CONTENT_PRIMARY_REVERSED -> VelvarenTheme.colors.contentPrimaryReversed
    ColorName.CONTENT_SECONDARY_REVERSED -> VelvarenTheme.colors.contentSecondaryReversed
    ColorName.CONTENT_INFO -> VelvarenTheme.colors.contentInfo
    ColorName.CONTENT_POSITIVE -> VelvarenTheme.colors.contentPositive
    ColorName.CONTENT_NEGATIVE -> VelvarenTheme.colors.contentNegative
    ColorName.CONTENT_ACCENT -> VelvarenTheme.colors.contentAccent
    ColorName.CONTENT_PREMIUM_ADAPTIVE -> VelvarenTheme.colors.contentPremiumAdaptive
    // CONTENT_PREMIUM_FREE and CONTENT_PREMIUM_PRICE reuse the secondary and adaptive premium
    // content colors.
    ColorName.CONTENT_PREMIUM_FREE -> VelvarenTheme.colors.contentPremiumSecondary
    ColorName.CONTENT_PREMIUM -> VelvarenTheme.colors.contentPremiumPrimary
    ColorName.CONTENT_PREMIUM_PRICE -> VelvarenTheme.colors.contentPremiumAdaptive
    ColorName.CONTENT_PREMIUM_PRIMARY -> VelvarenTheme.colors.contentPremiumPrimary
    ColorName.CONTENT_PREMIUM_SECONDARY -> VelvarenTheme.colors.contentPremiumSecondary
    ColorName.DISABLED_PRIMARY -> VelvarenTheme.colors.contentDisabled
    ColorName.DISABLED_SECONDARY -> VelvarenTheme.colors.contentDisabledSecondary
    ColorName.HOVER_ACCENT -> VelvarenTheme.colors.hoverAccent
    ColorName.HOVER_PRIMARY -> VelvarenTheme.colors.hoverPrimary
    ColorName.HOVER_SECONDARY -> VelvarenTheme.colors.hoverSecondary
    ColorName.OVERLAY_PRIMARY -> VelvarenTheme.colors.overlayPrimary
    ColorName.OVERLAY_SECONDARY -> VelvarenTheme.colors.overlaySecondary
    ColorName.RATING -> VelvarenTheme.colors.contentRating
    ColorName.TOP -> VelvarenTheme.colors.top
    ColorName.INSTALLMENTS -> VelvarenTheme.colors.installments
    ColorName.PREVIEW -> VelvarenTheme.colors.preview
    ColorName.ONLY_IN_VELVAREN -> VelvarenTheme.colors.onlyInVelvaren
    ColorName.VELVAREN_FOTO -> VelvarenTheme.colors.velvarenFoto
    ColorName.VELVAREN_TICKETS -> VelvarenTheme.colors.velvarenTickets
    ColorName.VELVAREN_MUSIC -> VelvarenTheme.colors.velvarenMusic
    ColorName.VELVAREN_GO_PRIMARY -> VelvarenTheme.colors.velvarenGoPrimary
    ColorName.CONTENT_RATING -> VelvarenTheme.colors.contentRating
}

/**
 * The default follows the device setting through isSystemInDarkTheme, not VelvarenTheme; pass
 * isDarkTheme explicitly when a screen's theme differs from the system. True selects dark, false
 * selects light.
 */
@Composable
fun HexColor.toComposeColor(isDarkTheme: Boolean = isSystemInDarkTheme()): Color =
    colorFromHex(
        if (isDarkTheme) dark else light
    )
