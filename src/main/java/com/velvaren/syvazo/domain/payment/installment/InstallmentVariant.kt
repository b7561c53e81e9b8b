package com.velvaren.syvazo.domain.payment.installment

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.payment.RichPaymentBanner

/**
 * One kind of instalment plan that the calculator offers: its id, whether it is the chosen one,
 * its logo, texts, and the banner about the products it can't pay for.
 */
data class InstallmentVariant(
    val id: InstallmentVariantId,
    val isSelected: Boolean,
    val image: ImageUrls,
    val title: MarkupString,
    val description: MarkupString,
    val banner: RichPaymentBanner? = null,
)
