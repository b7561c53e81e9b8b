package com.velvaren.syvazo.event

/**
 * Place from which a product was added to the cart, as Branch logs it. Each constant logs as its lower-case value.
 */
enum class BRAddToCartSource(private val value: String) {
    ITEM_CARD("item_card"),
    LISTING("listing"),
    MERCHANT_OFFER("merchant_offer"),
    ORDER_HISTORY("order_history"),
    RECO_CART("reco_cart"),
    RECO_LIST("reco_list"),
    HOME_ROTATOR("home_rotator"),
    CATEGORY_ROTATOR("category_rotator"),
    UNAVAILABLE_ITEM_MERCHANT_CATEGORY_SLIDER("unavailable_item_merchant_category_slider"),
    UNAVAILABLE_ITEM_MERCHANT_OFFER("unavailable_item_merchant_offer"),
    UNAVAILABLE_ITEM_RECO_CATEGORY_SLIDER("unavailable_item_reco_category_slider"),
    UNAVAILABLE_ITEM_RECO_OFFERS_LISTING("unavailable_item_reco_offers_listing"),
    VELVAREN_ADS_BOX("velvaren_ads_box"),
    VELVAREN_ADS_SPONSORED_LABEL("velvaren_ads_sponsored_label");

    fun analyticsValue(): String = value
}
