/*
 * Holds notice markup text plus an optional auto-dismiss delay in milliseconds and an optional
 * action, both defaulting to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIProductNotice(
        @Json(name = "text") val text: APIMarkupString,
        @Json(name = "autoDismissMillis") val autoDismissMillis: Long? = null,
        @Json(name = "action") val action: APIProductNoticeAction? = null
)
