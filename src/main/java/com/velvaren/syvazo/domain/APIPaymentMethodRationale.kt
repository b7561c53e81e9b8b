package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** Why the payment methods can't be offered as they are: the message the payment step shows. */
data class APIPaymentMethodRationale(
    @Json(name = "message") val message: APIMarkupString,
)
