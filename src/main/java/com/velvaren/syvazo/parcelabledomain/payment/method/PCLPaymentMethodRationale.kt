/*
 * Wraps a payment-method rationale, whose only content is a markup message, as a Parcelable. The
 * secondary constructor and toPaymentMethodRationale convert that message between its domain and
 * PCLMarkupString forms.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.payment.PaymentMethodRationale
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPaymentMethodRationale(
  val pclMessage: PCLMarkupString,
) : Parcelable {

  constructor(rationale: PaymentMethodRationale) : this(
    PCLMarkupString(rationale.message)
  )

  fun toPaymentMethodRationale(): PaymentMethodRationale {
    return PaymentMethodRationale(pclMessage.toMarkupString())
  }
}
