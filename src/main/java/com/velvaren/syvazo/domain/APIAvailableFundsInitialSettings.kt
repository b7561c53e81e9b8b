/*
 * Bundles the initial available-funds settings: funds, history section and regulations URL, all
 * required, plus card info that defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAvailableFundsInitialSettings(
    @Json(name = "funds") val funds: APIAvailableFunds,
    @Json(name = "history") val history: APIAvailableFundsInitialSettingsHistory,
    @Json(name = "regulationsUrl") val regulationsUrl: String,
    @Json(name = "payWithFundsCardInfo") val payWithFundsCardInfo: APICardFeaturedInfo? = null
)
