package com.velvaren.syvazo.domain.purchase.cart

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.image.Gradient
import java.io.Serializable

/** What a subscription would save on this cart: the text, where it leads and its background. */
data class CartSubscriptionSavings(
    val description: MarkupString,
    val destination: Destination?,
    val backgroundGradient: Gradient? = null,
) : Serializable
