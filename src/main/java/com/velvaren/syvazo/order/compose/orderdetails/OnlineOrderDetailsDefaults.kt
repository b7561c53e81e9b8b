/*
 * Fixed dp dimension values for the online order details layout.
 */
package com.velvaren.syvazo.order.compose.orderdetails

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

internal object OnlineOrderDetailsDefaults {

    val uniformPadding = PaddingValues(16.dp)

    /**
     * Like uniformPadding but with a halved top inset.
     */
    val contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)

    val spacingSmall = 8.dp

    val strokeWidth = 2.dp

    val itemSpacing = 8.dp

    val dividerHeight = 1.dp

}
