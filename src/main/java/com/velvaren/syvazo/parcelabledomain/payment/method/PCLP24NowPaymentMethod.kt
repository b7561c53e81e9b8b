package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.P24NowPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon

import kotlinx.parcelize.Parcelize

@Parcelize
internal class PCLP24NowPaymentMethod(
    val id: PaymentMethodId,
    val name: String,
    val pclSubtitle: PCLMarkupString?,
    val pclRibbon: PCLRibbon?,
    val pclDetails: PCLPaymentMethodDetails?,
    val pclIconUrl: PCLImageUrl,
    val pclRationale: PCLMarkupString?,
    val pclProvider: PCLPaymentEntity?,
) : PCLPaymentMethod() {
    /**
     * Each nullable domain field is wrapped only when present, iconUrl is always wrapped, and id
     * and name are copied unchanged.
     */
    constructor(method: P24NowPaymentMethod) : this(
        method.id,
        method.name,
        method.subtitle?.let { PCLMarkupString(it) },
        method.ribbon?.let { PCLRibbon(it) },
        method.details?.let { PCLPaymentMethodDetails(it) },
        PCLImageUrl(method.iconUrl),
        method.rationale?.let { PCLMarkupString(it) },
        method.provider?.let { PCLPaymentEntity(it) },
    )

    /**
     * Positional arguments must follow the domain constructor's parameter order; a null PCL field
     * becomes null in the domain object.
     */
    override fun toDomain(): P24NowPaymentMethod {
        return P24NowPaymentMethod(
            id,
            name,
            pclSubtitle?.toMarkupString(),
            pclRibbon?.toRibbon(),
            pclDetails?.toPaymentMethodDetails(),
            pclIconUrl.toImageUrl(),
            pclRationale?.toMarkupString(),
            pclProvider?.toDomain(),
        )
    }
}
