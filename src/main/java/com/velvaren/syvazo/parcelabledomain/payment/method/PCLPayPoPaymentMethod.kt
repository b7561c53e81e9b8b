/*
 * Parcelable mirror of the PayPo domain payment method, with the same eight fields and the same
 * wrapping pattern as the P24NowZero wrapper.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.PayPoPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLPayPoPaymentMethod(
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
     * Each optional value is converted only when present via let, so a null subtitle, ribbon,
     * details, rationale or provider stays null; only the icon URL is wrapped unconditionally.
     */
    constructor(
        method: PayPoPaymentMethod,
    ) : this(
        method.id,
        method.name,
        method.subtitle?.let(::PCLMarkupString),
        method.ribbon?.let(::PCLRibbon),
        method.details?.let(::PCLPaymentMethodDetails),
        PCLImageUrl(method.iconUrl),
        method.rationale?.let(::PCLMarkupString),
        method.provider?.let(::PCLPaymentEntity),
    )

    /**
     * Rebuilds the domain object by unwrapping each PCL field in the same positional order;
     * swapping two same-typed arguments, such as subtitle and rationale, would still compile but
     * mix the values.
     */
    override fun toDomain(): PayPoPaymentMethod = PayPoPaymentMethod(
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
