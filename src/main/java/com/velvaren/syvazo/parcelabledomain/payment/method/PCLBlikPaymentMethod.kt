package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.BlikPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import com.velvaren.syvazo.parcelabledomain.payment.method.blik.PCLOneClickBlikPaymentMethodConfiguration
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PCLBlikPaymentMethod(
    val id: PaymentMethodId,
    val name: String,
    val pclSubtitle: PCLMarkupString?,
    val pclRibbon: PCLRibbon?,
    val pclDetails: PCLPaymentMethodDetails?,
    val pclOneClickBlikConfiguration: PCLOneClickBlikPaymentMethodConfiguration?,
    val pclIconUrl: PCLImageUrl,
    val pclRationale: PCLMarkupString?,
    val pclProvider: PCLPaymentEntity?
) : PCLPaymentMethod() {

    /**
     * Each optional field maps null to null through let. iconUrl is required, so it is always
     * wrapped directly.
     */
    constructor(
        method: BlikPaymentMethod
    ) : this(
        method.id,
        method.name,
        method.subtitle?.let(::PCLMarkupString),
        method.ribbon?.let(::PCLRibbon),
        method.details?.let(::PCLPaymentMethodDetails),
        method.oneClickBlikConfiguration?.let(::PCLOneClickBlikPaymentMethodConfiguration),
        PCLImageUrl(method.iconUrl),
        method.rationale?.let(::PCLMarkupString),
        method.provider?.let(::PCLPaymentEntity)
    )


    /**
     * Arguments are positional, so their order must match BlikPaymentMethod's constructor.
     * Swapping two fields of the same type, such as subtitle and rationale, would still compile.
     */
    override fun toDomain(): BlikPaymentMethod =
        BlikPaymentMethod(
            id,
            name,
            pclSubtitle?.toMarkupString(),
            pclRibbon?.toRibbon(),
            pclDetails?.toPaymentMethodDetails(),
            pclOneClickBlikConfiguration?.toOneClickBlikPaymentMethodConfiguration(),
            pclIconUrl.toImageUrl(),
            pclRationale?.toMarkupString(),
            pclProvider?.toDomain()
        )
}
