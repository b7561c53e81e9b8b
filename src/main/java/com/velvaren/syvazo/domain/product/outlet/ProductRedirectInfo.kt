package com.velvaren.syvazo.domain.product.outlet

import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import java.io.Serializable

/** The product, offer and seller that an outlet item leads to. */
data class ProductRedirectInfo(
    val productId: ProductId,
    val cartItemId: CartItemId,
    val merchantId: MerchantId,
) : Serializable
