/*
 * Holds the spacing and padding values shared by the cancel-order sheet's title and button column.
 */
package com.velvaren.syvazo.order.common.cancel.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object CancelOrderDefaults {
    private val spacing = 8.dp
    val verticalArrangement = Arrangement.spacedBy(spacing)
    val padding = 16.dp
}
