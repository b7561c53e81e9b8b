package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** A payment's status: how its transaction stands, with details or, when it failed, the error. */
data class APIPaymentStatus(
    @Json(name = "transactionStatus") val transactionStatus: APIPaymentTransactionStatus,
    @Json(name = "details") val details: APIPaymentStatusDetails? = null,
    @Json(name = "errorDetails") val errorDetails: APIPaymentErrorDetails? = null,
)
