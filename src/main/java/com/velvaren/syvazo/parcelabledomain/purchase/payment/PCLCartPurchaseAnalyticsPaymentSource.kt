package com.velvaren.syvazo.parcelabledomain.purchase.payment

import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.payment.CartPurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import com.velvaren.syvazo.parcelabledomain.purchase.PCLPurchaseMode
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLCart
import com.velvaren.syvazo.parcelabledomain.purchase.form.state.PCLPurchaseFormSettings
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCartPurchaseAnalyticsPaymentSource(
  val pclCart: PCLCart,
  val pclFormSettings: PCLPurchaseFormSettings,
  val pclPurchaseMode: PCLPurchaseMode,
  val pclOrderIds: List<PCLOnlineOrderId>
) : PCLPurchaseAnalyticsPaymentSource() {
  constructor(
    cart: Cart,
    formSettings: PurchaseFormSettings,
    purchaseMode: PurchaseMode,
    orderIds: List<OnlineOrderId>
  ) : this(
    pclCart = PCLCart(cart),
    pclFormSettings = PCLPurchaseFormSettings(formSettings),
    pclPurchaseMode = PCLPurchaseMode.fromDomain(purchaseMode),
    pclOrderIds = orderIds.map { PCLOnlineOrderId(it) }
  )

  /**
   * Unwraps every field back, turning the cart wrapper into a Cart through toCart and each id
   * through toOnlineOrderId.
   */
  override fun toDomain(): CartPurchaseAnalyticsPaymentSource =
    CartPurchaseAnalyticsPaymentSource(
      cart = pclCart.toCart(),
      formSettings = pclFormSettings.toDomain(),
      purchaseMode = pclPurchaseMode.toDomain(),
      orderIds = pclOrderIds.map { it.toOnlineOrderId() }
    )
}
