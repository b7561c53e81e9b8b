package com.velvaren.syvazo.domain.payment

/** What the payment screen is asked to start: a wallet payment with its request token, or the chosen method's own flow. */
sealed class PaymentRequest

/** A wallet payment; [token] is the request that the wallet's payment sheet is opened with. */
data class GooglePayPaymentRequest(val token: String) : PaymentRequest()

/** The chosen payment method's own flow. */
data object DefaultPaymentRequest : PaymentRequest()
