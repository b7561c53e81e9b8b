/*
 * Turns the payment methods available in the store purchase flow into row view entities for the
 * payment method chooser. createEntities sorts each method by type: BLIK, GPay and PayPo get a
 * plain row, one-click card methods get a card row, and any other type throws. Card rows read the
 * chosen method first and fall back to the current card for both the icon and the card number.
 */
package com.velvaren.syvazo.storepurchase.paymentmethods.chooser

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.domain.payment.method.BlikPaymentMethod
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GPayPaymentMethod
import com.velvaren.syvazo.domain.payment.method.NewCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PayPoPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardIssuer
import com.velvaren.syvazo.storepurchase.R

internal object StorePaymentMethodViewEntityFactory {

    fun createEntities(
        availablePaymentMethods: List<PaymentMethod>,
        chosenPaymentMethod: ChosenPaymentMethod?,
        currentPaymentCard: PaymentCard?,
        changePaymentCardAction: (OneClickCreditCardPaymentMethod) -> Unit
    ): List<StorePaymentMethodViewEntity> =
        availablePaymentMethods.map { method ->
            when (method) {
                is BlikPaymentMethod,
                is GPayPaymentMethod,
                is PayPoPaymentMethod -> createPaymentMethodEntity(method, chosenPaymentMethod)
                is OneClickCreditCardPaymentMethod -> {
                    createPaymentCardEntity(
                        method,
                        chosenPaymentMethod,
                        currentPaymentCard,
                        changePaymentCardAction
                    )
                }
                else -> {
                    // Stops the whole mapping at the first unsupported method, so one unknown type
                    // in availablePaymentMethods means no list is returned at all.
                    throw IllegalArgumentException("Following payment method is not supported within MSCO -> ${method.id}")
                }
            }
        }

    fun createPaymentCardEntity(
        paymentMethod: OneClickCreditCardPaymentMethod,
        chosenPaymentMethod: ChosenPaymentMethod?,
        currentPaymentCard: PaymentCard?,
        changePaymentCardAction: (OneClickCreditCardPaymentMethod) -> Unit
    ): PaymentCardPaymentMethodViewEntity {
        // The row shows the icon resolved from the chosen or current card.
        val issuerIcon = resolveIcon(chosenPaymentMethod, currentPaymentCard)
        // Uses the card from the chosen method first. If nothing is chosen, or the chosen method
        // carries no card (for example BLIK), it falls back to the current card, and it stays null
        // when that is null too.
        val cardNumber = chosenPaymentMethod?.let { paymentMethod ->
            when (paymentMethod) {
                is OneClickCreditCardChosenPaymentMethod -> paymentMethod.paymentCard.number.value
                is NewCardChosenPaymentMethod -> paymentMethod.newCard.number.value
                else -> null
            }
        } ?: currentPaymentCard?.number?.value
        // The add-card button and the card list are exact opposites. With no saved cards and no
        // new card chosen, the button shows; otherwise the list shows, so a freshly entered card
        // counts as a list entry. isSelected is false whenever nothing is chosen.
        return PaymentCardPaymentMethodViewEntity(
            text = paymentMethod.name.toLabel(),
            icon = issuerIcon,
            isSelected = paymentMethod.id == chosenPaymentMethod?.paymentMethod?.id,
            id = paymentMethod.id,
            cardSuffix = cardNumber?.toLabel(),
            showAddCardButton = paymentMethod.paymentCards.isEmpty()
                    && chosenPaymentMethod !is NewCardChosenPaymentMethod,
            showCardsList = paymentMethod.paymentCards.isNotEmpty()
                    || chosenPaymentMethod is NewCardChosenPaymentMethod,
            onClickAction = { changePaymentCardAction.invoke(paymentMethod) },
        )
    }

    /**
     * Plain rows take their icon straight from the method's imageUrl instead of a drawable
     * resource.
     */
    fun createPaymentMethodEntity(
        paymentMethod: PaymentMethod,
        chosenPaymentMethod: ChosenPaymentMethod?,
    ): PaymentMethodViewEntity =
        PaymentMethodViewEntity(
            text = paymentMethod.name.toLabel(),
            icon = paymentMethod.imageUrl,
            isSelected = paymentMethod.id == chosenPaymentMethod?.paymentMethod?.id,
            id = paymentMethod.id,
        )

    fun resolveIcon(
        chosenPaymentMethod: ChosenPaymentMethod?,
        currentPaymentCard: PaymentCard?
    ): Image {
        // Order matters here: a chosen saved card wins over the current card, and a chosen new
        // card always gets the generic icon, even when a current card exists.
        val resId = when {
            chosenPaymentMethod is OneClickCreditCardChosenPaymentMethod ->
                getIssuerIconRes(chosenPaymentMethod.paymentCard.issuer)
            chosenPaymentMethod is NewCardChosenPaymentMethod ->
                R.drawable.ic_payment_card
            currentPaymentCard != null ->
                getIssuerIconRes(currentPaymentCard.issuer)
            else -> R.drawable.ic_payment_card
        }
        return Image.fromRes(resId)
    }

    fun getIssuerIconRes(paymentCardIssuer: PaymentCardIssuer): Int {
        // Any issuer other than these three falls back to the generic card icon.
        return when (paymentCardIssuer) {
            PaymentCardIssuer.VISA -> R.drawable.ic_visa
            PaymentCardIssuer.MASTERCARD -> R.drawable.ic_mastercard
            PaymentCardIssuer.MAESTRO -> R.drawable.ic_maestro
            else -> R.drawable.ic_payment_card
        }
    }
}
