package com.velvaren.syvazo.platformanalytics

/** Analytics events of the home screen widget's premium subscription offer. */
interface WidgetPremiumAnalytics {
    fun trackSubscriptionClick()
}
