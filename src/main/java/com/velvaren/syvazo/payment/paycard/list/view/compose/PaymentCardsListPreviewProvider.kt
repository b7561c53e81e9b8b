/*
 * Supplies Compose previews with four fixed payment-card list scenarios: a filled list, a filled
 * list with a loading button, a list with a loading item, and an empty screen. Card rows are not
 * built by hand. Each goes through the same PaymentCardsListFactory the screen uses, so the
 * preview shows the issuer icon and availability the factory derives from a domain PaymentCard.
 * Each scenario comes from a private builder, and all results are collected once into values.
 */
package com.velvaren.syvazo.payment.paycard.list.view.compose

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardIssuer
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardNumber
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import com.velvaren.syvazo.payment.paycard.list.PaymentCardsListResources
import com.velvaren.syvazo.payment.paycard.list.view.PaymentCardsListUiState
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardUiState
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardsListEmptyState
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardsListFactory
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardsListState

@StabilityInferred(parameters = 0)
class PaymentCardsListPreviewProvider : PreviewParameterProvider<PaymentCardsListPreviewParams> {
    /**
     * Created directly with a new PaymentCardsListResources, because the preview tool instantiates
     * this provider through its no-argument constructor and nothing is injected here.
     */
    private val factory = PaymentCardsListFactory(PaymentCardsListResources())

    /**
     * Built once at construction, and the previews follow this order. No builder passes
     * paymentOperator, so every entry carries the default PAYU at that level, even when the state
     * inside uses P24.
     */
    override val values: Sequence<PaymentCardsListPreviewParams> = sequenceOf(
        createDefaultPreview(),
        createPayuPreview(),
        createLoadingPreview(),
        createEmptyPreview(),
    )

    /**
     * Wraps the values in a domain PaymentCard and runs it through the factory. The number also
     * serves as the uid, and every card gets the same expiry text. With blocked = true, the
     * factory turns the row into available = false.
     */
    private fun createPaymentCardUiState(
        name: String,
        number: String,
        issuer: PaymentCardIssuer,
        blocked: Boolean = false,
    ): PaymentCardUiState = factory.createPaymentCardUiState(
        PaymentCard(
            uid = PaymentCardUid(number),
            number = PaymentCardNumber(number),
            issuer = issuer,
            cardName = name,
            expirationDateInCardFormat = "12/28",
            blocked = blocked,
        )
    )

    /**
     * Three cards under P24, with the last one blocked and the loading item flag off.
     */
    private fun createDefaultPreview() = PaymentCardsListPreviewParams(
        state = PaymentCardsListUiState(
            paymentOperator = PaymentOperator.P24,
            paymentCardsList = PaymentCardsListState(
                cards = listOf(
                    createPaymentCardUiState("Karta Visa", "4111111111111234", PaymentCardIssuer.VISA),
                    createPaymentCardUiState("Karta Mastercard", "5500000000005678", PaymentCardIssuer.MASTERCARD),
                    createPaymentCardUiState("Karta Maestro (zablokowana)", "6759000000009012", PaymentCardIssuer.MAESTRO, blocked = true),
                ),
                isLoadingItemVisible = false,
            ),
        )
    )

    /**
     * Matches the default preview except for two things: the operator is PAYU, and isButtonLoading
     * is true.
     */
    private fun createPayuPreview() = PaymentCardsListPreviewParams(
        state = PaymentCardsListUiState(
            paymentOperator = PaymentOperator.PAYU,
            paymentCardsList = PaymentCardsListState(
                cards = listOf(
                    createPaymentCardUiState("Karta Visa", "4111111111111234", PaymentCardIssuer.VISA),
                    createPaymentCardUiState("Karta Mastercard", "5500000000005678", PaymentCardIssuer.MASTERCARD),
                    createPaymentCardUiState("Karta Maestro (zablokowana)", "6759000000009012", PaymentCardIssuer.MAESTRO, blocked = true),
                ),
                isLoadingItemVisible = false,
            ),
            isButtonLoading = true,
        )
    )

    /**
     * Two available cards with isLoadingItemVisible set to true; isButtonLoading is left at its
     * default.
     */
    private fun createLoadingPreview() = PaymentCardsListPreviewParams(
        state = PaymentCardsListUiState(
            paymentOperator = PaymentOperator.PAYU,
            paymentCardsList = PaymentCardsListState(
                cards = listOf(
                    createPaymentCardUiState("Karta Visa", "4111111111111234", PaymentCardIssuer.VISA),
                    createPaymentCardUiState("Karta Mastercard", "5500000000005678", PaymentCardIssuer.MASTERCARD),
                ),
                isLoadingItemVisible = true,
            ),
        )
    )

    /**
     * Uses the empty state instead of a card list. isFirstLoading is false, so autoOpenAddCard is
     * false whatever the auto-opening flag says.
     */
    private fun createEmptyPreview() = PaymentCardsListPreviewParams(
        state = PaymentCardsListUiState(
            paymentOperator = PaymentOperator.P24,
            paymentCardsList = PaymentCardsListEmptyState(
                screenInfoLabel = Label.of("Dodaj kartę płatniczą, aby korzystać z bezpiecznych płatności"),
                isFirstLoading = false,
                isAutoOpeningAddCardScreenAvailable = false,
            ),
        )
    )
}
