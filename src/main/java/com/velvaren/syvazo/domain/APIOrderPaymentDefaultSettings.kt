package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's OrderPaymentDefaultSettings as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIOrderPaymentDefaultSettings(
    @Json(name = "chosenDeliveryMethods") val chosenDeliveryMethods: Array<APIDeliveryMethodId>,
    @Json(name = "paymentConfig") val paymentConfig: APIPaymentConfig,
    @Json(name = "creditCards") val creditCards: Array<APICreditCard>,
    @Json(name = "requiredCodes") val requiredCodes: APIPaymentRequiredCodes? = null,
    @Json(name = "notificationPermissionPrompt") val notificationPermissionPrompt: APINotificationPermissionPrompt? = null,
)
