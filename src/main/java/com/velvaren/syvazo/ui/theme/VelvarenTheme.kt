/*
 * Picks the colour set and the Material scheme by darkTheme, publishes them with new typography,
 * shapes and elevations through composition locals, and nests a MaterialTheme inside that provider
 * so that Material components and Velvaren readers see the same primary, secondary, background,
 * surface and outline colours. The VelvarenTheme object is the read side: each getter returns the
 * current value of a local, so it sees theme values only when read from composable code under a
 * VelvarenTheme call; otherwise LocalTypography and LocalShapes fall back to their default
 * instances.
 */
package com.velvaren.syvazo.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import com.velvaren.syvazo.ui.graphics.ColorPaletteDark
import com.velvaren.syvazo.ui.graphics.ColorPaletteLight
import com.velvaren.syvazo.ui.graphics.Elevations
import com.velvaren.syvazo.ui.graphics.LocalColorPalette
import com.velvaren.syvazo.ui.graphics.LocalColors
import com.velvaren.syvazo.ui.graphics.LocalElevations
import com.velvaren.syvazo.ui.graphics.VelvarenColors
import com.velvaren.syvazo.ui.graphics.darkVelvarenColors
import com.velvaren.syvazo.ui.graphics.lightVelvarenColors

/**
 * A static local: providing a new value recomposes the whole provided content instead of tracking
 * each reader, and the lambda's default instance is what readers get with no VelvarenTheme above
 * them.
 */
val LocalTypography = staticCompositionLocalOf { VelvarenTypography() }

val LocalShapes = staticCompositionLocalOf { VelvarenShapes() }

/**
 * The app's Compose theme: provides the light or dark colours, the palette, the text styles, the
 * shapes and the elevations to [content], and a Material theme built from the same colours.
 */
@Composable
fun VelvarenTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors = if (darkTheme) darkVelvarenColors() else lightVelvarenColors()
    // Starts from Material's own light or dark scheme; the copy below overrides only seven roles,
    // so every other role keeps Material's value for that mode.
    val scheme = if (darkTheme) darkColorScheme() else lightColorScheme()
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalColorPalette provides if (darkTheme) ColorPaletteDark else ColorPaletteLight,
        LocalTypography provides VelvarenTypography(),
        LocalShapes provides VelvarenShapes(),
        LocalElevations provides Elevations(),
    ) {
        MaterialTheme(
            colorScheme = scheme.copy(
                primary = colors.primary,
                secondary = colors.secondary,
                background = colors.background,
                onBackground = colors.onBackground,
                surface = colors.surface,
                onSurface = colors.onSurface,
                outline = colors.outline,
            ),
            content = content,
        )
    }
}

/**
 * Reads the values that the nearest [VelvarenTheme] provides.
 */
object VelvarenTheme {
    val colors: VelvarenColors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val typography: VelvarenTypography
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    /** The colours by the role that a component gives them (cards, borders): the same palette. */
    val semanticColors: VelvarenColors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    /**
     * Like semanticColors and colours, this reads LocalColors, so it returns the same object as
     * colors, not the value given to LocalColorPalette.
     */
    val palette: VelvarenColors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val colours: VelvarenColors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val shapes: VelvarenShapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current

    val elevations: Elevations
        @Composable @ReadOnlyComposable get() = LocalElevations.current
}
