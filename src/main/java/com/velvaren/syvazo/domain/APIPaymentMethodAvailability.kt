/*
 * Pairs a payment method with a flag saying whether it can be used, plus an optional description
 * and tooltip. APIPaymentMethodAvailabilityJsonAdapter reads and writes it.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * paymentMethod and availability must be present in the JSON; the other two default to null.
 */
@JsonClass(generateAdapter = true)
data class APIPaymentMethodAvailability(@Json(name = "paymentMethod") val paymentMethod: APIPaymentMethod,
                                        @Json(name = "availability") val availability: Boolean,
                                        @Json(name = "description") val description: String? = null,
                                        @Json(name = "tooltip") val tooltip: APITooltipDetails? = null)
