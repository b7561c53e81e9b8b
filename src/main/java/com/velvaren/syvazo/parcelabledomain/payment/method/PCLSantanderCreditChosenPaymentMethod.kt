/*
 * Holds a chosen credit payment method as a Parcelable subtype of PCLChosenPaymentMethod. It
 * converts to and from the domain type by wrapping or unwrapping its single inner payment method.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.SantanderCreditChosenPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLSantanderCreditChosenPaymentMethod(
  val paymentMethod: PCLSantanderCreditPaymentMethod
) : PCLChosenPaymentMethod() {

  constructor(method: SantanderCreditChosenPaymentMethod) : this(
    PCLSantanderCreditPaymentMethod(method.paymentMethod)
  )

  override fun toDomain(): SantanderCreditChosenPaymentMethod {
    return SantanderCreditChosenPaymentMethod(paymentMethod.toDomain())
  }
}
