/*
 * Wraps a URL string and parses it when the object is built, so malformed input throws
 * MalformedURLException.
 */
package com.velvaren.syvazo.domain.payment.paycards

import java.net.URL

data class PaymentCardAdditionReturnUrl(val _value: String) {
    val value: URL = URL(_value)
}
