package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.SantanderCreditPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary constructor properties, so a new field must also be mapped in both
 * conversions below.
 */
@Parcelize
class PCLSantanderCreditPaymentMethod(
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
     * Optional fields are unwrapped only when present, so a null subtitle, ribbon, details,
     * rationale or provider stays null, while the icon URL is always converted.
     */
    override fun toDomain(): SantanderCreditPaymentMethod = SantanderCreditPaymentMethod(
        id = id,
        name = name,
        subtitle = pclSubtitle?.toMarkupString(),
        ribbon = pclRibbon?.toRibbon(),
        details = pclDetails?.toPaymentMethodDetails(),
        iconUrl = pclIconUrl.toImageUrl(),
        rationale = pclRationale?.toMarkupString(),
        provider = pclProvider?.toDomain(),
    )
    
    constructor(method: SantanderCreditPaymentMethod): this(
        id = method.id,
        name = method.name,
        pclSubtitle = method.subtitle?.let(::PCLMarkupString),
        pclRibbon = method.ribbon?.let(::PCLRibbon),
        pclDetails = method.details?.let(::PCLPaymentMethodDetails),
        pclIconUrl = PCLImageUrl(method.iconUrl),
        pclRationale = method.rationale?.let(::PCLMarkupString),
        pclProvider = method.provider?.let(::PCLPaymentEntity),
    )
}
