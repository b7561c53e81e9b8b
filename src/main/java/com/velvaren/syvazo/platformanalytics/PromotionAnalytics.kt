/*
 * Declares promotion selection and banner events; the banner and coupon events share
 * BannerPromotionData.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.product.analytics.BannerPromotionData
import com.velvaren.syvazo.domain.product.analytics.SelectPromotionData

interface PromotionAnalytics {
    fun trackPromotionSelected(data: SelectPromotionData)

    fun trackBannerPromotionViewed(data: BannerPromotionData)
    fun trackBannerPromotionClicked(data: BannerPromotionData)
    fun trackBannerPromotionDismissed(data: BannerPromotionData)
    fun trackBannerPromotionScrolled(data: BannerPromotionData)
    /**
     * PurchaseAnalytics also declares trackCouponApplied with different parameters, so a class
     * implementing both gets two overloads.
     */
    fun trackCouponApplied(data: BannerPromotionData)
}
