/*
 * Converts a pixel count to a plain dp number using the current screen density.
 */
package com.velvaren.syvazo.ui.compose.helpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

@Composable
fun pxToDp(px: Int): Float = with(LocalDensity.current) { px.toDp().value }
