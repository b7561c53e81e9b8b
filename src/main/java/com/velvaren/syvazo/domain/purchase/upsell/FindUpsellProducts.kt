package com.velvaren.syvazo.domain.purchase.upsell

import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotionProductsTabId
import com.velvaren.syvazo.domain.purchase.cart.order.OrderPromotionId

/**
 * A search for products that fill up a merchant's cart order: the typed query, the promotion and
 * its tab they should count for, whether the cart holds premium, and the cart.
 */
data class FindUpsellProducts(
    val query: String?,
    val merchantId: MerchantId,
    val promotionId: OrderPromotionId?,
    val cartContainsPremium: Boolean,
    val tabId: CartOrderPromotionProductsTabId?,
    val cartId: CartId?,
)
