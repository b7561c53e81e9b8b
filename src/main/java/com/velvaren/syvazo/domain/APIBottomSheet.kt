/*
 * Describes a bottom sheet: a markup title, content sections, and an optional subtitle and action
 * that default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBottomSheet(
    @Json(name = "title")
    val title: APIMarkupString,

    @Json(name = "content")
    val content: APIBottomSheetContent,

    @Json(name = "subtitle")
    val subtitle: APIMarkupString? = null,

    @Json(name = "action")
    val action: APIMarkupString? = null
)
