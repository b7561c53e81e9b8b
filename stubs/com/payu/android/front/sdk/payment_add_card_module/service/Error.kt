package com.payu.android.front.sdk.payment_add_card_module.service

/**
 * Stand-in for the PayU SDK's tokenization error (the SDK is not available here); the app reads
 * nothing from it.
 */
class Error
