package com.payu.android.front.sdk.payment_library_core_android.events

/**
 * Stand-in for the PayU SDK's authorization details (the SDK is not served here): the address of
 * the gateway page where the buyer confirms a card payment with its CVV.
 */
class AuthorizationDetails(val link: String)
