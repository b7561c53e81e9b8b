/*
 * Parcelable counterpart of PaymentStatusDetails, holding only an optional markup status message,
 * with conversion in each direction.
 */
package com.velvaren.syvazo.parcelabledomain.payment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.PaymentStatusDetails
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPaymentStatusDetails(
    val pclStatusMessage: PCLMarkupString?
) : Parcelable {

    constructor(details: PaymentStatusDetails) : this(
        pclStatusMessage = details.statusMessage?.let { PCLMarkupString(it) }
    )

    /**
     * When there is no message this returns null rather than a details object with no message.
     */
    fun toPaymentStatusDetails() = pclStatusMessage?.toMarkupString()?.let { PaymentStatusDetails(it) }
}
