package cards.pay.paycardsrecognizer.sdk

/**
 * Stand-in for the card recognizer's scanned card (the recognizer is not available here), with
 * the two members the app reads under the names it calls them by: a() the card number and c() the
 * expiry date as "MM/YY", each null when not recognized.
 */
class Card(private val number: String?, private val expiry: String?) {
    fun a(): String? = number

    fun c(): String? = expiry
}
