/*
 * Translates the domain add-to-cart source into the event-layer BRAddToCartSource, so analytics
 * events can report where an item was added from. Each branch maps a value to the constant of the
 * same name, one to one, with no fallback.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.event.BRAddToCartSource

/**
 * The when is an expression with no else branch, so it must cover every AddToCartSource value. A
 * new source needs its own branch here before this compiles, rather than being reported under some
 * default.
 */
fun AddToCartSource.toBRAddToCartSource(): BRAddToCartSource {
    return when (this) {
        AddToCartSource.ITEM_CARD -> BRAddToCartSource.ITEM_CARD
        AddToCartSource.LISTING -> BRAddToCartSource.LISTING
        AddToCartSource.RECO_LIST -> BRAddToCartSource.RECO_LIST
        AddToCartSource.RECO_CART -> BRAddToCartSource.RECO_CART
        AddToCartSource.ORDER_HISTORY -> BRAddToCartSource.ORDER_HISTORY
        AddToCartSource.MERCHANT_OFFER -> BRAddToCartSource.MERCHANT_OFFER
        AddToCartSource.UNAVAILABLE_ITEM_MERCHANT_OFFER -> BRAddToCartSource.UNAVAILABLE_ITEM_MERCHANT_OFFER
        AddToCartSource.UNAVAILABLE_ITEM_MERCHANT_CATEGORY_SLIDER ->
            BRAddToCartSource.UNAVAILABLE_ITEM_MERCHANT_CATEGORY_SLIDER
        AddToCartSource.UNAVAILABLE_ITEM_RECO_OFFERS_LISTING ->
            BRAddToCartSource.UNAVAILABLE_ITEM_RECO_OFFERS_LISTING
        AddToCartSource.UNAVAILABLE_ITEM_RECO_CATEGORY_SLIDER ->
            BRAddToCartSource.UNAVAILABLE_ITEM_RECO_CATEGORY_SLIDER
        AddToCartSource.VELVAREN_ADS_SPONSORED_LABEL -> BRAddToCartSource.VELVAREN_ADS_SPONSORED_LABEL
        AddToCartSource.VELVAREN_ADS_BOX -> BRAddToCartSource.VELVAREN_ADS_BOX
        AddToCartSource.CATEGORY_ROTATOR -> BRAddToCartSource.CATEGORY_ROTATOR
        AddToCartSource.HOME_ROTATOR -> BRAddToCartSource.HOME_ROTATOR
    }
}
