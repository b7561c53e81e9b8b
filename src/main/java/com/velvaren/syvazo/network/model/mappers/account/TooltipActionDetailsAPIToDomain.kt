package com.velvaren.syvazo.network.model.mappers.account

import com.velvaren.syvazo.domain.APITooltipActionDetails
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.network.model.toMarkupString

/**
 * A tooltip with its title, subtitle and up to two buttons; a button without a title or
 * destination stays null.
 */
fun APITooltipActionDetails.toTooltipActionDetails(): TooltipActionDetails = TooltipActionDetails(
    title = title.toMarkupString(),
    subtitle = subtitle.toMarkupString(),
    primaryButtonTitle = primaryButtonTitle,
    primaryButtonDestination = primaryButtonDestination,
    tertiaryButtonTitle = tertiaryButtonTitle,
    tertiaryButtonDestination = tertiaryButtonDestination,
)
