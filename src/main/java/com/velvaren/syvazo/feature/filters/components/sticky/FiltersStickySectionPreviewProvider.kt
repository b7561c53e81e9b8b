/*
 * Gives Compose previews three sticky section states: four chips with a count, a ten-digit count,
 * and zero results.
 */
package com.velvaren.syvazo.feature.filters.components.sticky

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.sticky.ApplyFiltersButtonUiState.ShowResults

internal class FiltersStickySectionPreviewProvider : PreviewParameterProvider<FiltersStickySectionUiState> {
    /**
     * Mixes multi-choice, range and single-choice chips. The range chip's id equals its section
     * id, so its key repeats price_range_section twice.
     */
    val populatedState = FiltersStickySectionUiState(
        filters = listOf(
            AppliedFilterUiState(
                id = FilterId("11"),
                sectionId = FilterSectionId("multi_choice_section"),
                name = "promocja",
            ),
            AppliedFilterUiState(
                id = FilterId("price_range_section"),
                sectionId = FilterSectionId("price_range_section"),
                name = "22-76 zł",
            ),
            AppliedFilterUiState(
                id = FilterId("13"),
                sectionId = FilterSectionId("multi_choice_section"),
                name = "gwarancja najżniszej ceny",
            ),
            AppliedFilterUiState(
                id = FilterId("41"),
                sectionId = FilterSectionId("single_choice_section"),
                name = "męskie",
            ),
        ),
        applyButton = ShowResults(3_712),
    )
    /**
     * Has no chips and a ten-digit count that is still below Int.MAX_VALUE (2,147,483,647).
     */
    val largeCountState = FiltersStickySectionUiState(
        filters = emptyList(),
        applyButton = ShowResults(1_234_567_890),
    )
    /**
     * ShowResults(0) makes the apply button disabled.
     */
    private val zeroResultsState = FiltersStickySectionUiState(
        filters = emptyList(),
        applyButton = ShowResults(0),
    )

    /**
     * This order sets the order of the previews. In all three states areFiltersVisible keeps its
     * default of false.
     */
    override val values = sequenceOf(
        largeCountState,
        populatedState,
        zeroResultsState,
    )
}
