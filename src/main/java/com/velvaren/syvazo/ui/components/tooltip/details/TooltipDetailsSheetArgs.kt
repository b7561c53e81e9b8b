package com.velvaren.syvazo.ui.components.tooltip.details

import java.io.Serializable

/** What a [TooltipDetailsSheet] shows, and what it explains when a screen tracks it. */
data class TooltipDetailsSheetArgs(
    val tooltipDetailsEntity: TooltipDetailsViewEntity,
    val type: TooltipDetailsType? = null,
) : Serializable
