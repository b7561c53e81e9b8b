/*
 * Holds one filter section decoded from JSON: id and name are required, while the two choice
 * configs, the range config and the info sheet each default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIFilterSection (

    @Json(name = "id")
    val id: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "multiChoice")
    val multiChoice: APIChoiceFilterConfig? = null,

    @Json(name = "singleChoice")
    val singleChoice: APIChoiceFilterConfig? = null,

    @Json(name = "range")
    val range: APIRangeFilterConfig? = null,

    @Json(name = "info")
    val info: APIBottomSheet? = null

)
