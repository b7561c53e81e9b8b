package com.velvaren.syvazo.product.details.attribute

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.ui.compose.tooltip.details.TooltipDetailsUiState

/**
 * Builds the attribute details sheet's states: the loaded tooltip, or on a failed fetch the
 * attribute's own title over the generic description.
 */
class AttributeDetailsInfoFactory(
    private val resources: AttributeDetailsInfoResources,
) {
    fun createSuccessState(details: TooltipDetails): TooltipDetailsUiState =
        TooltipDetailsUiState.Loaded(
            title = details.title.toLabel(),
            subtitle = details.subtitle.toLabel(),
            buttonTitle = details.buttonTitle?.let { Label.of(it) },
        )

    fun createErrorState(args: AttributeDetailsInfoArgs): TooltipDetailsUiState =
        TooltipDetailsUiState.Loaded(
            title = Label.of(args.title),
            subtitle = resources.descriptionLabel,
            buttonTitle = null,
        )
}
