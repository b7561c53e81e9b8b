/*
 * Bundles an error's title, subtitle and button title as plain strings.
 */
package com.velvaren.syvazo.domain.payment.giftcard

data class GiftCardError(
    val title: String,
    val subtitle: String,
    val buttonTitle: String
)
