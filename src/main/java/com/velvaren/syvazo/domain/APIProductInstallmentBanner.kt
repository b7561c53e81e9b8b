/*
 * Pairs a required promo banner with an optional installment option string that defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIProductInstallmentBanner(
        @Json(name = "banner") val banner: APIPromoBanner,
        @Json(name = "installmentOption") val installmentOption: String? = null
)
