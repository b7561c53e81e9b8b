package com.velvaren.syvazo.domain.payment.method

/** A payment method the app asks the backend to leave out, because this device can't pay with it. */
enum class ExcludedPaymentMethod {
    GPAY,
    APPLE_PAY
}
