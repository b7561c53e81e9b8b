/*
 * Shared dimensions for the order components, several defined as aliases of others.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.ui.unit.dp

internal object OrderListDefaults {
    val buttonHeight = 48.dp
    val spacingXLarge = 24.dp
    val paddingMedium = 16.dp
    val spacingLarge = 16.dp
    val spacingSmall = 12.dp
    /**
     * An alias, so changing spacingXLarge changes this too; object vals initialise in order, so
     * sources must stay above aliases.
     */
    val sectionSpacing = spacingXLarge
    val strokeWidth = 1.dp
    val borderWidth = 2.dp
    val cornerRadius = 8.dp
    val spacingTiny = 4.dp
    val itemSpacing = spacingTiny
    /**
     * Evaluates to -20.dp: negated spacingLarge (16) minus spacingTiny (4).
     */
    val overlapOffset = -spacingLarge - spacingTiny
}
