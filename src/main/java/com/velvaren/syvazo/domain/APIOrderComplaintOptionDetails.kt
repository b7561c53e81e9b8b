package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's OrderComplaintOptionDetails as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIOrderComplaintOptionDetails(
    @Json(name = "actionState") val actionState: APIOrderActionState,
    @Json(name = "message") val message: APIMarkupString? = null,
    @Json(name = "complaintFormDestinationUrl") val complaintFormDestinationUrl: String? = null,
)
