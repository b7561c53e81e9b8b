package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.PCLAddedGiftCardSecrets
import com.velvaren.syvazo.parcelabledomain.payment.PCLValidatedGiftCards
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLGiftCardChosenPaymentMethod(
    val pclPaymentMethod: PCLGiftCardPaymentMethod,
    val pclCards: PCLValidatedGiftCards?,
    val pclSecrets: PCLAddedGiftCardSecrets
) : PCLChosenPaymentMethod() {
    /**
     * A null cards list stays null, while the method and the secrets are always wrapped.
     */
    constructor(method: GiftCardChosenPaymentMethod) : this(
        PCLGiftCardPaymentMethod(method.paymentMethod),
        method.cards?.let { PCLValidatedGiftCards(it) },
        PCLAddedGiftCardSecrets(method.secrets)
    )

    override fun toDomain(): GiftCardChosenPaymentMethod {
        return GiftCardChosenPaymentMethod(
            pclPaymentMethod.toDomain(), pclCards?.toValidatedGiftCards(), pclSecrets.toDomain()
        )
    }

}
