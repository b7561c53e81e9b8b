/*
 * Turns a box product and its local cart line into cart analytics event data, always tagged with
 * the cart context.
 */
package com.velvaren.syvazo.purchase.browser.upsell.viewmodel.mapper

import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.empikanalytics.CartEventContext
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem

/**
 * Only quantity comes from item; id, cart item id, merchant, price and title all come from the
 * product.
 */
internal fun BoxProduct.toCartEventData(
    item: LocalCartItem,
): CartHadoopEventData =
    CartHadoopEventData(
        productId = productId,
        context = CartEventContext.CART,
        cartItemId = cartItemId,
        merchantId = merchant.id,
        productPrice = price.money,
        cartItemQuantity = item.quantity,
        productTitle = title,
    )
