package cards.pay.paycardsrecognizer.sdk

/**
 * Stand-in for the card recognizer's scanned card (the recognizer is not available here), with
 * the two members the app reads under the library's names: the card number and the expiry date as
 * "MM/YY", each null when not recognized.
 */
class Card(val cardNumber: String?, val expirationDate: String?)
