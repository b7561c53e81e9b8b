/*
 * Holds fixed Compose dimensions for the order delivery UI: 16 dp padding on all sides, plus
 * spacing, touch-target and divider sizes.
 */
package com.velvaren.syvazo.order.compose.orderdelivery

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object OrderDeliveryDefaults {
    val defaultPadding = PaddingValues(all = 16.dp)
    val smallSpacing = 4.dp
    val minTouchTarget = 48.dp
    val dividerThickness = 1.dp
}
