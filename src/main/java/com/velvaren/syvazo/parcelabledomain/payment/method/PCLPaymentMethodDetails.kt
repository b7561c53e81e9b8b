/*
 * Holds a payment method's title, required additional details and image URLs as a Parcelable. The
 * secondary constructor wraps the domain PaymentMethodDetails, and toPaymentMethodDetails unwraps
 * it.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.PaymentMethodDetails
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltipDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPaymentMethodDetails(
  val title: String,
  val pclAdditionalDetails: PCLTooltipDetails,
  val pclImageUrls: List<PCLImageUrl>
) : Parcelable {

  constructor(paymentMethodDetails: PaymentMethodDetails) : this(
    paymentMethodDetails.title,
    PCLTooltipDetails(paymentMethodDetails.additionalDetails),
    paymentMethodDetails.imageUrls.map(::PCLImageUrl)
  )

  fun toPaymentMethodDetails(): PaymentMethodDetails {
    return PaymentMethodDetails(
      title, pclAdditionalDetails.toDomain(), pclImageUrls.map(PCLImageUrl::toImageUrl)
    )
  }
}
