package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The body that checks the chosen recipient for a cart: recipient, invoice and excluded payment methods. */
data class APIValidateRecipientParams(
    @Json(name = "cartId") val cartId: String,
    @Json(name = "deliveryRecipientId") val deliveryRecipientId: String,
    @Json(name = "invoiceId") val invoiceId: String? = null,
    @Json(name = "excludedPaymentMethodIds") val excludedPaymentMethodIds: Array<APIExcludablePaymentMethodId>? = null,
)
