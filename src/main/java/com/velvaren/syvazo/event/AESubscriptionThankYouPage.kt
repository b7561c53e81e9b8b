/*
 * Models the subscription thank-you page event. toBundle returns a bundle with a single source
 * key, filled from the landing page entry source's analyticsValue().
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AESubscriptionThankYouPage(
    val source: AESubscriptionLandingPageEnterSource
) : AnalyticsEvent {
    val maxLength: Int = 100
    val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "subscription_thank_you_page"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("source", source.analyticsValue())
        return bundle
    }


}
