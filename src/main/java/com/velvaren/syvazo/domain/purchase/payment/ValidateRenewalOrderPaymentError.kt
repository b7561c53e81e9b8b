package com.velvaren.syvazo.domain.purchase.payment

/** The renewal's payment can't go ahead, for the reason in [message]. */
data class ValidateRenewalOrderPaymentError(val message: String) : ValidateRenewalOrderPaymentResult()
