/*
 * Translates the domain ListType into AEListType one to one by name. The when has no else branch,
 * so a new type must be added here before this compiles.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.domain.analytics.ListType
import com.velvaren.syvazo.event.AEListType

fun ListType.toAEListType(): AEListType =
    when (this) {
        ListType.SLIDER -> AEListType.SLIDER
        ListType.SLIDER_TABS -> AEListType.SLIDER_TABS
        ListType.LISTING -> AEListType.LISTING
        ListType.RECOMMENDATIONS -> AEListType.RECOMMENDATIONS
        ListType.WISHLIST -> AEListType.WISHLIST
        ListType.CART -> AEListType.CART
        ListType.UPSELL -> AEListType.UPSELL
        ListType.ORDER_HISTORY -> AEListType.ORDER_HISTORY
    }
