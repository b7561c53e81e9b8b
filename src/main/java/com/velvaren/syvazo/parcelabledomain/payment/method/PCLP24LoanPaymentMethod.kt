package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.P24LoanPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLP24LoanPaymentMethod(
    val id: PaymentMethodId,
    val name: String,
    val pclSubtitle: PCLMarkupString?,
    val pclRibbon: PCLRibbon?,
    val pclDetails: PCLPaymentMethodDetails?,
    val pclIconUrl: PCLImageUrl,
    val pclRationale: PCLMarkupString?,
    val pclProvider: PCLPaymentEntity?,
) : PCLPaymentMethod() {

    constructor(method: P24LoanPaymentMethod) : this(
        id = method.id,
        name = method.name,
        pclSubtitle = method.subtitle?.let { PCLMarkupString(it) },
        pclRibbon = method.ribbon?.let { PCLRibbon(it) },
        pclDetails = method.details?.let { PCLPaymentMethodDetails(it) },
        pclIconUrl = PCLImageUrl(method.iconUrl),
        pclRationale = method.rationale?.let { PCLMarkupString(it) },
        pclProvider = method.provider?.let { PCLPaymentEntity(it) },
    )

    override fun toDomain(): P24LoanPaymentMethod {
        // The arguments are positional and must match the domain constructor's parameter order.
        // Swapping subtitle and rationale, which are both markup strings, would still compile but
        // would exchange the two texts.
        return P24LoanPaymentMethod(
            id,
            name,
            pclSubtitle?.toMarkupString(),
            pclRibbon?.toRibbon(),
            pclDetails?.toPaymentMethodDetails(),
            pclIconUrl.toImageUrl(),
            pclRationale?.toMarkupString(),
            pclProvider?.toDomain()
        )
    }
}
