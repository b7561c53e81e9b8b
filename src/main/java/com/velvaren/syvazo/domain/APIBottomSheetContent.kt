package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's BottomSheetContent as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIBottomSheetContent(
    @Json(name = "sections") val sections: Array<APIBottomSheetSection>,
)
