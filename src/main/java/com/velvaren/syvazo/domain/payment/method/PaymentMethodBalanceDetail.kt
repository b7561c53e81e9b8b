/*
 * Labels a Money amount with a title, and the companion holds two null list values for balance
 * states.
 */
package com.velvaren.syvazo.domain.payment.method

import com.velvaren.syvazo.domain.Money

data class PaymentMethodBalanceDetail(
    val title: String,
    val value: Money
) {
    /**
     * Joins title and value with one space, and the value's text comes from Money's toString.
     */
    val toDisplayText: String get() = "$title $value"

    companion object {
        val Unavailable: List<PaymentMethodBalanceDetail>? = null
        val Unsupported: List<PaymentMethodBalanceDetail>? = null
    }
}
