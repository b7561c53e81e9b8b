package com.velvaren.syvazo.domain.payment

import java.net.URL

/** The address the payment provider returns the user to after a payment. */
data class PaymentReturnUrl(val value: String) {

    /** Whether [url] is this address (same host and path; the provider may add a query). */
    fun matches(url: URL): Boolean {
        val own = runCatching { URL(value) }.getOrNull() ?: return false
        return own.host.equals(url.host, ignoreCase = true) && own.path.trimEnd('/') == url.path.trimEnd('/')
    }

    /**
     * What this address, as the provider returned it, says of the payment. PayU adds an `error`
     * parameter when the payment was not authorized; the other operators say nothing in the
     * address, so their payment is still processing until the backend tells its status.
     */
    fun toStatus(operator: PaymentOperator): PaymentReturnUrlStatus {
        val query = runCatching { URL(value).query }.getOrNull().orEmpty()
        val hasError = query.split('&').any { it.substringBefore('=') == "error" }
        return when (operator) {
            PaymentOperator.PAYU -> if (hasError) FailurePaymentReturnUrlStatus else SuccessPaymentReturnUrlStatus
            else -> ProcessingPaymentReturnUrlStatus
        }
    }
}
