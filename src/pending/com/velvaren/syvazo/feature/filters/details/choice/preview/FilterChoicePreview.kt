/*
 * Feeds six mock UI states into Compose previews: gender, features, brand list, brand search,
 * applied brands and empty.
 */
package com.velvaren.syvazo.feature.filters.details.choice.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.feature.filters.details.choice.state.FilterChoiceUiState

internal class FilterChoicePreview : PreviewParameterProvider<FilterChoiceUiState> {
    /**
     * Sequence order sets the order in which the preview variants appear.
     */
    override val values: Sequence<FilterChoiceUiState> = sequenceOf(
        FilterChoicePreviewMock.gender,
        FilterChoicePreviewMock.features,
        FilterChoicePreviewMock.brandList,
        FilterChoicePreviewMock.brandSearch,
        FilterChoicePreviewMock.brandApplied,
        FilterChoicePreviewMock.emptyState
    )
}
