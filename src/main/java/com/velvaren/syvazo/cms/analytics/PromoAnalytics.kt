package com.velvaren.syvazo.cms.analytics

import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics

/**
 * Holds the subscription and Ixlera trackers for the promo box.
 */
data class PromoAnalytics(
    val subscription: SubscriptionAnalytics,
    val ixlera: IxleraAnalytics
)
