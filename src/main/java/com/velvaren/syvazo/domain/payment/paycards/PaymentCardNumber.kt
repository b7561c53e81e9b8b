package com.velvaren.syvazo.domain.payment.paycards

/** A card number as the backend shows it (masked but for the last digits). */
data class PaymentCardNumber(val value: String) {
    /** The last four digits of the number. */
    val lastDigits: String get() = value.filter(Char::isDigit).takeLast(4)
}
