/*
 * Turns screen arguments and domain cards into the UI state objects the payment-card list renders.
 * Koin's @Factory gives each injection point its own instance. The only state held is the
 * resources object that supplies the source label.
 */
package com.velvaren.syvazo.payment.paycard.list.view.entity

import androidx.compose.runtime.internal.StabilityInferred

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.payment.PaymentCardIssuerIconResolver
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.payment.paycard.list.PaymentCardsListResources
import com.velvaren.syvazo.payment.paycard.list.view.PaymentCardsListArgs

import org.koin.core.annotation.Factory

@StabilityInferred(parameters = 0)
@Factory
class PaymentCardsListFactory(
    private val resources: PaymentCardsListResources,
) {

    /**
     * Always starts as first loading, so autoOpenAddCard depends only on the source. Any purchase
     * source other than STORE_CART makes it true.
     */
    fun createEmptyState(args: PaymentCardsListArgs) =
        PaymentCardsListEmptyState(
            screenInfoLabel = resources.sourceLabel(args),
            isFirstLoading = true,
            isAutoOpeningAddCardScreenAvailable = args.purchaseSource != PurchaseSource.STORE_CART,
        )

    /**
     * The two web-view states differ only in showLoader: true while loading, false once hidden.
     */
    fun createLoadingWebViewState() =
        PaymentCardsWebViewLoadingUiState(showLoader = true)

    fun createHiddenWebViewState() =
        PaymentCardsWebViewLoadingUiState(showLoader = false)

    /**
     * Maps a domain card to a row. The name and the number's lastDigits become labels, and the
     * issuer picks the icon. A blocked card gets available = false, and newPaymentCard stays null.
     */
    fun createPaymentCardUiState(paymentCard: PaymentCard): PaymentCardUiState {
        return PaymentCardUiState(
            details = PaymentCardDetailsUiState(
                cardName = Label.of(paymentCard.cardName),
                lastFourDigits = Label.of(paymentCard.number.lastDigits),
                issuerIcon = PaymentCardIssuerIconResolver.resolveIcon(paymentCard.issuer),
            ),
            available = !paymentCard.blocked,
            paymentCard = paymentCard,
        )
    }
}
