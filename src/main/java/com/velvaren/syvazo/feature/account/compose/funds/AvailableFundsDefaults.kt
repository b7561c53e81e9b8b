/*
 * Holds the funds card padding: 16 dp on the sides and bottom, none on top.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object AvailableFundsDefaults {
    val padding = PaddingValues(
        start = 16.dp,
        end = 16.dp,
        top = 0.dp,
        bottom = 16.dp,
    )
}
