package com.velvaren.syvazo.domain

/** The values of the backend's ExcludablePaymentMethodId field. */
enum class APIExcludablePaymentMethodId {
    APPLE_PAY,
    GPAY
}
