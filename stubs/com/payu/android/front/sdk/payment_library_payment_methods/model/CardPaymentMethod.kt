package com.payu.android.front.sdk.payment_library_payment_methods.model

/**
 * Stand-in for the PayU SDK's tokenized card (the SDK is not available here): its masked number
 * and its token (value).
 */
class CardPaymentMethod(val cardNumberMasked: String, val value: String)
