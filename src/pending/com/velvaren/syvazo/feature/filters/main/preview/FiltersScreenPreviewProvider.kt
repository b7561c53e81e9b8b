/*
 * Supplies two sample FiltersUiState values for Compose previews, built from the same four
 * sections in the same order: sort, price range, multi-choice and single-choice. Each section is
 * appended by an add extension that emits a DividerItem first, then a HeaderItem, then its content
 * rows, all tagged with that section's id from the companion object. The first state shows the
 * full price range with nothing selected, the second a narrowed range with some choices selected,
 * and each pairs with a different sticky-section sample.
 */
package com.velvaren.syvazo.feature.filters.main.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentUiState
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState
import com.velvaren.syvazo.feature.filters.components.range.state.FilterRangeUiState
import com.velvaren.syvazo.feature.filters.components.range.state.RangeSelectorUiState
import com.velvaren.syvazo.feature.filters.components.selector.FiltersSelectorUiState
import com.velvaren.syvazo.feature.filters.components.selector.SelectorKey
import com.velvaren.syvazo.feature.filters.components.sticky.FiltersStickySectionPreviewProvider
import com.velvaren.syvazo.feature.filters.main.model.state.FilterSectionUiState
import com.velvaren.syvazo.feature.filters.main.model.state.FiltersUiState
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState
import kotlin.math.roundToInt

internal class FiltersScreenPreviewProvider : PreviewParameterProvider<FiltersUiState> {
    /**
     * Sticky section samples come from this provider's largeCountState and populatedState
     * properties.
     */
    private val stickySectionPreviewProvider = FiltersStickySectionPreviewProvider()

    /**
     * Unfiltered sample: the range covers the whole 0..100 available span and no choice row is
     * selected.
     */
    private val firstState = FiltersUiState(
        isLoading = false,
        sections = buildList {
            addSortSection(sectionId = sortSectionId)

            // Passes the full available span, so both text fields read "0" and "100".
            addRangeSection(
                sectionId = priceRangeSectionId,
                selectedRange = 0f..100f
            )

            addMultiChoiceSection(
                sectionId = multiChoiceSectionId,
                allSelected = false
            )

            addSingleChoiceSection(
                sectionId = singleChoiceSectionId,
                allSelected = false
            )
        },
        stickySection = stickySectionPreviewProvider.largeCountState
    )

    /**
     * Filtered sample: it uses the same section ids and layout as firstState, so only the row
     * contents differ between the two previews.
     */
    private val secondState = FiltersUiState(
        isLoading = false,
        sections = buildList {
            addSortSection(sectionId = sortSectionId)

            addRangeSection(
                sectionId = priceRangeSectionId,
                selectedRange = 22f..76f
            )

            addMultiChoiceSection(
                sectionId = multiChoiceSectionId,
                allSelected = true
            )

            addSingleChoiceSection(
                sectionId = singleChoiceSectionId,
                allSelected = true
            )
        },
        stickySection = stickySectionPreviewProvider.populatedState
    )

    /**
     * Previews receive firstState, then secondState.
     */
    override val values: Sequence<FiltersUiState> = sequenceOf(firstState, secondState)

    /**
     * Row order in every section is divider, header, then content; here the content is a single
     * selector row.
     */
    private fun MutableList<FilterSectionUiState>.addSortSection(sectionId: FilterSectionId) {
        add(FilterSectionUiState.DividerItem(sectionId = sectionId))
        add(createSortHeader(sectionId = sectionId))
        add(createSortSelector(sectionId = sectionId))
    }

    /**
     * Ends with a MoreButtonItem after the choice rows.
     */
    private fun MutableList<FilterSectionUiState>.addMultiChoiceSection(
        sectionId: FilterSectionId,
        allSelected: Boolean
    ) {
        add(FilterSectionUiState.DividerItem(sectionId = sectionId))
        add(createMultiChoiceHeader(sectionId = sectionId))
        addAll(multiChoiceItems(sectionId = sectionId, allSelected = allSelected))
        add(FilterSectionUiState.MoreButtonItem(sectionId = sectionId))
    }

    private fun MutableList<FilterSectionUiState>.addRangeSection(
        sectionId: FilterSectionId,
        selectedRange: ClosedFloatingPointRange<Float>
    ) {
        add(FilterSectionUiState.DividerItem(sectionId = sectionId))
        add(createPriceHeader(sectionId = sectionId))
        add(
            createPriceRangeItem(
                sectionId = sectionId,
                selectedRange = selectedRange
            )
        )
    }

    /**
     * Emits divider, header and the choice rows; unlike the multi-choice section, no more button
     * follows.
     */
    private fun MutableList<FilterSectionUiState>.addSingleChoiceSection(
        sectionId: FilterSectionId,
        allSelected: Boolean
    ) {
        add(FilterSectionUiState.DividerItem(sectionId = sectionId))
        add(createSingleChoiceHeader(sectionId = sectionId))
        addAll(singleChoiceItems(sectionId = sectionId, allSelected = allSelected))
    }

