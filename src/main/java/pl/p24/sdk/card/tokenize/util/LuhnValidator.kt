/*
 * Checks card numbers by removing spaces and hyphens, requiring 13 to 19 digits, and then applying
 * the Luhn checksum.
 */
package pl.p24.sdk.card.tokenize.util

import kotlin.text.Regex

object LuhnValidator {
    private val separatorRegex = Regex("[\\s-]")
    private val digitsRegex = Regex("^\\d{13,19}$")

    fun passesLuhnCheck(number: String): Boolean {
        if (number.isEmpty()) return false

        var sum = 0
        var shouldDouble = false

        // Walks from the rightmost digit, doubling every second digit counted from the right.
        for (i in number.length - 1 downTo 0) {
            // Any non-digit character makes the number fail.
            var digit = number[i].digitToIntOrNull() ?: return false

            if (shouldDouble) {
                digit *= 2
                // For example, 8 doubles to 16, which becomes 6 + 1 = 7 (the same as subtracting
                // 9).
                if (digit > 9) digit = (digit % 10) + 1
            }

            sum += digit
            shouldDouble = !shouldDouble
        }

        return sum % 10 == 0
    }

    fun isValidCardNumber(number: String?): Boolean {
        if (number == null) return false

        val cleaned = number.replace(separatorRegex, "")

        return digitsRegex.matches(cleaned) && passesLuhnCheck(cleaned)
    }
}
