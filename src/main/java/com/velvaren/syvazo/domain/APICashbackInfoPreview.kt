/*
 * Decodes a JSON cashback summary into three required money amounts plus optional pending cashback
 * details.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing pendingCashbacks decodes to null, but a missing required amount makes the generated
 * adapter throw.
 */
@JsonClass(generateAdapter = true)
data class APICashbackInfoPreview(
    @Json(name = "totalCashbackSavings")
    val totalCashbackSavings: APIMoney,
    @Json(name = "currentlyAvailableCashback")
    val currentlyAvailableCashback: APIMoney,
    @Json(name = "virtualAccountAmount")
    val virtualAccountAmount: APIMoney,
    @Json(name = "pendingCashbacks")
    val pendingCashbacks: APIPendingCashbacks? = null,
)
