/*
 * Builds cart analytics payloads for adding either a product's current offer or another offer to
 * the cart. Both builders choose the event context by whether a search origin is present. They
 * also pass that origin on as the search parameters, so events started from search keep their
 * search details.
 */
package com.velvaren.syvazo.product.viewmodel.mapper

import com.velvaren.syvazo.domain.empikanalytics.CartEventContext
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.offer.CurrentOffer
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.product.model.OtherOfferClickData

/**
 * Null means the cart action did not come from search, giving PRODUCT; any non-null value gives
 * SEARCH.
 */
fun SearchHadoopEventData?.toCartEventContext(): CartEventContext {
    return if (this != null) CartEventContext.SEARCH else CartEventContext.PRODUCT
}

/**
 * Cart item id, price and seller come from the chosen offer, not the product; quantity is used as
 * passed.
 */
fun Product.toCartEventData(
    offer: CurrentOffer,
    quantity: Int,
    searchOrigin: SearchHadoopEventData?,
): CartHadoopEventData {
    return CartHadoopEventData(
        productId = id,
        context = searchOrigin.toCartEventContext(),
        cartItemId = offer.cartItemId,
        merchantId = offer.merchantId,
        productPrice = offer.price.money,
        cartItemQuantity = quantity,
        productTitle = title,
        searchParams = searchOrigin
    )
}

/**
 * Quantity is read from the cart item, and the price is the offer's.
 */
fun OtherOfferClickData.toOtherOfferCartEventData(
    item: LocalCartItem,
    searchOrigin: SearchHadoopEventData?,
): CartHadoopEventData {
    // Unlike toCartEventData, the merchant id comes from the offer's merchant info, and the price
    // is passed as it is rather than through a money field.
    return CartHadoopEventData(
        productId = product.id,
        context = searchOrigin.toCartEventContext(),
        cartItemId = offer.cartItemId,
        merchantId = offer.merchantInfo.merchantId,
        productPrice = offer.price,
        cartItemQuantity = item.quantity,
        productTitle = product.title,
        searchParams = searchOrigin
    )
}
