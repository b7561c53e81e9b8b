package com.velvaren.syvazo.couponcenter.preview

import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.domain.coupon.CouponId

/** Where a click on a coupon preview leads: one coupon's details, or all the user's coupons. */
sealed interface CouponPreviewsNavigationEvent : NavigationEvent {

    data class OpenCouponDetails(val couponId: CouponId) : CouponPreviewsNavigationEvent

    data object OpenMyCoupons : CouponPreviewsNavigationEvent
}
