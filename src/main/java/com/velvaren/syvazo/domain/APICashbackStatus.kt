/*
 * Decodes a cashback status into a status text, a color taken from a fixed set of four, and an
 * optional destination URL.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICashbackStatus(
    @Json(name = "status")
    val status: String,
    @Json(name = "colorContext")
    val colorContext: ColorContext,
    @Json(name = "destinationUrl")
    val destinationUrl: String? = null,
) {

    @JsonClass(generateAdapter = false)
    enum class ColorContext(private val value: String) {
        @Json(name = "RED")
        RED("RED"),
        @Json(name = "GREEN")
        GREEN("GREEN"),
        @Json(name = "GRAY")
        GRAY("GRAY"),
        @Json(name = "BLUE")
        BLUE("BLUE");
    }
}
