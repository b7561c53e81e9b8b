/*
 * Shared padding for section content: 16dp at the start, end and bottom, and none on top, so
 * content sits directly under the header.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object OrdersSectionDefaults {
    val contentPadding = PaddingValues(
        start = 16.dp,
        end = 16.dp,
        bottom = 16.dp,
    )
}
