package com.velvaren.syvazo.parcelabledomain.payment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.PaymentErrorDetails
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

/**
 * A plain class, not a data class: no copy, and equality is by identity.
 */
@Parcelize
class PCLPaymentErrorDetails(
    val pclStatusMessage: PCLMarkupString,
    val pclDescription: PCLMarkupString,
    val primaryButtonText: String
) : Parcelable {

    /**
     * The domain's statusMessage and description map to the pcl-prefixed fields. primaryButtonText
     * passes through unwrapped.
     */
    constructor(info: PaymentErrorDetails) :
            this(
                PCLMarkupString(info.statusMessage),
                PCLMarkupString(info.description),
                info.primaryButtonText
            )

    fun toDomain(): PaymentErrorDetails = PaymentErrorDetails(
        pclStatusMessage.toMarkupString(),
        pclDescription.toMarkupString(),
        primaryButtonText
    )
}
