/*
 * Reports that a promotion was viewed. It sends the same PromotionCommonData bundle as
 * SelectPromotionEvent under a different event name.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.account.event.promotion

import android.os.Bundle
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.event.LocalAnalyticsEvent

data class ViewPromotionEvent(
    private val data: PromotionCommonData
) : LocalAnalyticsEvent {

    /**
     * Any field added to the PromotionCommonData bundle reaches both promotion events at once.
     */
    override fun toBundle(): Bundle {
        return data.toBundle()
    }

    override fun eventName(): String =
            FlavorIndependentAnalytics.Event.viewPromotion
}
