package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The backend's account state for an email: the date its deletion is due, if one is set. */
data class APIAccountState(
    @Json(name = "deletionDate") val deletionDate: String? = null,
)
