/*
 * Each action is a plain value: the data classes carry what the tap targeted, a benefit's
 * destination or a coupon id, and the data objects need nothing more.
 */
package com.velvaren.syvazo.feature.account.benefits.viewmodel

import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.destination.Destination

/**
 * What the user does on the benefits zone screen.
 */
sealed interface BenefitsZoneAction {

    data object OnBackPressed : BenefitsZoneAction

    data class OnBenefitClick(val destination: Destination) : BenefitsZoneAction

    data class OnCouponClick(val couponId: CouponId) : BenefitsZoneAction

    data object OnMoreCoupons : BenefitsZoneAction

    data object OnEncouragementClick : BenefitsZoneAction
}
