package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.OneTimeCreditCardChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.paycards.PCLPaymentCard
import kotlinx.parcelize.Parcelize

/**
 * Parcelable holder for a one-time credit-card choice. Its only parts are the method and an
 * optional card.
 */
@Parcelize
data class PCLOneTimeCreditCardChosenPaymentMethod(
    val pclPaymentMethod: PCLOneTimeCreditCardPaymentMethod,
    val pclPaymentCard: PCLPaymentCard?,
) : PCLCardChosenPaymentMethod() {

    /**
     * The card is wrapped only when present, so a null card stays null.
     */
    constructor(method: OneTimeCreditCardChosenPaymentMethod) : this(
        pclPaymentMethod = PCLOneTimeCreditCardPaymentMethod(method.paymentMethod),
        pclPaymentCard = method.paymentCard?.let { PCLPaymentCard(it) },
    )

    /**
     * A null card here gives a domain choice with a null card.
     */
    override fun toDomain(): OneTimeCreditCardChosenPaymentMethod {
        return OneTimeCreditCardChosenPaymentMethod(
            pclPaymentMethod.toDomain(),
            pclPaymentCard?.toPaymentCard()
        )
    }
}
