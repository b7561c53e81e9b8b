package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.LoanZeroPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLLoanZeroPaymentMethod(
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
     * Only iconUrl is required and always wrapped. Each optional part goes through ?.let, so a
     * null subtitle, ribbon, details, rationale or provider stays null and is not wrapped.
     */
    constructor(method: LoanZeroPaymentMethod) : this(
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
     * Mirror of the secondary constructor: id and name are handed back as stored, and each null
     * wrapper gives a null domain field.
     */
    override fun toDomain(): LoanZeroPaymentMethod = LoanZeroPaymentMethod(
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
