/*
 * Turns PromotionCommonData into the bundle that both promotion events send, with each banner item
 * nested as its own bundle.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.account.event.promotion

import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import androidx.core.os.bundleOf

/**
 * Unlike the other keys, category uses a literal key. A null promotionName is still written under
 * its key.
 */
internal fun PromotionCommonData.toBundle() = bundleOf(

    "category" to category,
    FlavorIndependentAnalytics.Param.promotionId to promotionId,
    FlavorIndependentAnalytics.Param.promotionName to promotionName,

    FlavorIndependentAnalytics.Param.creativeName to creativeName,
    FlavorIndependentAnalytics.Param.creativeSlot to creativeSlot,
    FlavorIndependentAnalytics.Param.locationId to locationId,
    FlavorIndependentAnalytics.Param.items to items.map { it.toBundle() }
)
