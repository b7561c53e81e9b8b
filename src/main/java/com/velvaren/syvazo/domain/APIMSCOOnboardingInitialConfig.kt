package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's MSCOOnboardingInitialConfig as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIMSCOOnboardingInitialConfig(
    @Json(name = "isPhoneNumberVerified") val isPhoneNumberVerified: Boolean,
    @Json(name = "paymentCards") val paymentCards: Array<APICreditCard>,
    @Json(name = "agreement") val agreement: APIAgreement? = null,
    @Json(name = "currentPaymentCardUid") val currentPaymentCardUid: String? = null,
)
