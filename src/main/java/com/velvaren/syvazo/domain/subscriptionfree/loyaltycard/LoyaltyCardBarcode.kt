/*
 * Holds a barcode value and its display text; the second constructor takes the value from a
 * LoyaltyCardNumber.
 */
package com.velvaren.syvazo.domain.subscriptionfree.loyaltycard

class LoyaltyCardBarcode(val value: String, val text: String) {
    constructor(cardNumber: LoyaltyCardNumber, barcodeText: String) : this(
        cardNumber.value,
        barcodeText
    )
}
