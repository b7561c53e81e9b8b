package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ProductNoticeAction as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIProductNoticeAction(
    @Json(name = "type") val type: APIProductNoticeAction.Type,
    @Json(name = "title") val title: String,
    @Json(name = "code") val code: String? = null,
) {
    /** What the notice's action does. */
    enum class Type { APPLY_CODE }
}
