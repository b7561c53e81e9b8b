package com.velvaren.syvazo.domain

import java.io.Serializable
import java.math.BigDecimal

/** How much is missing to a threshold (free delivery, a promotion), the threshold and its texts. */
data class ThresholdInfo(
    val missingValue: BigDecimal,
    val thresholdValue: BigDecimal,
    val description: MarkupString,
    val ribbon: Ribbon? = null,
) : Serializable
