package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.payment.method.VisaMobilePaymentMethod
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLVisaMobilePaymentMethod(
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
     * Optional fields map through let, so null stays null, and the icon URL is always wrapped.
     * Subtitle and rationale share a type, so their positions must not be swapped.
     */
    constructor(method: VisaMobilePaymentMethod) :
            this(
                method.id,
                method.name,
                method.subtitle?.let { PCLMarkupString(it) },
                method.ribbon?.let { PCLRibbon(it) },
                method.details?.let { PCLPaymentMethodDetails(it) },
                PCLImageUrl(method.iconUrl),
                method.rationale?.let { PCLMarkupString(it) },
                method.provider?.let { PCLPaymentEntity(it) })

    /**
     * Reverses the secondary constructor field by field, in the same order.
     */
    override fun toDomain(): VisaMobilePaymentMethod {
        return VisaMobilePaymentMethod(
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
