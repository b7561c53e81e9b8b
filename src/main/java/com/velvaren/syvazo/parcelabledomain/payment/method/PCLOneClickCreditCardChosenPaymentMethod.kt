/*
 * Pairs a one-click credit card method with the card chosen for it as a Parcelable, and converts
 * both parts to and from the domain by delegating to each part's own conversion.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.paycards.PCLPaymentCard
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOneClickCreditCardChosenPaymentMethod(
    val paymentMethod: PCLOneClickCreditCardPaymentMethod,
    val paymentCard: PCLPaymentCard
) : PCLCardChosenPaymentMethod() {
    constructor(method: OneClickCreditCardChosenPaymentMethod) : this(
        paymentMethod = PCLOneClickCreditCardPaymentMethod(method.paymentMethod),
        paymentCard = PCLPaymentCard(method.card)
    )

    /**
     * The domain field is named card, while this class stores the same card as paymentCard.
     */
    override fun toDomain(): OneClickCreditCardChosenPaymentMethod =
        OneClickCreditCardChosenPaymentMethod(
            paymentMethod = paymentMethod.toDomain(),
            card = paymentCard.toPaymentCard()
        )
}
