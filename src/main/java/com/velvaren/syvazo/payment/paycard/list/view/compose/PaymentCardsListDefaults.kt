/*
 * Shared size and alpha constants for the payment-cards list composables.
 */
package com.velvaren.syvazo.payment.paycard.list.view.compose

import androidx.compose.ui.unit.dp

object PaymentCardsListDefaults {
    val itemHeight = 64.dp
    val fullAlpha = 1.0f
    val disabledAlpha = 0.38f
}
