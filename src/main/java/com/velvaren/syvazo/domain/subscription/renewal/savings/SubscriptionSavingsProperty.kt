package com.velvaren.syvazo.domain.subscription.renewal.savings

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString

/** One line of the savings summary: its title, the value on the right and an icon. */
data class SubscriptionSavingsProperty(
    val title: MarkupString,
    val value: MarkupString?,
    val iconUrl: ImageUrl?,
)
