/*
 * Parcelable holder for a payment web view request's body and content type. It converts only to
 * the domain PaymentWebViewRequestParams, copying both strings unchanged.
 */
package com.velvaren.syvazo.parcelabledomain.payment

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.payment.PaymentWebViewRequestParams
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLPaymentWebViewRequestParams(
    val bodyParams: String,
    val contentType: String
) : Parcelable {

    fun toPaymentWebViewRequestParams() = PaymentWebViewRequestParams(
        bodyParams = bodyParams,
        contentType = contentType
    )
}
