package com.velvaren.syvazo.barcode

/**
 * The human-readable text printed under a loyalty card's barcode: an EAN-13 number as its first
 * digit and two groups of six ("5 901234 123457"); any other text as it is.
 */
object BarcodeFormatter {
    private const val EAN_13_LENGTH = 13

    fun format(number: String): String {
        val digits = number.trim()
        if (digits.length != EAN_13_LENGTH || !digits.all(Char::isDigit)) return digits
        return "${digits.substring(0, 1)} ${digits.substring(1, 7)} ${digits.substring(7)}"
    }
}
