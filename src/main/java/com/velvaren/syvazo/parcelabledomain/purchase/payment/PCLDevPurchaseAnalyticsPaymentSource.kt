package com.velvaren.syvazo.parcelabledomain.purchase.payment

import com.velvaren.syvazo.domain.purchase.payment.DevPurchaseAnalyticsPaymentSource
import kotlinx.parcelize.Parcelize

/**
 * An object because the domain dev source carries no data.
 */
@Parcelize
object PCLDevPurchaseAnalyticsPaymentSource : PCLPurchaseAnalyticsPaymentSource() {
  override fun toDomain(): DevPurchaseAnalyticsPaymentSource =
    DevPurchaseAnalyticsPaymentSource
}
