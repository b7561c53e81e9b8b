/*
 * Spacing constants for the how-to section; InstallmentHowtoItem reads itemPadding and
 * itemSpacing, each 16 dp.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

internal object InstallmentHowtoDefaults {
    val defaultPadding = PaddingValues(16.dp)
    val defaultSpacing = 16.dp

    val itemPadding = PaddingValues(16.dp)

    val itemSpacing = 16.dp
}
