package com.payu.android.front.sdk.payment_add_card_module.status

/** Stand-in for the PayU SDK's CVV confirmation outcome (the SDK is not served here). */
enum class CvvPaymentStatus {
    SUCCESS,
    PAYMENT_ERROR,
    CANCEL_PAYMENT,
}
