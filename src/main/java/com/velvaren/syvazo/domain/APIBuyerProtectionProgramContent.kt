package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The buyer protection programme as the backend sends it: its terms (PDF), its page and its contact e-mail. */
data class APIBuyerProtectionProgramContent(
    @Json(name = "pdfUrl") val pdfUrl: String,
    @Json(name = "destinationUrl") val destinationUrl: String,
    @Json(name = "email") val email: String,
)
