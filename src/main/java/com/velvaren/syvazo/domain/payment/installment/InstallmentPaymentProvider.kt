/*
 * Holds the provider's markup text and image URLs, which may be null.
 */
package com.velvaren.syvazo.domain.payment.installment

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString

data class InstallmentPaymentProvider(
    val text: MarkupString,
    val imageUrl: ImageUrls?
)
