package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.GiftCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLGiftCardPaymentMethod constructor(
    val id: PaymentMethodId,
    val name: String,
    val pclSubtitle: PCLMarkupString?,
    val pclRibbon: PCLRibbon?,
    val pclDetails: PCLPaymentMethodDetails?,
    val pclIconUrl: PCLImageUrl,
    val pclRationale: PCLMarkupString?,
    val pclProvider: PCLPaymentEntity?
) : PCLPaymentMethod() {
    /**
     * Five of the nested fields are optional and go through let, so a null in the domain stays
     * null here. The icon URL is required and always wrapped, and the id and name are copied as
     * they are.
     */
    @Suppress("ComplexMethod")
    constructor(method: GiftCardPaymentMethod) : this(
        id = method.id,
        name = method.name,
        pclSubtitle = method.subtitle?.let { PCLMarkupString(it) },
        pclRibbon = method.ribbon?.let { PCLRibbon(it) },
        pclDetails = method.details?.let { PCLPaymentMethodDetails(it) },
        pclIconUrl = PCLImageUrl(method.iconUrl),
        pclRationale = method.rationale?.let { PCLMarkupString(it) },
        pclProvider = method.provider?.let { PCLPaymentEntity(it) }
    )

    override fun toDomain(): GiftCardPaymentMethod {
        return GiftCardPaymentMethod(
            id = id,
            name = name,
            subtitle = pclSubtitle?.toMarkupString(),
            ribbon = pclRibbon?.toRibbon(),
            details = pclDetails?.toPaymentMethodDetails(),
            iconUrl = pclIconUrl.toImageUrl(),
            rationale = pclRationale?.toMarkupString(),
            provider = pclProvider?.toDomain()
        )
    }
}
