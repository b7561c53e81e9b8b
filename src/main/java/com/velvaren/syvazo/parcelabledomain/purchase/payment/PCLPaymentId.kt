package com.velvaren.syvazo.parcelabledomain.purchase.payment

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.payment.PaymentId
import kotlinx.parcelize.Parcelize

/**
 * Holds only the raw string so the id can cross a parcel.
 */
@Parcelize
data class PCLPaymentId(
  val value: String
) : Parcelable {
  constructor(
    paymentId: PaymentId
  ) : this(paymentId.value)

  fun toDomain(): PaymentId = PaymentId(value)
}
