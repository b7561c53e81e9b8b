/*
 * Turns a price tooltip into a markup label. When the tooltip has details, clicking the label
 * hands sheet arguments to the caller's callback.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.domain.ui.tooltip.Tooltip
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.product.view.viewentity.PriceInfoViewEntity
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory

import org.koin.core.annotation.Factory

@Factory
class PriceInfoFactory {

    fun createPriceInfo(
        info: Tooltip,
        onClick: ((TooltipDetailsSheetArgs) -> Unit)?,
    ): PriceInfoViewEntity {
        val tooltipDetails = info.details
        // The args are built once here, so every click passes the same object. Without details
        // there are no args, and the label gets no click handler.
        val tooltipArgs = tooltipDetails?.let { createTooltipArgs(it) }

        return PriceInfoViewEntity(
            label = info.text.toMarkupLabel(),
            onLabelClick = tooltipArgs?.let { args ->
                { if (onClick != null) onClick(args) }
            },
        )
    }

    fun createTooltipArgs(tooltipDetails: TooltipDetails) =
        TooltipDetailsSheetArgs(
            tooltipDetailsEntity = TooltipDetailsViewEntityFactory.create(
                tooltipDetails
            )
        )
}
