/*
 * Logs promotions in two ways. A selected promotion becomes a typed SelectPromotionEvent built
 * from its creative and promotion names, while the five banner callbacks go through logBanner as
 * named events with the same three keys. No state is kept between calls.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.account.event.promotion.PromotionCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.account.event.promotion.SelectPromotionEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.product.analytics.BannerPromotionData
import com.velvaren.syvazo.domain.product.analytics.SelectPromotionData
import com.velvaren.syvazo.platformanalytics.PromotionAnalytics

/**
 * Logs a selected promotion as select_promotion, and the product page banner's promotion shown,
 * clicked, dismissed and scrolled and its coupon applied, with its product and texts.
 */
class PromotionAnalyticsImpl(private val eventLogger: EventLogger) : PromotionAnalytics {

    /**
     * Only creativeName and promotionName are copied from data into PromotionCommonData. The event
     * is built inside the lambda passed to log.
     */
    override fun trackPromotionSelected(data: SelectPromotionData) =
        eventLogger.log { SelectPromotionEvent(PromotionCommonData(data.creativeName, data.promotionName)) }

    override fun trackBannerPromotionViewed(data: BannerPromotionData) = logBanner("product_banner_view", data)

    override fun trackBannerPromotionClicked(data: BannerPromotionData) = logBanner("product_banner_click", data)

    override fun trackBannerPromotionDismissed(data: BannerPromotionData) = logBanner("product_banner_dismiss", data)

    override fun trackBannerPromotionScrolled(data: BannerPromotionData) = logBanner("product_banner_scroll", data)

    /**
     * The coupon applied event reuses the banner parameters, so it carries no coupon details of
     * its own.
     */
    override fun trackCouponApplied(data: BannerPromotionData) = logBanner("product_banner_coupon_applied", data)

    /**
     * Shared by all five banner events, so a change here changes each of them. For example,
     * trackBannerPromotionClicked(d) logs product_banner_click with item_id, banner_title and
     * banner_text taken from d.
     */
    private fun logBanner(name: String, data: BannerPromotionData) = eventLogger.log(
        name,
        "item_id" to data.productId,
        "banner_title" to data.bannerTitle,
        "banner_text" to data.bannerText,
    )
}
