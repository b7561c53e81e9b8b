/*
 * Pairs a gift card number with its PIN as one immutable value.
 */
package com.velvaren.syvazo.domain.payment

data class GiftCode(
        val cardNumber : String,
    val pinCode : String
) {
    companion object {
        val Placeholder = GiftCode("", "")
    }
}
