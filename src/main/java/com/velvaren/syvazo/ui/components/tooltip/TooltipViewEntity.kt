package com.velvaren.syvazo.ui.components.tooltip

import com.velvaren.syvazo.common.model.Label

/** A tooltip as a view shows it: its message, colours and what a tap on it does (none when null). */
data class TooltipViewEntity(
    val message: Label,
    val type: TooltipColorType = TooltipColorType.GREY,
    val infoIconType: TooltipInfoIconType = TooltipInfoIconType.GREY,
    val onClick: (() -> Unit)? = null,
)
