/*
 * Moshi model whose only field, an optional image URL, defaults to null when missing.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICartSubscriptionBenefits(
        @Json(name = "imageUrl")
        val imageUrl: String? = null
)
