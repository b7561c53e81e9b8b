/*
 * Being sealed, a `when` over these events must cover every case. OpenCouponDetails and
 * OpenDestination carry what to open, OpenError carries the AppError to show, and the data objects
 * need no data.
 */
package com.velvaren.syvazo.feature.account.benefits.viewmodel

import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.error.AppError

/**
 * One-off navigation the benefits zone view model asks its fragment to carry out.
 */
sealed interface BenefitsZoneEvent {

    data object NavigateBack : BenefitsZoneEvent

    data object OpenAllCoupons : BenefitsZoneEvent

    data class OpenCouponDetails(val couponId: CouponId) : BenefitsZoneEvent

    data class OpenDestination(val destination: Destination) : BenefitsZoneEvent

    data object OpenSubscriptionOffer : BenefitsZoneEvent

    data class OpenError(val error: AppError) : BenefitsZoneEvent
}
