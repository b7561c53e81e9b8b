/*
 * Pairs the title of a gift card button with its hint text.
 */
package com.velvaren.syvazo.domain.payment.giftcard

data class GiftCardSettings  (
    val buttonTitle: String,
    val hint: String
)
