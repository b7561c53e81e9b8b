package com.velvaren.syvazo.domain.payment

/** What the payment provider's return address says about a payment. */
sealed class PaymentReturnUrlStatus

/** The payment went through. */
data object SuccessPaymentReturnUrlStatus : PaymentReturnUrlStatus()

/** The payment is still being processed. */
data object ProcessingPaymentReturnUrlStatus : PaymentReturnUrlStatus()

/** The payment failed. */
data object FailurePaymentReturnUrlStatus : PaymentReturnUrlStatus()

/** The card's CVV must be confirmed at [redirectUrl] before the payment goes on. */
data class CvvWarningPaymentReturnUrlStatus(val redirectUrl: String) : PaymentReturnUrlStatus()
