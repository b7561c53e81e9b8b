/*
 * Declares coupon center events for showing, refreshing, closing, searching and filtering. Code
 * displays report the copy action and code type.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.CodeType
import com.velvaren.syvazo.domain.coupon.analytics.CouponCenterSource
import com.velvaren.syvazo.domain.coupon.analytics.CouponItemInteractionType

interface CouponCenterAnalytics {
    fun onCouponCenterShown()
    fun onCouponListRefreshed()
    fun onCouponCodeShown(copyAction: String, type: CodeType)
    fun onCouponTitleClicked(couponTitle: String)
    /**
     * A single callback covers item interactions. summaryClick carries the interaction type, and
     * name and url describe the item.
     */
    fun onCouponItemInteracted(
        couponCenterSource: CouponCenterSource,
        name: String,
        url: String,
        summaryClick: CouponItemInteractionType,
    )

    fun onCouponCenterClosed()
    fun onCouponSearchOpened()
    fun onCouponFilterSelected(filterName: String)
}
