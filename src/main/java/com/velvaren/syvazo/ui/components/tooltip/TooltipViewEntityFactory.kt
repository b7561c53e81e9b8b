/*
 * Turns a domain Tooltip into the entity that a tooltip view shows, with the info icon's colour
 * chosen from the tooltip's details.
 */
package com.velvaren.syvazo.ui.components.tooltip

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.ui.tooltip.Tooltip

/** Makes the view entity of a domain [Tooltip]; the tap runs [onTooltipClicked]. */
object TooltipViewEntityFactory {

    /**
     * The icon is blue only when the tooltip has details and grey otherwise. The colour type
     * defaults to grey, and a tap always runs onTooltipClicked.
     */
    fun create(
        tooltip: Tooltip,
        tooltipColorType: TooltipColorType = TooltipColorType.GREY,
        onTooltipClicked: () -> Unit,
    ): TooltipViewEntity = TooltipViewEntity(
        message = tooltip.text.toLabel(),
        type = tooltipColorType,
        infoIconType = if (tooltip.details != null) TooltipInfoIconType.BLUE else TooltipInfoIconType.GREY,
        onClick = onTooltipClicked,
    )
}
