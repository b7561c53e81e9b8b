package com.velvaren.syvazo.cms.viewmodel.ad

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.ui.compose.tooltip.TooltipDetailsUiState

/**
 * Builds the content of the sheet that tells who sponsored an ad: the sponsor's details as the
 * backend sends them, or the sheet's own general text when they can't be had.
 */
internal class SponsoredAdInfoFactory(
    private val resources: SponsoredAdInfoResources,
) {

    fun createDefault(): TooltipDetailsUiState = TooltipDetailsUiState.Loaded(
        title = resources.title,
        subtitle = resources.description,
        buttonTitle = null,
    )

    fun create(details: TooltipDetails): TooltipDetailsUiState = TooltipDetailsUiState.Loaded(
        title = details.title.toLabel(),
        subtitle = details.subtitle.toLabel(),
        buttonTitle = details.buttonTitle?.let(Label::of),
    )
}
