/*
 * Turns instant-purchase args and the local cart item into cart event data. The quantity comes
 * from the cart item and every other field comes from the args.
 */
package com.velvaren.syvazo.instantpurchase.viewmodel.mapper

import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.instantpurchase.view.InstantPurchaseArgs

fun InstantPurchaseArgs.toCartEventData(
    item: LocalCartItem,
): CartHadoopEventData? =
    cartItemId?.let {
        // Returns null when the args carry no cart item id, so no event data is built for them.
        CartHadoopEventData(
            productId = productId,
            context = eventContext,
            cartItemId = it,
            merchantId = merchantId,
            productPrice = productPrice.amount,
            cartItemQuantity = item.quantity,
            productTitle = ProductTitle(productTitle),
            searchParams = searchEventData,
        )
    }
