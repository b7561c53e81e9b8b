/*
 * Sealed set of events a cards-list screen can act on, each carrying only what its handler needs:
 * a fragment result, a purchase source, payment and return URLs, an app error or PayU
 * authorization details.
 */
package com.velvaren.syvazo.payment.paycard.list.viewmodel

import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.PaymentUrl
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails

sealed interface PaymentCardsListEvent {
    data class FinishWithResult(val result: FragmentResult) : PaymentCardsListEvent
    data class OpenPayuAddCard(val source: PurchaseSource) : PaymentCardsListEvent
    data class OpenApplicationError(val throwable: AppError) : PaymentCardsListEvent
    data class OpenPayuAddCardOnline(
        val paymentUrl: PaymentUrl,
        val returnUrl: PaymentReturnUrl
    ) : PaymentCardsListEvent

    /**
     * Holds no data, so a single shared instance serves every emission.
     */
    object OpenCardAdditionError : PaymentCardsListEvent

    data class ValidateCvv(val details: AuthorizationDetails) : PaymentCardsListEvent
}
