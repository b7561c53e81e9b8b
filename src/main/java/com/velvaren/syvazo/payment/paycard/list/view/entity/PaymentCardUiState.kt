/*
 * Pairs a card row's display details with its availability and source card; as a plain class, it
 * compares by reference.
 */
package com.velvaren.syvazo.payment.paycard.list.view.entity

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.domain.payment.paycards.NewPaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard

@Immutable
class PaymentCardUiState(
    val details: PaymentCardDetailsUiState,
    val available: Boolean,
    val paymentCard: PaymentCard? = null,
    val newPaymentCard: NewPaymentCard? = null,
)
