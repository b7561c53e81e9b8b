package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** Paying a subscription's order as the backend takes it: the payment, the order, the subscription and the accepted agreements. */
data class APISubscriptionPayment(
    @Json(name = "payParams") val payParams: APISubscriptionPayParams,
    @Json(name = "orderId") val orderId: String,
    @Json(name = "subscriptionId") val subscriptionId: String,
    @Json(name = "acceptedAgreements") val acceptedAgreements: Array<APIAcceptedAgreement>,
)
