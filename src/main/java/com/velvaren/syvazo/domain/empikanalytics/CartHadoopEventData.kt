/*
 * Collects the details of a cart action for analytics: only productId and context are required,
 * while the cart item, merchant, price, quantity, title and search data default to null.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

data class CartHadoopEventData(
    val productId: ProductId,
    val context: CartEventContext,
    val cartItemId: CartItemId? = null,
    val merchantId: MerchantId? = null,
    val productPrice: Money? = null,
    val cartItemQuantity: Int? = null,
    val productTitle: ProductTitle? = null,
    val searchParams: SearchHadoopEventData? = null,
)
