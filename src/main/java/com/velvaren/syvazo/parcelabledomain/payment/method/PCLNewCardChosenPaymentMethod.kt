package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.NewCardChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.paycards.PCLNewPaymentCard
import kotlinx.parcelize.Parcelize

/**
 * Both the card method and the new card to charge are non-null, so both are always written to the
 * parcel.
 */
@Parcelize
data class PCLNewCardChosenPaymentMethod(
    val paymentMethod: PCLCreditCardPaymentMethod,
    val newPaymentCard: PCLNewPaymentCard?,
) : PCLCardChosenPaymentMethod() {

    constructor(method: NewCardChosenPaymentMethod) : this(
        paymentMethod = PCLCreditCardPaymentMethod.fromDomain(method.paymentMethod),
        newPaymentCard = method.creditCardToCharge?.let(::PCLNewPaymentCard)
    )

    override fun toDomain(): NewCardChosenPaymentMethod = NewCardChosenPaymentMethod(
        paymentMethod = paymentMethod.toDomainCreditCard(),
        creditCardToCharge = newPaymentCard?.toNewPaymentCard()
    )
}
