/*
 * Turns online-order products into cart analytics events, one event for each product that has a
 * usable cart item id.
 */
package com.velvaren.syvazo.order.common.analytics

import com.velvaren.syvazo.domain.empikanalytics.CartEventContext
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.order.online.OnlineOrderProduct
import com.velvaren.syvazo.domain.product.ProductTitle

/**
 * Products with a null cartItemId, or whose id toEanOrNull turns to null, are dropped by
 * mapNotNull, so the list can shrink. The EAN becomes productId while the raw id stays in
 * cartItemId.
 */
fun List<OnlineOrderProduct>.toCartEventData() = mapNotNull { product ->
    product.cartItemId?.toEanOrNull()?.let { eanOrNull ->
        CartHadoopEventData(
            productId = eanOrNull,
            context = CartEventContext.CART,
            cartItemId = product.cartItemId,
            productPrice = product.price,
            cartItemQuantity = product.quantity,
            productTitle = ProductTitle(product.title)
        )
    }
}
