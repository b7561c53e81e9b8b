package com.velvaren.syvazo.domain.purchase.payment

/** Thrown when a purchase goes on before its payment configuration is known. */
class PaymentConfigStateException : IllegalStateException("No payment configuration chosen for the purchase")
