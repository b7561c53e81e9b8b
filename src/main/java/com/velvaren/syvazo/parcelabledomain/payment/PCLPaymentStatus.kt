/*
 * Wraps a domain PaymentStatus in a Parcelable form and converts it back. The secondary
 * constructor copies the transaction status unchanged and wraps the status and error details only
 * when they are present. toPaymentStatus reverses each step.
 */
package com.velvaren.syvazo.parcelabledomain.payment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.PaymentStatus
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLPaymentStatus(
    val status: PaymentTransactionStatus,
    val pclStatusDetails: PCLPaymentStatusDetails?,
    val pclErrorDetails: PCLPaymentErrorDetails?,
) : Parcelable {

    constructor(status: PaymentStatus) :
            this(
                status.transactionStatus,
                status.statusDetails?.let { PCLPaymentStatusDetails(it) },
                status.errorDetails?.let { PCLPaymentErrorDetails(it) }
            )

    /**
     * A null details or error part stays null on the way back rather than becoming an empty value.
     */
    fun toPaymentStatus() = PaymentStatus(
        transactionStatus = status,
        statusDetails = pclStatusDetails?.toPaymentStatusDetails(),
        errorDetails = pclErrorDetails?.toDomain()
    )
}
