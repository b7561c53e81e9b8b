package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the thank-you page after renewal is shown.
 */
class AESubscriptionRenewalThankYouPage(
    private val source: AESubscriptionRenewalSource
) : AnalyticsEvent {
    override fun eventName(): String = "subscription_renewal_thank_you_page"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.analyticsValue())
    }
}
