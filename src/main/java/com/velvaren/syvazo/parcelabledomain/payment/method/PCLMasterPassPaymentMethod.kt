package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.MasterPassPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLMasterPassPaymentMethod(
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
     * Nullable parts go through ?.let, so absent values stay null. iconUrl is non-null and is
     * always wrapped.
     */
    constructor(method: MasterPassPaymentMethod) : this(
        id = method.id,
        name = method.name,
        pclSubtitle = method.subtitle?.let(::PCLMarkupString),
        pclRibbon = method.ribbon?.let(::PCLRibbon),
        pclDetails = method.details?.let(::PCLPaymentMethodDetails),
        pclIconUrl = method.iconUrl.let(::PCLImageUrl),
        pclRationale = method.rationale?.let(::PCLMarkupString),
        pclProvider = method.provider?.let(::PCLPaymentEntity)
    )

    /**
     * id and name are returned as stored; only the PCL wrappers are converted back.
     */
    override fun toDomain(): MasterPassPaymentMethod = MasterPassPaymentMethod(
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
