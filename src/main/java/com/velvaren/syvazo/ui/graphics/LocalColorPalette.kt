/*
 * Composition local for the ColorPalette; without a provider it yields ColorPaletteLight, and
 * being static, a change recomposes everything under the provider.
 */
package com.velvaren.syvazo.ui.graphics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalColorPalette: ProvidableCompositionLocal<ColorPalette> = staticCompositionLocalOf { defaultColorPalette() }

fun defaultColorPalette(): ColorPalette = ColorPaletteLight
