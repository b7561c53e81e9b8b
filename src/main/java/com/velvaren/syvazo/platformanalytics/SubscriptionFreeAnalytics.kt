package com.velvaren.syvazo.platformanalytics

/** Analytics events of the free subscription dashboard. */
interface SubscriptionFreeAnalytics {
    fun trackWelcomeCouponAvailableView()
    fun trackLoyaltyCardSaved()
    fun trackWelcomeCouponEligibleView()
    fun trackSaveLoyaltyCardClick()
}
