/*
 * Turns clicks on coupon previews into an analytics report, usually followed by a navigation
 * event. createActions bundles the four private handlers into a CouponPreviewActions, which
 * CouponPreviewFactory binds into each preview's callbacks. Each handler reports to analytics
 * first and then may pass an event to onEvent. The source given at construction tags every coupon
 * item report.
 */
package com.velvaren.syvazo.couponcenter.preview

import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.navigation.event.OpenBoxTooltipSheet
import com.velvaren.syvazo.couponcenter.CouponPreviewActions
import com.velvaren.syvazo.couponcenter.activation.viewmodel.CouponActivationEvent
import com.velvaren.syvazo.domain.coupon.CouponPreview
import com.velvaren.syvazo.domain.coupon.analytics.CouponCenterSource
import com.velvaren.syvazo.domain.coupon.analytics.CouponItemInteractionType
import com.velvaren.syvazo.platformanalytics.CouponCenterAnalytics

internal class CouponPreviewClickHandler(
    private val analytics: CouponCenterAnalytics,
    private val onEvent: (NavigationEvent) -> Unit,
    private val source: CouponCenterSource
) {

    /**
     * Method references expose the private handlers. Whoever invokes an action supplies the
     * CouponPreview.
     */
    fun createActions(): CouponPreviewActions = CouponPreviewActions(
        onShowAllClick = ::onShowAllClick,
        onTooltipClick = ::onOpenTooltipClick,
        onActivateClick = ::onActivateClick,
        onCouponClick = ::onOpenCouponClick
    )

    private fun onActivateClick(coupon: CouponPreview) {
        // The subtitle is reported as the url, and a missing subtitle becomes an empty string.
        analytics.onCouponItemInteracted(
            couponCenterSource = source,
            name = coupon.title.value,
            url = coupon.subtitle?.value.orEmpty(),
            summaryClick = CouponItemInteractionType.DETAILS_CLICK
        )
        onEvent(CouponActivationEvent.Activate(coupon.couponId))
    }

    private fun onOpenCouponClick(coupon: CouponPreview) {
        analytics.onCouponItemInteracted(
            couponCenterSource = source,
            name = coupon.title.value,
            url = coupon.subtitle?.value.orEmpty(),
            summaryClick = CouponItemInteractionType.DETAILS_CLICK
        )
        onEvent(CouponPreviewsNavigationEvent.OpenCouponDetails(coupon.couponId))
    }

    private fun onOpenTooltipClick(coupon: CouponPreview) {
        analytics.onCouponItemInteracted(
            couponCenterSource = source,
            name = coupon.title.value,
            url = coupon.subtitle?.value.orEmpty(),
            summaryClick = CouponItemInteractionType.INFO_CLICK
        )
        // The interaction is reported even when tooltipDetails is null, and then no sheet opens.
        // The factory only creates this action when details exist.
        coupon.tooltipDetails?.let { onEvent(OpenBoxTooltipSheet(it)) }
    }

    /**
     * Reports that search was opened, then navigates to the full my coupons list.
     */
    private fun onShowAllClick() {
        analytics.onCouponSearchOpened()
        onEvent(CouponPreviewsNavigationEvent.OpenMyCoupons)
    }

}
