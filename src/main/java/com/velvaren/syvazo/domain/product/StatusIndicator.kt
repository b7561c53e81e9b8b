package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.color.ColorEntity

/** A coloured dot with a status message, under a buy box item. */
data class StatusIndicator(
    val indicatorColor: ColorEntity,
    val statusMessage: MarkupString,
)
