package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The user's personal data as the backend sends and takes it: names, phone, e-mail and marketing consent. */
data class APIUserPersonalData(
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "acceptedMarketing") val acceptedMarketing: Boolean? = null,
)
