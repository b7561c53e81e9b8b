package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.OnDeliveryPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnDeliveryPaymentMethod(
    val id: PaymentMethodId,
    val name: String,
    val pclSubtitle: PCLMarkupString?,
    val pclDeliveryCost: PCLMoney?,
    val pclRibbon: PCLRibbon?,
    val pclDetails: PCLPaymentMethodDetails?,
    val pclIconUrl: PCLImageUrl,
    val pclRationale: PCLMarkupString?,
    val pclProvider: PCLPaymentEntity?
) : PCLPaymentMethod() {
    /**
     * Each optional domain field is wrapped only when present through ?.let, so a missing
     * subtitle, delivery cost, ribbon, details, rationale or provider stays null; iconUrl is
     * non-null and is always wrapped.
     */
    constructor(method: OnDeliveryPaymentMethod) : this(
        id = method.id,
        name = method.name,
        pclSubtitle = method.subtitle?.let { PCLMarkupString(it) },
        pclDeliveryCost = method.deliveryCost?.let { PCLMoney(it) },
        pclRibbon = method.ribbon?.let { PCLRibbon(it) },
        pclDetails = method.details?.let { PCLPaymentMethodDetails(it) },
        pclIconUrl = PCLImageUrl(method.iconUrl),
        pclRationale = method.rationale?.let { PCLMarkupString(it) },
        pclProvider = method.provider?.let { PCLPaymentEntity(it) }
    )

    /**
     * Reverses the constructor: nulls pass through unchanged, and the declared return type is the
     * concrete OnDeliveryPaymentMethod.
     */
    override fun toDomain(): OnDeliveryPaymentMethod =
        OnDeliveryPaymentMethod(
            id = id,
            name = name,
            subtitle = pclSubtitle?.toMarkupString(),
            deliveryCost = pclDeliveryCost?.toMoney(),
            ribbon = pclRibbon?.toRibbon(),
            details = pclDetails?.toPaymentMethodDetails(),
            iconUrl = pclIconUrl.toImageUrl(),
            rationale = pclRationale?.toMarkupString(),
            provider = pclProvider?.toDomain()
        )
}
