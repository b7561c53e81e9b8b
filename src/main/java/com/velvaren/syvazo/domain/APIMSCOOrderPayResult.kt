package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The answer to paying a store-mode cart as the backend sends it. */
data class APIMSCOOrderPayResult(
    @Json(name = "status") val status: APIMSCOPaymentTransactionStatus,
    @Json(name = "paymentUrl") val paymentUrl: String? = null,
    @Json(name = "cvvRedirectUrl") val cvvRedirectUrl: String? = null,
)
