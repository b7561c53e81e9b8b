/*
 * Models the subscription savings banner click event. Its bundle holds only source, which is taken
 * from the banner location's analyticsValue(), while eventName returns a fixed key.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AESubscriptionSavingsBannerClick(
    val source: AESubscriptionBannerLocation
) : AnalyticsEvent {
    val maxLength: Int = 100
    val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "subscription_savings_banner_click"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("source", source.analyticsValue())
        return bundle
    }


}
