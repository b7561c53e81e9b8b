/*
 * Turns a recommended product and its local cart item into cart event data. The result is never
 * null because the product's own cart item id is used directly.
 */
package com.velvaren.syvazo.instantpurchase.viewmodel.mapper

import com.velvaren.syvazo.domain.empikanalytics.CartEventContext
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem

/**
 * The context is search when a search origin is given and product otherwise. The same origin is
 * also stored as the search parameters, so a null origin leaves them empty.
 */
fun RecommendedProduct.toCartEventData(
    item: LocalCartItem,
    searchOrigin: SearchHadoopEventData?
): CartHadoopEventData =
    CartHadoopEventData(
        productId = productId,
        context = if (searchOrigin == null) CartEventContext.PRODUCT else CartEventContext.SEARCH,
        cartItemId = cartItemId,
        merchantId = merchantId,
        productPrice = price.amount,
        cartItemQuantity = item.quantity,
        productTitle = title,
        searchParams = searchOrigin,
    )
