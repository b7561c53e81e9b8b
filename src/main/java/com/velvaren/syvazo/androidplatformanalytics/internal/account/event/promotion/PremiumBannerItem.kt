/*
 * Describes one entry in a promotion's items list and turns it into a bundle with its id and
 * position.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.account.event.promotion

import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import androidx.core.os.bundleOf

/**
 * With no arguments, this is the single item that PromotionCommonData uses by default.
 */
data class PremiumBannerItem(
    val itemId: String = PromotionDefaults.PROMOTION_ID,
    val index: Int = 1
) {
    fun toBundle() = bundleOf(
        FlavorIndependentAnalytics.Param.itemId to itemId,
        FlavorIndependentAnalytics.Param.index to index
    )
}
