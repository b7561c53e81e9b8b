package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.EcardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLEcardPaymentMethod(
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
     * Nullable domain fields become null through ?.let, so a missing subtitle, ribbon, details,
     * rationale or provider stays missing. The id and name pass through unchanged, while iconUrl
     * is always wrapped.
     */
    constructor(method: EcardPaymentMethod) : this(
        id = method.id,
        name = method.name,
        pclSubtitle = method.subtitle?.let { PCLMarkupString(it) },
        pclRibbon = method.ribbon?.let { PCLRibbon(it) },
        pclDetails = method.details?.let { PCLPaymentMethodDetails(it) },
        pclIconUrl = PCLImageUrl(method.iconUrl),
        pclRationale = method.rationale?.let { PCLMarkupString(it) },
        pclProvider = method.provider?.let { PCLPaymentEntity(it) }
    )

    /**
     * The arguments are positional, so their order must match the EcardPaymentMethod constructor:
     * id, name, subtitle, ribbon, details, iconUrl, rationale, provider.
     */
    override fun toDomain() = EcardPaymentMethod(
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
