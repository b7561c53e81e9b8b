/*
 * Holds cart products plus optional unsupported payment method ids, which default to null when the
 * JSON key is absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMSCOSyncedCart(
    @Json(name = "products") val products: Array<APIMSCOLocalCartItem>,
    @Json(name = "unsupportedPaymentMethodIds") val unsupportedPaymentMethodIds: Array<APIExcludablePaymentMethodId>? = null
)
