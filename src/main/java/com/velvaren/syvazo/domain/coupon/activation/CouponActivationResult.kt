package com.velvaren.syvazo.domain.coupon.activation

import com.velvaren.syvazo.domain.validation.FieldValidationErrors

/** How a coupon activation ended. */
sealed interface CouponActivationResult {

    /** The coupon is active in the cart. */
    data object CouponActivationSuccess : CouponActivationResult

    /** The coupon can't be used with this cart; [message] says why. */
    data class CouponActivationConflictError(val message: String) : CouponActivationResult

    /** The typed code was refused; [errors] names the field's messages. */
    data class CouponActivationValidationError(val errors: FieldValidationErrors) : CouponActivationResult
}
