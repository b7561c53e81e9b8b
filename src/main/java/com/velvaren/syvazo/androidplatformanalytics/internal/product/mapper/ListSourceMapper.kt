/*
 * Translates the domain ListSource into the event-layer AEListSource, mapping each value to the
 * constant of the same name.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.event.AEListSource

/**
 * The when has no else branch, so it must name every ListSource value. Adding a source makes
 * compilation fail until it is mapped here, instead of falling back to a default.
 */
fun ListSource.toAEListSource(): AEListSource {
    return when (this) {
        ListSource.CATEGORY -> AEListSource.CATEGORY
        ListSource.CLICK_AND_COLLECT -> AEListSource.CLICK_AND_COLLECT
        ListSource.HOME -> AEListSource.HOME
        ListSource.PREMIUM -> AEListSource.PREMIUM
        ListSource.PRODUCT_CARD -> AEListSource.PRODUCT_CARD
        ListSource.SEARCH -> AEListSource.SEARCH
        ListSource.AUTOCOMPLETE -> AEListSource.AUTOCOMPLETE
        ListSource.LANDING_PAGE -> AEListSource.LANDING_PAGE
        ListSource.CART -> AEListSource.CART
        ListSource.OUTLET -> AEListSource.OUTLET
        ListSource.ORDER_HISTORY -> AEListSource.ORDER_HISTORY
        ListSource.WISHLIST -> AEListSource.WISHLIST
        ListSource.AVAILABLE_FUNDS -> AEListSource.AVAILABLE_FUNDS
        ListSource.RECOMMENDATIONS -> AEListSource.RECOMMENDATIONS
        ListSource.ACCOUNT -> AEListSource.ACCOUNT
    }
}
