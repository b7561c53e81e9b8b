/*
 * Holds the initial data for starting a return on an order. merchantId is the only optional
 * property and defaults to null when absent. The products array compares by reference in equals.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderReturnInitialSettings(
        @Json(name = "orderId")
        val orderId: String,
        @Json(name = "returnInformationTitle")
        val returnInformationTitle: String,
        @Json(name = "returnInformationMessage")
        val returnInformationMessage: APIMarkupString,
        @Json(name = "products")
        val products: Array<APIOrderReturnProductDetails>,
        @Json(name = "merchantId")
        val merchantId: Long? = null
)
