/*
 * Describes a payment method prompt: method id, markup description, action label and logo URL,
 * plus a ribbon that defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIPaymentMethodEncouragement(
    @Json(name = "paymentMethodId") val paymentMethodId: APIPaymentMethodId,
    @Json(name = "description") val description: APIMarkupString,
    @Json(name = "actionText") val actionText: String,
    @Json(name = "logoUrl") val logoUrl: String,
    @Json(name = "titleRibbon") val titleRibbon: APIRibbon? = null
)