    /**
     * All headers except the multi-choice one carry no active selection label.
     */
    private fun createSortHeader(
        sectionId: FilterSectionId
    ) = FilterSectionUiState.HeaderItem(
        sectionId = sectionId,
        title = "Sortowanie",
        activeSelectionLabel = null,
        null
    )

    /**
     * The selector shows a fixed label, so both states render the same sort row.
     */
    private fun createSortSelector(
        sectionId: FilterSectionId
    ) = FilterSectionUiState.SelectorItem(
        sectionId = sectionId,
        key = SelectorKey.Sort,
        selector = FiltersSelectorUiState("Trafność: największa")
    )

    private fun createPriceHeader(
        sectionId: FilterSectionId
    ) = FilterSectionUiState.HeaderItem(
        sectionId = sectionId,
        title = "Cena",
        activeSelectionLabel = null,
        null
    )

    /**
     * The text fields show the selected bounds rounded to whole numbers, e.g. 22f..76f gives "22"
     * and "76". The selector keeps the exact floats against a fixed 0..100 available range with
     * step 10.
     */
    private fun createPriceRangeItem(
        sectionId: FilterSectionId,
        selectedRange: ClosedFloatingPointRange<Float>
    ) = FilterSectionUiState.RangeItem(
        sectionId = sectionId,
        range = FilterRangeUiState(
            minField = TextFieldUiState(selectedRange.start.roundToInt().toString()),
            maxField = TextFieldUiState(selectedRange.endInclusive.roundToInt().toString()),
            selector = RangeSelectorUiState(
                availableRange = 0f..100f,
                selectedRange = selectedRange,
                step = 10f
            ),
            unit = "zł",
        )
    )

    /**
     * The active selection label is the fixed text "2" in both states, whatever allSelected is.
     */
    private fun createMultiChoiceHeader(
        sectionId: FilterSectionId
    ) = FilterSectionUiState.HeaderItem(
        sectionId = sectionId,
        title = "Dobry wybór",
        activeSelectionLabel = "2",
        null
    )

    /**
     * Only the first and third rows follow allSelected; the second is always unselected. With
     * allSelected true, rows 11 and 13 end up selected and 12 does not.
     */
    private fun multiChoiceItems(
        sectionId: FilterSectionId,
        allSelected: Boolean
    ) = listOf(
        FilterSectionUiState.MultiChoiceItem(
            sectionId = sectionId,
            filter = FilterItemUiState.Plain(
                id = FilterId("11"),
                content = FilterContentUiState.TextOnly("promocja"),
                results = FilterResultsUiState(num = 120),
                isSelected = allSelected
            )
        ),
        FilterSectionUiState.MultiChoiceItem(
            sectionId = sectionId,
            filter = FilterItemUiState.Plain(
                id = FilterId("12"),
                content = FilterContentUiState.TextOnly("megacena"),
                results = FilterResultsUiState(num = 33),
                isSelected = false
            )
        ),
        FilterSectionUiState.MultiChoiceItem(
            sectionId = sectionId,
            filter = FilterItemUiState.Plain(
                id = FilterId("13"),
                content = FilterContentUiState.TextOnly("gwarancja najniższej ceny"),
                results = FilterResultsUiState(num = 330),
                isSelected = allSelected
            )
        )
    )

    private fun createSingleChoiceHeader(
        sectionId: FilterSectionId
    ) = FilterSectionUiState.HeaderItem(
        sectionId = sectionId,
        title = "Płeć",
        activeSelectionLabel = null,
        null
    )

    /**
     * Same pattern with two rows: 41 follows allSelected and 42 is always unselected, so at most
     * one option is selected, as a single choice expects.
     */
    private fun singleChoiceItems(
        sectionId: FilterSectionId,
        allSelected: Boolean
    ) = listOf(
        FilterSectionUiState.SingleChoiceItem(
            sectionId = sectionId,
            filter = FilterItemUiState.Plain(
                id = FilterId("41"),
                content = FilterContentUiState.TextOnly("męskie"),
                results = FilterResultsUiState(num = 2210),
                isSelected = allSelected
            )
        ),
        FilterSectionUiState.SingleChoiceItem(
            sectionId = sectionId,
            filter = FilterItemUiState.Plain(
                id = FilterId("42"),
                content = FilterContentUiState.TextOnly("damskie"),
                results = FilterResultsUiState(num = 546),
                isSelected = false
            )
        )
    )

    /**
     * Each section uses its own id, and every row of that section carries it in both states.
     */
    companion object {
        val sortSectionId = FilterSectionId("sort_section")
        val priceRangeSectionId = FilterSectionId("price_range_section")
        val multiChoiceSectionId = FilterSectionId("multi_choice_section")
        val singleChoiceSectionId = FilterSectionId("single_choice_section")
    }
}
