/*
 * Wraps a subscription's recurring-payment config so it can be written to an Android Parcel,
 * converting to and from the domain type, with the consent converted through PCLConsent in both
 * directions.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.form.state

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.subscription.SubscriptionRecurringPaymentConfig
import com.velvaren.syvazo.parcelabledomain.consent.PCLConsent
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSubscriptionRecurringPaymentConfig(
  val paymentMethodId: PaymentMethodId,
  val pclConsent: PCLConsent?
) : Parcelable {
  constructor(config: SubscriptionRecurringPaymentConfig) : this(
    paymentMethodId = config.paymentMethodId,
    pclConsent = config.consent?.let { PCLConsent(it) }
  )

  fun toDomain(): SubscriptionRecurringPaymentConfig =
    SubscriptionRecurringPaymentConfig(
      paymentMethodId = paymentMethodId,
      consent = pclConsent?.toDomain()
    )
}
