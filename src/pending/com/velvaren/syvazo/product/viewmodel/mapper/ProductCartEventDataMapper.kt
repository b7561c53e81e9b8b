package com.velvaren.syvazo.product.viewmodel.mapper

import com.velvaren.syvazo.domain.empikanalytics.CartEventContext
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.offer.CurrentOffer
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.product.model.OtherOfferClickData

/**
 * Any non-null search data marks the event as coming from search; null means the product page.
 */
fun SearchHadoopEventData?.toCartEventContext(): CartEventContext {
    return if (this != null) CartEventContext.SEARCH else CartEventContext.PRODUCT
}

/**
 * Offer id, price and seller come from the chosen offer, not the product; quantity is used as
 * passed.
 */
fun Product.toCartHadoopEventData(
    offer: CurrentOffer,
    quantity: Int,
    searchOrigin: SearchHadoopEventData?,
): CartHadoopEventData {
    return CartHadoopEventData(
        productId = productId,
        origin = searchOrigin.toCartEventContext(),
        offerId = offer.cartItemId,
        price = offer.price,
        sellerId = offer.seller.sellerId,
        quantity = quantity,
        productTitle = title,
        searchOrigin = searchOrigin
    )
}

/**
 * Quantity is read from the cart item, and the price is unwrapped from the offer's price value.
 */
fun OtherOfferClickData.toOtherOfferCartEventData(
    item: LocalCartItem,
    searchOrigin: SearchHadoopEventData?,
): CartHadoopEventData {
    return CartHadoopEventData(
        productId = product.productId,
        origin = searchOrigin.toCartEventContext(),
        offerId = offer.cartItemId,
        price = offer.price.value,
        sellerId = offer.sellerId,
        quantity = item.quantity,
        productTitle = product.title,
        searchOrigin = searchOrigin
    )
}
