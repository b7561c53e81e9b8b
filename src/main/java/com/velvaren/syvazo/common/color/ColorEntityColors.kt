/*
 * Turns a backend ColorEntity into a packed ARGB int for views. An explicit hex pair wins, with
 * its light or dark value picked by the flag. Otherwise the colour name is looked up in the dark
 * or light Compose palette and packed with toArgb. The Context versions work out the flag from the
 * night bits of the resources configuration's uiMode, so they follow that configuration.
 */
package com.velvaren.syvazo.common.color

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.toColorInt
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.color.HexColor
import com.velvaren.syvazo.ui.graphics.VelvarenColors
import com.velvaren.syvazo.ui.graphics.darkVelvarenColors
import com.velvaren.syvazo.ui.graphics.lightVelvarenColors

/**
 * The packed colour of [color] in the light or dark theme: its hex value when it has one, else the
 * theme's colour for its name. A hex value that does not parse throws IllegalArgumentException.
 */
fun resolveColor(color: ColorEntity, isDark: Boolean): Int =
    color.hexColor?.let { hex -> resolveColor(hex, isDark) }
        ?: color.name.toColor(if (isDark) darkVelvarenColors() else lightVelvarenColors()).toArgb()

/** The packed colour of a hex [color] in the light or dark theme. */
fun resolveColor(color: HexColor, isDark: Boolean): Int = (if (isDark) color.dark else color.light).toColorInt()

/** The packed colour of [color] in this context's theme (night mode or not). */
fun Context.resolveColor(color: ColorEntity): Int =
    resolveColor(color, resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)

/**
 * Gives exactly what Context.resolveColor gives for the same colour and context.
 */
fun Context.colorOf(color: ColorEntity): Int = resolveColor(color)

/**
 * Context's own getColor takes an Int resource id, so a call with a ColorEntity argument picks
 * this extension instead; both return a packed colour.
 */
fun Context.getColor(color: ColorEntity): Int = resolveColor(color)

/**
 * This takes a ColorEntity on a Context, so it does not clash with androidx's String.toColorInt
 * imported above.
 */
fun Context.toColorInt(color: ColorEntity): Int = resolveColor(color)

/** The theme colour that a colour name stands for, the same as the Compose mapping. */
fun ColorName.toColor(colors: VelvarenColors): Color = when (this) {
    // The when has no else branch, so a new ColorName entry does not compile until it is mapped
    // here.
    ColorName.ALWAYS_BLACK -> colors.alwaysBlack
    ColorName.ALWAYS_WHITE -> colors.alwaysWhite
    // BACKGROUND_PREMIUM draws exactly like BACKGROUND_PREMIUM_TERTIARY.
    ColorName.BACKGROUND_PREMIUM_TERTIARY, ColorName.BACKGROUND_PREMIUM -> colors.backgroundPremiumTertiary
    ColorName.BACKGROUND_PRIMARY -> colors.backgroundPrimary
    ColorName.BACKGROUND_SECONDARY -> colors.backgroundSecondary
    ColorName.BACKGROUND_PRIMARY_REVERSED -> colors.backgroundPrimaryReversed
    ColorName.BACKGROUND_INFO -> colors.backgroundInfo
    ColorName.BACKGROUND_POSITIVE -> colors.backgroundPositive
    // BACKGROUND_ACCENT draws as the secondary accent, not as backgroundAccentPrimary.
    ColorName.BACKGROUND_ACCENT, ColorName.BACKGROUND_ACCENT_SECONDARY -> colors.backgroundAccentSecondary
    ColorName.BACKGROUND_NEGATIVE -> colors.backgroundNegative
    ColorName.BACKGROUND_ACCENT_PRIMARY -> colors.backgroundAccentPrimary
    ColorName.BACKGROUND_PREMIUM_PRIMARY -> colors.backgroundPremiumPrimary
    ColorName.BACKGROUND_PREMIUM_SECONDARY -> colors.backgroundPremiumSecondary
    ColorName.BACKGROUND_SECONDARY_REVERSED -> colors.backgroundSecondaryReversed
    ColorName.BORDER_ACCENT -> colors.borderAccent
    ColorName.BORDER_NEGATIVE -> colors.borderNegative
    ColorName.BORDER_PREMIUM_PRIMARY -> colors.borderPremiumPrimary
    ColorName.BORDER_PREMIUM_SECONDARY -> colors.borderPremiumSecondary
    // CONTENT_BORDER shares the primary border colour.
    ColorName.BORDER_PRIMARY, ColorName.CONTENT_BORDER -> colors.borderPrimary
    ColorName.CONTENT_PRIMARY -> colors.contentPrimary
    ColorName.CONTENT_SECONDARY -> colors.contentSecondary
    // DISABLED_PRIMARY and CONTENT_DISABLED give the same colour.
    ColorName.CONTENT_DISABLED, ColorName.DISABLED_PRIMARY -> colors.contentDisabled
    ColorName.CONTENT_PRIMARY_REVERSED -> colors.contentPrimaryReversed
    ColorName.CONTENT_SECONDARY_REVERSED -> colors.contentSecondaryReversed
    ColorName.CONTENT_INFO -> colors.contentInfo
    ColorName.CONTENT_POSITIVE -> colors.contentPositive
    ColorName.CONTENT_NEGATIVE -> colors.contentNegative
    ColorName.CONTENT_ACCENT -> colors.contentAccent
    // CONTENT_PREMIUM_PRICE shares the adaptive premium colour, CONTENT_PREMIUM_FREE the secondary
    // one, and CONTENT_PREMIUM the primary one.
    ColorName.CONTENT_PREMIUM_ADAPTIVE, ColorName.CONTENT_PREMIUM_PRICE -> colors.contentPremiumAdaptive
    ColorName.CONTENT_PREMIUM_FREE, ColorName.CONTENT_PREMIUM_SECONDARY -> colors.contentPremiumSecondary
    ColorName.CONTENT_PREMIUM, ColorName.CONTENT_PREMIUM_PRIMARY -> colors.contentPremiumPrimary
    ColorName.DISABLED_SECONDARY -> colors.contentDisabledSecondary
    ColorName.HOVER_ACCENT -> colors.hoverAccent
    ColorName.HOVER_PRIMARY -> colors.hoverPrimary
    ColorName.HOVER_SECONDARY -> colors.hoverSecondary
    ColorName.OVERLAY_PRIMARY -> colors.overlayPrimary
    ColorName.OVERLAY_SECONDARY -> colors.overlaySecondary
    // RATING and CONTENT_RATING give the same colour.
    ColorName.RATING, ColorName.CONTENT_RATING -> colors.contentRating
    ColorName.TOP -> colors.top
    ColorName.INSTALLMENTS -> colors.installments
    ColorName.PREVIEW -> colors.preview
    ColorName.ONLY_IN_VELVAREN -> colors.onlyInVelvaren
    ColorName.VELVAREN_FOTO -> colors.velvarenFoto
    ColorName.VELVAREN_TICKETS -> colors.velvarenTickets
    ColorName.VELVAREN_MUSIC -> colors.velvarenMusic
    ColorName.VELVAREN_GO_PRIMARY -> colors.velvarenGoPrimary
}
