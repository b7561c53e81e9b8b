package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.CreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import com.velvaren.syvazo.parcelabledomain.payment.paycards.PCLPaymentCard
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOneClickCreditCardPaymentMethod(
    val id: PaymentMethodId,
    val name: String,
    val pclSubtitle: PCLMarkupString?,
    val pclRibbon: PCLRibbon?,
    val pclDetails: PCLPaymentMethodDetails?,
    val pclUserPaymentCards: List<PCLPaymentCard>,
    val pclIconUrl: PCLImageUrl,
    val pclRationale: PCLMarkupString?,
    val pclProvider: PCLPaymentEntity?
) : PCLCreditCardPaymentMethod() {
    /**
     * The saved cards are mapped one by one, keeping their order and count, so an empty list stays
     * empty; optional fields are wrapped only when non-null.
     */
    constructor(method: OneClickCreditCardPaymentMethod) : this(
        id = method.id,
        name = method.name,
        pclSubtitle = method.subtitle?.let { PCLMarkupString(it) },
        pclRibbon = method.ribbon?.let { PCLRibbon(it) },
        pclDetails = method.details?.let { PCLPaymentMethodDetails(it) },
        pclUserPaymentCards = method.userPaymentCards.map { PCLPaymentCard(it) },
        pclIconUrl = PCLImageUrl(method.iconUrl),
        pclRationale = method.rationale?.let { PCLMarkupString(it) },
        pclProvider = method.provider?.let { PCLPaymentEntity(it) }
    )

    /**
     * Compiles only because OneClickCreditCardPaymentMethod can be returned where a
     * CreditCardPaymentMethod is expected.
     */
    override fun toDomainCreditCard(): CreditCardPaymentMethod = toDomain()

    /**
     * Mirrors the constructor: optional fields stay null, and each saved card goes back through
     * toPaymentCard in list order.
     */
    override fun toDomain(): OneClickCreditCardPaymentMethod =
        OneClickCreditCardPaymentMethod(
            id = id,
            name = name,
            subtitle = pclSubtitle?.toMarkupString(),
            ribbon = pclRibbon?.toRibbon(),
            details = pclDetails?.toPaymentMethodDetails(),
            userPaymentCards = pclUserPaymentCards.map { it.toPaymentCard() },
            iconUrl = pclIconUrl.toImageUrl(),
            rationale = pclRationale?.toMarkupString(),
            provider = pclProvider?.toDomain()
        )
}
