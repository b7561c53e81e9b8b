package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The body that asks for a payment's status: the payment method chosen and the orders paid. */
data class APICheckPaymentStatusParams(
    @Json(name = "chosenPaymentMethod") val chosenPaymentMethod: APIChosenPaymentMethod,
    @Json(name = "orderIds") val orderIds: List<String>,
)
