/*
 * Pairs the fill and ring colors an asset circle draws with.
 */
package com.velvaren.syvazo.ui.compose.asset

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class AssetColors(
    val background: Color,
    val border: Color
)
