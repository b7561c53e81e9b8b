/*
 * Declares the app configuration received from the API. Five fields must be present, while
 * localCartProductsQuantityLimit and bestsellersVotingEnd are nullable and default to null when
 * absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class APIAppConfig(
    @Json(name = "nativeCountry")
    val nativeCountry: APICountry,
    @Json(name = "categoryAppLinkPaths")
    val categoryAppLinkPaths: Array<String>,
    @Json(name = "seasonalPromotionsAppLinkPaths")
    val seasonalPromotionsAppLinkPaths: Array<String>,
    @Json(name = "authorizedDomains")
    val authorizedDomains: Array<String>,
    @Json(name = "regulations")
    val regulations: Array<APIStaticRegulation>,
    @Json(name = "localCartProductsQuantityLimit")
    val localCartProductsQuantityLimit: Int? = null,
    @Json(name = "bestsellersVotingEnd")
    val bestsellersVotingEnd: LocalDateTime? = null,
)
