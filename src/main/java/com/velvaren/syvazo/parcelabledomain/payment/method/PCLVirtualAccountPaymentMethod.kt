package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.payment.method.VirtualAccountPaymentMethod
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLVirtualAccountPaymentMethod(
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
     * Arguments are positional. Subtitle and rationale are both PCLMarkupString?, so swapping them
     * would still compile but would mix up the two texts.
     */
    constructor(method: VirtualAccountPaymentMethod) :
            this(
                method.id,
                method.name,
                method.subtitle?.let { PCLMarkupString(it) },
                method.ribbon?.let { PCLRibbon(it) },
                method.details?.let { PCLPaymentMethodDetails(it) },
                PCLMoney(method.amount),
                PCLImageUrl(method.iconUrl),
                method.rationale?.let { PCLMarkupString(it) },
                method.provider?.let { PCLPaymentEntity(it) })

    /**
     * Follows the same field order as the domain constructor. A null PCL field gives a null domain
     * field without its converter being called.
     */
    override fun toDomain(): VirtualAccountPaymentMethod {
        return VirtualAccountPaymentMethod(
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
}
