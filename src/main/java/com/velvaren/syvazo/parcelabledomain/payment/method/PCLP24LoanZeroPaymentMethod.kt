package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.P24LoanZeroPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon

import kotlinx.parcelize.Parcelize

@Parcelize
internal class PCLP24LoanZeroPaymentMethod(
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
     * Nullable fields stay null instead of being wrapped, iconUrl is wrapped unconditionally, and
     * id and name pass through as they are.
     */
    constructor(method: P24LoanZeroPaymentMethod) : this(
        method.id,
        method.name,
        method.subtitle?.let { PCLMarkupString(it) },
        method.ribbon?.let { PCLRibbon(it) },
        method.details?.let { PCLPaymentMethodDetails(it) },
        PCLImageUrl(method.iconUrl),
        method.rationale?.let { PCLMarkupString(it) },
        method.provider?.let { PCLPaymentEntity(it) },
    )

    /**
     * Arguments are positional, so their order must match the domain constructor's parameters; any
     * null PCL field yields a null domain field.
     */
    override fun toDomain(): P24LoanZeroPaymentMethod {
        return P24LoanZeroPaymentMethod(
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
}
