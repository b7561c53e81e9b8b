/*
 * Composition local for VelvarenColors; without a provider it yields lightVelvarenColors(), and a
 * changed value recomposes all content under the provider.
 */
package com.velvaren.syvazo.ui.graphics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalColors: ProvidableCompositionLocal<VelvarenColors> = staticCompositionLocalOf { defaultVelvarenColors() }

fun defaultVelvarenColors(): VelvarenColors = lightVelvarenColors()
