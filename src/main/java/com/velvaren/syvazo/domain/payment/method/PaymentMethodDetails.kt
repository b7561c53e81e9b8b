package com.velvaren.syvazo.domain.payment.method

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

/** More about a payment method: a title, a tooltip with the details and the images shown with it. */
data class PaymentMethodDetails(
    val title: String,
    val additionalDetails: TooltipDetails,
    val imageUrls: List<ImageUrl>,
)
