package com.velvaren.syvazo.domain.product.analytics

/** Where a product was added to the cart from, for analytics. */
enum class AddToCartSource {
    CATEGORY_ROTATOR,
    HOME_ROTATOR,
    ITEM_CARD,
    LISTING,
    MERCHANT_OFFER,
    ORDER_HISTORY,
    RECO_CART,
    RECO_LIST,
    UNAVAILABLE_ITEM_MERCHANT_CATEGORY_SLIDER,
    UNAVAILABLE_ITEM_MERCHANT_OFFER,
    UNAVAILABLE_ITEM_RECO_CATEGORY_SLIDER,
    UNAVAILABLE_ITEM_RECO_OFFERS_LISTING,
    VELVAREN_ADS_BOX,
    VELVAREN_ADS_SPONSORED_LABEL
}
