/*
 * Holds the fixed spacing values shared by the section's title, buttons and note.
 */
package com.velvaren.syvazo.order.compose.ordermanagement

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

internal object OrderManagementDefaults {
    val contentPadding = PaddingValues(16.dp)
    val sidePadding = 16.dp
    val spacing = 8.dp
}
