package com.velvaren.syvazo.domain.purchase.payment

/** The result of checking the payment of an order renewal: success or an error message. */
sealed class ValidateRenewalOrderPaymentResult
