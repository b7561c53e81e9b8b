package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's RecurringPaymentConfig as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIRecurringPaymentConfig(
    @Json(name = "paymentMethod") val paymentMethod: APIPaymentMethodId,
    @Json(name = "recurringPaymentAgreement") val recurringPaymentAgreement: APIAgreement? = null,
)
