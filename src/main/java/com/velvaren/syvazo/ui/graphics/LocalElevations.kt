/*
 * Composition local for Elevations; without a provider it yields Elevations() with its default
 * steps.
 */
package com.velvaren.syvazo.ui.graphics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalElevations: ProvidableCompositionLocal<Elevations> = staticCompositionLocalOf { defaultElevations() }

fun defaultElevations(): Elevations = Elevations()
