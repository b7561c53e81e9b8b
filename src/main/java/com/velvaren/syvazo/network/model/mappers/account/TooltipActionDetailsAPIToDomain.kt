package com.velvaren.syvazo.network.model.mappers.account

import com.velvaren.syvazo.domain.APITooltipActionDetails
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.network.model.toMarkupString

/**
 * Only the title and subtitle are turned into markup. Button titles and destinations are passed
 * through unchanged.
 */
fun APITooltipActionDetails.toTooltipActionDetails() = TooltipActionDetails(
    title = title.toMarkupString(),
    subtitle = subtitle.toMarkupString(),
    primaryButtonTitle = primaryButtonTitle,
    primaryButtonDestination = primaryButtonDestination,
    tertiaryButtonTitle = tertiaryButtonTitle,
    tertiaryButtonDestination = tertiaryButtonDestination
)
