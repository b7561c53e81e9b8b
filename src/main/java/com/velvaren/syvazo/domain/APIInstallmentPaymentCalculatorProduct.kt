/*
 * Holds a cart item id, merchant id, quantity and current price as JSON fields; installmentOption
 * defaults to null, so the JSON may omit it.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInstallmentPaymentCalculatorProduct(
    @Json(name = "cartItemId")
    val cartItemId: String,
    @Json(name = "merchantId")
    val merchantId: Long,
    @Json(name = "quantity")
    val quantity: Int,
    @Json(name = "currentPrice")
    val currentPrice: APIMoney,
    @Json(name = "installmentOption")
    val installmentOption: String? = null,
)
