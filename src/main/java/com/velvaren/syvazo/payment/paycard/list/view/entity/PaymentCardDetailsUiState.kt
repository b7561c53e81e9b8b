/*
 * Holds the display-ready texts and issuer icon resource for one card row.
 */
package com.velvaren.syvazo.payment.paycard.list.view.entity

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.common.model.Label

@Immutable
data class PaymentCardDetailsUiState(
    val cardName: Label,
    val lastFourDigits: Label,
    val issuerIcon: Int,
)
