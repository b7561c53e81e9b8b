package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.GPayPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLGPayPaymentMethod constructor(
    val id: PaymentMethodId,
    val name: String,
    val pclSubtitle: PCLMarkupString?,
    val pclRibbon: PCLRibbon?,
    val pclDetails: PCLPaymentMethodDetails?,
    val pclIconUrl: PCLImageUrl,
    val pclRationale: PCLMarkupString?,
    val pclProvider: PCLPaymentEntity?,
    val paymentRequestJson: String
) : PCLPaymentMethod() {
    /**
     * Each nullable domain field goes through let, so a missing subtitle, ribbon, details,
     * rationale or provider stays null instead of becoming a wrapper. The id, the name and the raw
     * paymentRequestJson string are copied unchanged.
     */
    constructor(method: GPayPaymentMethod) : this(
        id = method.id,
        name = method.name,
        pclSubtitle = method.subtitle?.let { PCLMarkupString(it) },
        pclRibbon = method.ribbon?.let { PCLRibbon(it) },
        pclDetails = method.details?.let { PCLPaymentMethodDetails(it) },
        pclIconUrl = PCLImageUrl(method.iconUrl),
        pclRationale = method.rationale?.let { PCLMarkupString(it) },
        pclProvider = method.provider?.let { PCLPaymentEntity(it) },
        paymentRequestJson = method.paymentRequestJson
    )

    override fun toDomain(): GPayPaymentMethod {
        return GPayPaymentMethod(
            id = id,
            name = name,
            subtitle = pclSubtitle?.toMarkupString(),
            ribbon = pclRibbon?.toRibbon(),
            details = pclDetails?.toPaymentMethodDetails(),
            iconUrl = pclIconUrl.toImageUrl(),
            rationale = pclRationale?.toMarkupString(),
            provider = pclProvider?.toDomain(),
            paymentRequestJson = paymentRequestJson
        )
    }
}
