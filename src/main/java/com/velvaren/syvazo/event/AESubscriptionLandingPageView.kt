package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Reports only the entry source, sent as its analyticsValue() string without truncation.
 */
class AESubscriptionLandingPageView(
    val source: AESubscriptionLandingPageEnterSource
) : AnalyticsEvent {
    val maxLength: Int = 100
    val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "subscription_landing_page_view"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("source", source.analyticsValue())
        return bundle
    }


}
