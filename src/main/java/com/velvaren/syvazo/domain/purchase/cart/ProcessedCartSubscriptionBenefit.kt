package com.velvaren.syvazo.domain.purchase.cart

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString
import java.io.Serializable

/** A benefit of the subscription offered in the cart: its text and images. */
data class ProcessedCartSubscriptionBenefit(
    val description: MarkupString,
    val imageUrls: ImageUrls,
) : Serializable
