package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** A subscription payment that the backend accepted for payment, with the codes the payment will need. */
data class APISubscriptionPaymentValidationSuccess(
    @Json(name = "requiredCodes") val requiredCodes: APIPaymentRequiredCodes,
)
