/*
 * Shared dimensions: a small and a large padding pair (horizontal, vertical) and an 8 dp spacing
 * value.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

internal object InstallmentInfoDefaults {
    val smallPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp)
    val spacing = 8.dp
    val largePadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)
}
