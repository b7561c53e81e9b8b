/*
 * Holds a payment-method encouragement as a Parcelable: an id, a markup description, action text
 * and an optional ribbon. The secondary constructor wraps the domain values and
 * toPaymentMethodEncouragement unwraps them.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.PaymentMethodEncouragement
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPaymentMethodEncouragement(
  val paymentMethodId: PaymentMethodId,
  val description: PCLMarkupString,
  val actionText: String,
  val ribbon: PCLRibbon?
) : Parcelable {

  constructor(encouragement: PaymentMethodEncouragement) : this(
    encouragement.paymentMethodId,
    PCLMarkupString(encouragement.description),
    encouragement.actionText,
    encouragement.ribbon?.let(::PCLRibbon),
  )

  fun toPaymentMethodEncouragement(): PaymentMethodEncouragement {
    return PaymentMethodEncouragement(
      paymentMethodId,
      description.toMarkupString(),
      actionText,
      ribbon?.toRibbon()
    )
  }
}
