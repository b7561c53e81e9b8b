package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.VelvarenPocketPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize

/**
 * The amount and the icon URL are non-null, so every instance carries both, while subtitle,
 * ribbon, details, rationale and provider may be null.
 */
@Parcelize
data class PCLVelvarenPocketPaymentMethod(
    val id: PaymentMethodId,
    val name: String,
    val pclSubtitle: PCLMarkupString?,
    val pclRibbon: PCLRibbon?,
    val pclDetails: PCLPaymentMethodDetails?,
    val pclAmount: PCLMoney,
    val pclIconUrl: PCLImageUrl,
    val pclRationale: PCLMarkupString?,
    val pclProvider: PCLPaymentEntity?,
) : PCLPaymentMethod() {
    /**
     * Optional fields are wrapped only when present, via ?.let. The amount is always wrapped with
     * PCLMoney, so a domain method with any amount yields a money value here.
     */
    constructor(method: VelvarenPocketPaymentMethod) : this(
        id = method.id,
        name = method.name,
        pclSubtitle = method.subtitle?.let { PCLMarkupString(it) },
        pclRibbon = method.ribbon?.let { PCLRibbon(it) },
        pclDetails = method.details?.let { PCLPaymentMethodDetails(it) },
        pclAmount = PCLMoney(method.amount),
        pclIconUrl = PCLImageUrl(method.iconUrl),
        pclRationale = method.rationale?.let { PCLMarkupString(it) },
        pclProvider = method.provider?.let { PCLPaymentEntity(it) }
    )

    /**
     * Positional arguments: pclAmount must stay in the slot the VelvarenPocketPaymentMethod
     * constructor expects, between details and iconUrl.
     */
    override fun toDomain() = VelvarenPocketPaymentMethod(
        id,
        name,
        pclSubtitle?.toMarkupString(),
        pclRibbon?.toRibbon(),
        pclDetails?.toPaymentMethodDetails(),
        pclAmount.toMoney(),
        pclIconUrl.toImageUrl(),
        pclRationale?.toMarkupString(),
        pclProvider?.toDomain()
    )
}
