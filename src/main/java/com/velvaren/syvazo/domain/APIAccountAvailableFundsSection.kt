/*
 * Pairs an account's required total funds with optional expiration details, which default to null
 * when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAccountAvailableFundsSection(
    @Json(name = "totalFunds")
    val totalFunds: APIMoney,
    @Json(name = "expirationDetails")
    val expirationDetails: APIAccountAvailableFundsExpiration? = null,
)
