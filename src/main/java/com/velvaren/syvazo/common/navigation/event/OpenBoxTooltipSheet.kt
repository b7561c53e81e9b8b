package com.velvaren.syvazo.common.navigation.event

import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

/** Show a tooltip's details sheet. */
data class OpenBoxTooltipSheet(val tooltipDetails: TooltipDetails) : NavigationEvent
