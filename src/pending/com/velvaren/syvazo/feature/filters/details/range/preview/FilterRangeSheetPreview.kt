/*
 * Supplies two fixed range sheet states for Compose previews. In the first, the slider sits at its
 * full boundary and clear is off. In the second, the range is narrowed and clear is on. Each state
 * pairs a FilterRangeUiState, whose min and max text match the selector value, with a sticky
 * section that shows a result count.
 */
package com.velvaren.syvazo.feature.filters.details.range.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.range.state.FilterRangeUiState
import com.velvaren.syvazo.feature.filters.components.range.state.RangeSelectorUiState
import com.velvaren.syvazo.feature.filters.components.sticky.ApplyFiltersButtonUiState
import com.velvaren.syvazo.feature.filters.components.sticky.FiltersStickySectionUiState
import com.velvaren.syvazo.feature.filters.details.range.state.FilterRangeSheetUiState
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState

class FilterRangeSheetPreview : PreviewParameterProvider<FilterRangeSheetUiState> {

    /**
     * The inputs 0 and 200 equal the ends of the selector value, which itself equals the 0 to 200
     * boundary, so nothing is narrowed.
     */
    private val fullRange = FilterRangeUiState(
        minInput = TextFieldUiState("0"),
        maxInput = TextFieldUiState("200"),
        selector = RangeSelectorUiState(
            boundary = 0F..200F,
            value = 0F..200F, step = 10F
        ),
        suffix = "zł"
    )

    /**
     * The value 10..160 lies inside the 0..200 boundary, and both ends land on the step of 10 (10
     * = 1 × 10, 160 = 16 × 10).
     */
    private val narrowedRange = FilterRangeUiState(
        minInput = TextFieldUiState("10"),
        maxInput = TextFieldUiState("160"),
        selector = RangeSelectorUiState(
            boundary = 0F..200F,
            value = 10F..160F, step = 10F
        ),
        suffix = "zł"
    )

    private val firstState = FilterRangeSheetUiState(
        sectionId = FilterSectionId("cena"),
        name = "Cena",
        range = fullRange,
        stickySection = FiltersStickySectionUiState(
            clearEnabled = false,
            applyButton = ApplyFiltersButtonUiState.ShowResults(resultCount = 12345)
        )
    )

    private val secondState = FilterRangeSheetUiState(
        sectionId = FilterSectionId("cena"),
        name = "Cena",
        range = narrowedRange,
        stickySection = FiltersStickySectionUiState(
            clearEnabled = true,
            applyButton = ApplyFiltersButtonUiState.ShowResults(resultCount = 12345678)
        )
    )

    /**
     * values yields firstState and then secondState, in this order.
     */
    private val states = sequenceOf(
        firstState,
        secondState,
    )

    override val values: Sequence<FilterRangeSheetUiState>
        get() = states

}
