/*
 * Wraps a message banner together with optional tooltip action details.
 */
package com.velvaren.syvazo.domain.account.banner

import com.velvaren.syvazo.domain.banner.messagebanner.MessageBanner
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails

/**
 * Tooltip details default to null, so the banner alone is enough to build one.
 */
data class PremiumMessageBannerDetails(
    val messageBanner: MessageBanner,
    val tooltipActionDetails: TooltipActionDetails? = null,
)
