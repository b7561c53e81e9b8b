/*
 * Holds session configuration read from JSON: four nullable parts that each default to null, so
 * any key may be missing; @JsonClass(generateAdapter = true) pairs it with a dedicated Moshi
 * adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIUserSessionConfig(
    @param:Json(name = "fundsMessage")
    val fundsMessage: APIFundsMessage? = null,
    @param:Json(name = "readyToPickupMessage")
    val readyToPickupMessage: APIReadyToPickupMessage? = null,
    @param:Json(name = "availableFunds")
    val availableFunds: APIMoney? = null,
    @param:Json(name = "missingSubscriptionBenefits")
    val missingSubscriptionBenefits: APIMissingSubscriptionBenefitsContent? = null
)
