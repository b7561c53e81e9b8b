/*
 * Fetches a cart item's delivery methods, bridging the network's Rx call into a coroutine.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.model

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.network.Network
import kotlinx.coroutines.rx2.await
import org.koin.core.annotation.Factory

@Factory
class AvailableDeliveryMethodsRepository(private val network: Network) {

  /**
   * Suspends until the call completes; a failure is thrown here.
   */
  suspend fun fetchAvailableDeliveryMethods(cartId: CartItemId) = network
    .getDeliveryForItem(cartId)
    .await()
}
