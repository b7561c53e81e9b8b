/*
 * Shared spacing and sizing values for the installment details components, in dp.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

internal object InstallmentDetailsDefaults {
    val contentPadding = PaddingValues(16.dp)
    val horizontalPadding = 16.dp
    val verticalSpacing = 8.dp
    val itemSpacing = 8.dp
    /**
     * Width 56 dp by height 40 dp.
     */
    val logoSize = DpSize(56.dp, 40.dp)
}
