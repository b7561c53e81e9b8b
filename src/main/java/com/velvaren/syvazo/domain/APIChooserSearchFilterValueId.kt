package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** A chosen value of a chooser search filter, by its id. */
data class APIChooserSearchFilterValueId(
    @Json(name = "id") val id: String,
)
