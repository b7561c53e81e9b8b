package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.DigitalGiftCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLDigitalGiftCardPaymentMethod(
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
     * Each null PCL field maps to null in the domain value. Subtitle and rationale use the same
     * markup conversion but stay separate fields.
     */
    override fun toDomain(): DigitalGiftCardPaymentMethod =
        DigitalGiftCardPaymentMethod(
            id = id,
            name = name,
            subtitle = pclSubtitle?.toMarkupString(),
            ribbon = pclRibbon?.toRibbon(),
            details = pclDetails?.toPaymentMethodDetails(),
            iconUrl = pclIconUrl.toImageUrl(),
            rationale = pclRationale?.toMarkupString(),
            provider = pclProvider?.toDomain()
        )

    /**
     * Builds the parcelable form from a domain method. The id is kept as the domain
     * PaymentMethodId itself rather than wrapped, and the name is copied as is.
     */
    constructor(
        method: DigitalGiftCardPaymentMethod
    ) : this(
        id = method.id,
        name = method.name,
        pclSubtitle = method.subtitle?.let { markupString ->
            PCLMarkupString(
                markupString = markupString
            )
        },
        pclRibbon = method.ribbon?.let { ribbon ->
            PCLRibbon(
                ribbon = ribbon
            )
        },
        pclDetails = method.details?.let { details ->
            PCLPaymentMethodDetails(
                paymentMethodDetails = details
            )
        },
        pclIconUrl = PCLImageUrl(
            imageUrl = method.iconUrl
        ),
        pclRationale = method.rationale?.let { markupString ->
            PCLMarkupString(
                markupString = markupString
            )
        },
        pclProvider = method.provider?.let { paymentEntity ->
            PCLPaymentEntity(
                entity = paymentEntity
            )
        }
    )
}
