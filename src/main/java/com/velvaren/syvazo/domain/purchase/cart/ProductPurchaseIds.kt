package com.velvaren.syvazo.domain.purchase.cart

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

/** The ids a product is bought by: the product and the cart item of its offer. */
data class ProductPurchaseIds(
    val productId: ProductId,
    val cartItemId: CartItemId,
)
