package com.velvaren.syvazo.domain.purchase.payment

/** What the payment web view posts to the provider's page: the body and its content type. */
data class PaymentWebViewRequestParams(
    val bodyParams: String,
    val contentType: String,
)
