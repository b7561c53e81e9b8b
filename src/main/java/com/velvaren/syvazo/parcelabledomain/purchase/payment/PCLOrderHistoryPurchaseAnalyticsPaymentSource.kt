package com.velvaren.syvazo.parcelabledomain.purchase.payment

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.purchase.payment.OrderHistoryPurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOrderHistoryPurchaseAnalyticsPaymentSource(
  val pclOrderId: PCLOnlineOrderId,
  val pclValue: PCLMoney,
  val isPaymentCardSaved: Boolean?
) : PCLPurchaseAnalyticsPaymentSource() {
  /**
   * isPaymentCardSaved is a nullable Boolean passed through as is, so null also survives the round
   * trip unchanged.
   */
  constructor(orderId: OnlineOrderId, value: Money, isPaymentCardSaved: Boolean?) : this(
    pclOrderId = PCLOnlineOrderId(orderId),
    pclValue = PCLMoney(value),
    isPaymentCardSaved = isPaymentCardSaved
  )

  /**
   * Unwraps each field set by the secondary constructor.
   */
  override fun toDomain(): OrderHistoryPurchaseAnalyticsPaymentSource =
    OrderHistoryPurchaseAnalyticsPaymentSource(
      orderId = pclOrderId.toOnlineOrderId(),
      value = pclValue.toMoney(),
      isPaymentCardSaved = isPaymentCardSaved
    )
}
