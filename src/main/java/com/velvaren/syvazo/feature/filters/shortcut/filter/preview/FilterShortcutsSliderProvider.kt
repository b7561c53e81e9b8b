/*
 * Supplies fixed Compose preview states for the filter shortcut slider: loading, then a short
 * content list, then a longer one. Both content lists are hand-written literals, not output of the
 * state factory, so their MoreFilters count is not tied to how many sections they list. Together
 * they cover both section types and both null and non-null badge counters.
 */
package com.velvaren.syvazo.feature.filters.shortcut.filter.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutUiState.MoreFilters
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutUiState.Section
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutsSliderUiState
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutsSliderUiState.Content
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutsSliderUiState.Loading
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.SectionType.CHOICE
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.SectionType.RANGE

internal class FilterShortcutsSliderProvider : PreviewParameterProvider<FilterShortcutsSliderUiState> {
    /**
     * Refers to the same Loading value that the factory's createLoading returns.
     */
    private val loading = Loading
    private val sampleContent: Content = Content(
        shortcuts = listOf(
            Section(
                id = FilterSectionId(value = "1"),
                name = "Category",
                badgeCounter = "11",
                sectionType = CHOICE,
            ),
            Section(
                id = FilterSectionId(value = "2"),
                name = "Price",
                badgeCounter = null,
                sectionType = RANGE,
            ),
            MoreFilters(
                text = "More filters",
                count = 10,
            ),
        ),
    )
    /**
     * Five sections plus the MoreFilters entry, for previewing a wider row. The ids must stay
     * distinct because each Section's key is built from its id.
     */
    private val fullContent: Content = Content(
        shortcuts = listOf(
            Section(
                id = FilterSectionId(value = "1"),
                name = "Category",
                badgeCounter = "11",
                sectionType = CHOICE,
            ),
            Section(
                id = FilterSectionId(value = "2"),
                name = "Price",
                badgeCounter = null,
                sectionType = RANGE,
            ),
            Section(
                id = FilterSectionId(value = "3"),
                name = "Brand",
                badgeCounter = "5",
                sectionType = CHOICE,
            ),
            Section(
                id = FilterSectionId(value = "4"),
                name = "Color",
                badgeCounter = null,
                sectionType = CHOICE,
            ),
            Section(
                id = FilterSectionId(value = "5"),
                name = "Size",
                badgeCounter = "2",
                sectionType = CHOICE,
            ),
            MoreFilters(
                text = "More filters",
                count = 10,
            ),
        ),
    )

    /**
     * The preview tool renders the states in this order. A sequence from sequenceOf can be
     * iterated again, so values can return this one instance on every read.
     */
    private val previewStates: Sequence<FilterShortcutsSliderUiState> = sequenceOf(
        loading,
        sampleContent,
        fullContent,
    )

    override val values: Sequence<FilterShortcutsSliderUiState>
        get() = previewStates
}
