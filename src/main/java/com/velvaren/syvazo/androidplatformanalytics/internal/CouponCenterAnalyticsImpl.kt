/*
 * Forwards each coupon centre callback to the EventLogger as one event with a fixed name. Nothing
 * is stored between calls, and the values are logged as the caller gives them.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.CodeType
import com.velvaren.syvazo.domain.coupon.analytics.CouponCenterSource
import com.velvaren.syvazo.domain.coupon.analytics.CouponItemInteractionType
import com.velvaren.syvazo.platformanalytics.CouponCenterAnalytics

/** Logs the coupon centre: its list, codes, coupon clicks, search and filters. */
class CouponCenterAnalyticsImpl(private val eventLogger: EventLogger) : CouponCenterAnalytics {

    override fun onCouponCenterShown() = eventLogger.log("coupon_center_view")

    override fun onCouponListRefreshed() = eventLogger.log("coupon_center_refresh")

    /**
     * copyAction is a free string taken as given, while the code type is passed as its own object
     * rather than as text.
     */
    override fun onCouponCodeShown(copyAction: String, type: CodeType) =
        eventLogger.log("coupon_code_view", "copy_action" to copyAction, "code_type" to type)

    /**
     * The coupon title goes out under the generic key title, which the condition info and message
     * events also use for their titles.
     */
    override fun onCouponTitleClicked(couponTitle: String) = eventLogger.log("coupon_title_click", "title" to couponTitle)

    /**
     * The parameter named summaryClick is logged under the key interaction. The four pairs are
     * passed in the order source, name, url, interaction.
     */
    override fun onCouponItemInteracted(
        couponCenterSource: CouponCenterSource,
        name: String,
        url: String,
        summaryClick: CouponItemInteractionType,
    ) = eventLogger.log(
        "coupon_item_click",
        "source" to couponCenterSource,
        "name" to name,
        "url" to url,
        "interaction" to summaryClick,
    )

    override fun onCouponCenterClosed() = eventLogger.log("coupon_center_close")

    override fun onCouponSearchOpened() = eventLogger.log("coupon_search_open")

    override fun onCouponFilterSelected(filterName: String) = eventLogger.log("coupon_filter_select", "filter" to filterName)
}
