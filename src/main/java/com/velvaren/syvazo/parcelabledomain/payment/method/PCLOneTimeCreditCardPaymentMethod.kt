package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.CreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneTimeCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import com.velvaren.syvazo.parcelabledomain.payment.paycards.PCLPaymentCard
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOneTimeCreditCardPaymentMethod(
    val id: PaymentMethodId,
    val name: String,
    val pclSubtitle: PCLMarkupString?,
    val pclRibbon: PCLRibbon?,
    val pclDetails: PCLPaymentMethodDetails?,
    val pclUserPaymentCards: List<PCLPaymentCard>,
    val pclIconUrl: PCLImageUrl,
    val pclRationale: PCLMarkupString?,
    val pclProvider: PCLPaymentEntity?,
) : PCLCreditCardPaymentMethod() {

    constructor(method: OneTimeCreditCardPaymentMethod) : this(
        id = method.id,
        name = method.name,
        pclSubtitle = method.subtitle?.let { PCLMarkupString(it) },
        pclRibbon = method.ribbon?.let { PCLRibbon(it) },
        pclDetails = method.details?.let { PCLPaymentMethodDetails(it) },
        pclUserPaymentCards = method.userPaymentCards.map { PCLPaymentCard(it) },
        pclIconUrl = PCLImageUrl(method.iconUrl),
        pclRationale = method.rationale?.let { PCLMarkupString(it) },
        pclProvider = method.provider?.let { PCLPaymentEntity(it) },
    )

    override fun toDomainCreditCard(): CreditCardPaymentMethod {
        return this.toDomain()
    }

    override fun toDomain(): OneTimeCreditCardPaymentMethod {
        // The arguments are positional, so they must follow the domain constructor's parameter
        // order. Subtitle and rationale are both markup strings, so swapping them would still
        // compile but would exchange the two texts. Absent optional fields become null again.
        return OneTimeCreditCardPaymentMethod(
            id,
            name,
            pclSubtitle?.toMarkupString(),
            pclRibbon?.toRibbon(),
            pclDetails?.toPaymentMethodDetails(),
            pclUserPaymentCards.map { it.toPaymentCard() },
            pclIconUrl.toImageUrl(),
            pclRationale?.toMarkupString(),
            pclProvider?.toDomain()
        )
    }
}
