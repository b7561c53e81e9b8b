package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's UserSavingsInfo as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIUserSavingsInfo(
    @Json(name = "virtualAccountAmount") val virtualAccountAmount: APIMoney? = null,
    @Json(name = "awaitingCashback") val awaitingCashback: APIMoney? = null,
    @Json(name = "totalSavings") val totalSavings: APIMoney? = null,
    @Json(name = "shoppingSavings") val shoppingSavings: APIMoney? = null,
    @Json(name = "deliverySavings") val deliverySavings: APIMoney? = null,
    @Json(name = "lastYearSavings") val lastYearSavings: APIMoney? = null,
    @Json(name = "receivedCashback") val receivedCashback: APIMoney? = null,
)
