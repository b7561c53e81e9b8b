package com.velvaren.syvazo.domain.featured

import com.velvaren.syvazo.domain.MarkupString

/** A featured card: its kind, its text and the link it opens. */
data class FeaturedCardInfo(
    val type: FeaturedCardType,
    val description: MarkupString,
    val destinationUrl: String,
)
