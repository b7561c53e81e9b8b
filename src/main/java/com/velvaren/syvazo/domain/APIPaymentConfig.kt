/*
 * Describes a payment configuration as JSON keys: three required properties (paymentMethods,
 * paymentReturnUrl, cardsOperator) and six optional ones that default to null when their key is
 * absent. With generateAdapter = true, Moshi uses the generated APIPaymentConfigJsonAdapter for
 * this class, and that adapter's mask bits follow this parameter order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class APIPaymentConfig(
    @Json(
        name = "paymentMethods"
    )
    val paymentMethods: Array<APIPaymentMethodAvailability>,
    @Json(
        name = "paymentReturnUrl"
    )
    val paymentReturnUrl: String,
    @Json(
        name = "cardsOperator"
    )
    val cardsOperator: APIPaymentOperator,
    @Json(
        name = "currentPaymentMethodId"
    )
    val currentPaymentMethodId: APIPaymentMethodId? = null,
    @Json(
        name = "currentPaymentCardUid"
    )
    val currentPaymentCardUid: String? = null,
    @Json(
        name = "currentPaymentChannelId"
    )
    val currentPaymentChannelId: Int? = null,
    @Json(
        name = "currentPaymentChannelType"
    )
    val currentPaymentChannelType: String? = null,
    @Json(
        name = "excludedPaymentMethodsReasoning"
    )
    val excludedPaymentMethodsReasoning: APIBottomSheet? = null,
    @Json(
        name = "paymentMethodEncouragement"
    )
    val paymentMethodEncouragement: APIPaymentMethodEncouragement? = null
)
