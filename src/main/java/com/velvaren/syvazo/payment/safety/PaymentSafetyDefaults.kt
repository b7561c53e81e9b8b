/*
 * Spacing used for padding and gaps in PaymentSafetyInfo.
 */
package com.velvaren.syvazo.payment.safety

import androidx.compose.ui.unit.dp

internal object PaymentSafetyDefaults {

    val largePadding = 12.dp
    val smallPadding = 8.dp
}
