/*
 * Holds a payment method's availability, description and optional tooltip as a Parcelable. The
 * secondary constructor converts from the domain PaymentMethodAvailability, and
 * toPaymentMethodAvailability converts back field by field.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltipDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPaymentMethodAvailability(
  val paymentMethod: PCLPaymentMethod,
  val isAvailable: Boolean,
  val description: String,
  val pclTooltip: PCLTooltipDetails?,
) : Parcelable {

  constructor(method: PaymentMethodAvailability) : this(
    PCLPaymentMethod.fromDomain(method.paymentMethod),
    method.isAvailable,
    method.description,
    method.tooltip?.let(::PCLTooltipDetails),
  )

  fun toPaymentMethodAvailability(): PaymentMethodAvailability {
    return PaymentMethodAvailability(
      paymentMethod.toDomain(),
      isAvailable,
      description,
      pclTooltip?.toDomain(),
    )
  }
}
