/*
 * Sealed set of one-off events that the coupon activation view model sends its screen, which
 * handles each case in a single when.
 */
package com.velvaren.syvazo.couponcenter.activation.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.validation.FieldValidationErrors

/** What the coupon activation screen is asked to do: activate a picked coupon, show an outcome, or leave. */
sealed interface CouponActivationEvent : NavigationEvent {

    /**
     * Carries the id of a picked coupon back to the view model's activateCoupon.
     */
    data class Activate(val couponId: CouponId) : CouponActivationEvent

    data class OpenError(val error: AppError) : CouponActivationEvent

    data class ShowEmptyCouponCodeError(val message: Label) : CouponActivationEvent

    /**
     * The message is already text, unlike the empty-code error, whose Label the screen resolves.
     */
    data class ShowConflictError(val message: String) : CouponActivationEvent

    data class ShowCouponValidationError(val errors: FieldValidationErrors) : CouponActivationEvent

    data object CloseWithSuccess : CouponActivationEvent

    data object OpenGooglePlay : CouponActivationEvent

    /**
     * The whole event is passed to the navigator's openLogin.
     */
    data class OpenLogin(val comment: LoginIntention, val requestCode: String) : CouponActivationEvent
}
