package com.velvaren.syvazo.parcelabledomain.purchase.payment

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.payment.CartPurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.domain.purchase.payment.DevPurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.domain.purchase.payment.OrderHistoryPurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.domain.purchase.payment.PurchaseAnalyticsPaymentSource

sealed class PCLPurchaseAnalyticsPaymentSource : Parcelable {
  abstract fun toDomain(): PurchaseAnalyticsPaymentSource

  companion object {
    fun fromDomain(source: PurchaseAnalyticsPaymentSource): PCLPurchaseAnalyticsPaymentSource =
      when (source) {
        is CartPurchaseAnalyticsPaymentSource -> PCLCartPurchaseAnalyticsPaymentSource(
          source.cart,
          source.formSettings,
          source.purchaseMode,
          source.orderIds
        )
        is OrderHistoryPurchaseAnalyticsPaymentSource -> PCLOrderHistoryPurchaseAnalyticsPaymentSource(
          source.orderId,
          source.value,
          source.isPaymentCardSaved
        )
        // The dev source is matched by equality because it is a single object, and with no else
        // branch this when must cover every domain kind.
        DevPurchaseAnalyticsPaymentSource -> PCLDevPurchaseAnalyticsPaymentSource
      }
  }
}
