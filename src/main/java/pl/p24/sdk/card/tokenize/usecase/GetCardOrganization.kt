/*
 * Guesses the card network from the leading digits: a leading 4 gives Visa, 51–55 or 2221–2720
 * give Mastercard, and anything else gives null.
 */
package pl.p24.sdk.card.tokenize.usecase

import pl.p24.sdk.card.tokenize.CardOrganization

internal class GetCardOrganization {
    fun detectOrganization(cardNumber: String): CardOrganization? {
        if (cardNumber.startsWith("4")) {
            return CardOrganization.Visa
        }

        if (cardNumber.length >= 2) {
            // toIntOrNull yields null for non-digits, and null is never in the range, so "5a12" is
            // not Mastercard.
            if (cardNumber.substring(startIndex = 0, endIndex = 2).toIntOrNull() in (51..55)) {
                return CardOrganization.Mastercard
            }
        }

        if (cardNumber.length >= 4) {
            // For example, "2500..." parses to 2500, which is in range, while "2799..." falls
            // through to null.
            if (cardNumber.substring(startIndex = 0, endIndex = 4).toIntOrNull() in (2221..2720)) {
                return CardOrganization.Mastercard
            }
        }

        return null
    }
}
