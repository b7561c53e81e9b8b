package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's CompleteLoyaltyAccount as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APICompleteLoyaltyAccount(
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "marketingConsent") val marketingConsent: APIAgreement? = null,
    @Json(name = "readMore") val readMore: APIReadMore? = null,
)
