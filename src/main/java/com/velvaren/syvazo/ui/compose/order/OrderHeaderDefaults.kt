/*
 * Fixed dp sizes for the order header. OrderHeaderInfo uses horizontalPadding for its start, top
 * and end insets.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.ui.unit.dp

internal object OrderHeaderDefaults {
    val hairlineWidth = 1.dp
    val horizontalPadding = 16.dp
    val titleSpacing = 8.dp
    val smallSpacing = 4.dp
    val valueSpacing = 8.dp
    val sectionSpacing = 24.dp
}
