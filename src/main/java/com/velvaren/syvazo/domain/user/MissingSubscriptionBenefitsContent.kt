package com.velvaren.syvazo.domain.user

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails

/** The message about benefits the user misses without a subscription, and the details behind it. */
data class MissingSubscriptionBenefitsContent(
    val message: MarkupString,
    val details: TooltipActionDetails,
)
