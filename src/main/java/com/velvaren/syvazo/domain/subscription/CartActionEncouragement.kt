package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString

/** A nudge in the cart to take an action (e.g. join the subscription): icon, message and call to action. */
data class CartActionEncouragement(
    val icon: ImageUrls?,
    val message: MarkupString,
    val callToAction: MarkupString?,
)
