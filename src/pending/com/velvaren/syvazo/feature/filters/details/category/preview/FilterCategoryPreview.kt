/*
 * Defines six fixed FilterCategoryUiState samples for Compose previews. They walk a category
 * drill-down from the root list into Moda, then Akcesoria modowe, then Torby, and end with a
 * loading sample and an error sample. Each sample is a public property built once, when the
 * provider is created, so FilterCategoriesPreview can read their lists directly instead of going
 * through values. Every sample uses the same section id. In each loaded sample, every row's
 * results value equals its category resultsCount.
 */
package com.velvaren.syvazo.feature.filters.details.category.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.search.model.Category
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState
import com.velvaren.syvazo.feature.filters.components.sticky.ApplyFiltersButtonUiState
import com.velvaren.syvazo.feature.filters.components.sticky.FiltersStickySectionUiState
import com.velvaren.syvazo.feature.filters.details.category.state.FilterCategoryContentState
import com.velvaren.syvazo.feature.filters.details.category.state.FilterCategoryHeaderUiState
import com.velvaren.syvazo.feature.filters.details.category.state.FilterCategoryItemUiState
import com.velvaren.syvazo.feature.filters.details.category.state.FilterCategoryUiState

/**
 * Compose's preview parameter mechanism renders one preview per element of values. The named
 * properties stay public so other preview providers can reuse them.
 */
internal class FilterCategoryPreview : PreviewParameterProvider<FilterCategoryUiState> {
    /**
     * Top-level list of five Root items, ordered by count from 1,234,567 down to two rows that
     * both have 57. The apply button shows 1,234,567, the count of the first row, Moda. The header
     * keeps the generic title Kategoria and passes neither searchVisible nor selectedPath, and the
     * sticky section omits applyButtonVisible. Those fields therefore take their constructor
     * defaults, whereas every nested sample sets both visible flags to true.
     */
    val roots =
        FilterCategoryUiState(
            sectionId = FilterSectionId("searchCategory"),
            header =
                FilterCategoryHeaderUiState(
                    title = "Kategoria",
                ),
            categories =
                listOf(
                    FilterCategoryItemUiState.Root(
                        category =
                            Category(
                                id = FilterId("31"),
                                displayName = "Moda",
                                resultsCount = 1_234_567,
                                isAll = false,
                            ),
                        results =
                            FilterResultsUiState(
                                value = 1_234_567,
                            ),
                    ),
                    FilterCategoryItemUiState.Root(
                        category =
                            Category(
                                id = FilterId("42"),
                                displayName = "Sport",
                                resultsCount = 105,
                                isAll = false,
                            ),
                        results =
                            FilterResultsUiState(
                                value = 105,
                            ),
                    ),
                    FilterCategoryItemUiState.Root(
                        category =
                            Category(
                                id = FilterId("20"),
                                displayName = "Elektronika",
                                resultsCount = 84,
                                isAll = false,
                            ),
                        results =
                            FilterResultsUiState(
                                value = 84,
                            ),
                    ),
                    FilterCategoryItemUiState.Root(
                        category =
                            Category(
                                id = FilterId("34"),
                                displayName = "Dom i ogród",
                                resultsCount = 57,
                                isAll = false,
                            ),
                        results =
                            FilterResultsUiState(
                                value = 57,
                            ),
                    ),
                    FilterCategoryItemUiState.Root(
                        category =
                            Category(
                                id = FilterId("51"),
                                displayName = "Zabawki",
                                resultsCount = 57,
                                isAll = false,
                            ),
                        results =
                            FilterResultsUiState(
                                value = 57,
                            ),
                    ),
                ),
            applyButton =
                FiltersStickySectionUiState(
                    applyButtonState = ApplyFiltersButtonUiState.ShowResults(1_234_567),
                ),
            loadingState = FilterCategoryContentState.LOADED,
        )

    /**
     * First drill-down level, under Moda. Its ids all start with 31, the id of the Moda root row.
     * The title becomes the parent name, and selectedPath is absent because no subcategory has
     * been picked yet. The first row repeats the parent name with isAll true and a count of 142.
     * The button shows that same 142 rather than adding up the other rows, which total 3 + 1 + 89
     * = 93.
     */
    val modaNested =
        FilterCategoryUiState(
            sectionId = FilterSectionId("searchCategory"),
            header =
                FilterCategoryHeaderUiState(
                    title = "Moda",
                    searchVisible = true,
                ),
            categories =
                listOf(
                    FilterCategoryItemUiState.Nested(
                        category =
                            Category(
                                id = FilterId("3131"),
                                displayName = "Moda",
                                resultsCount = 142,
                                isAll = true,
                            ),
                        results =
                            FilterResultsUiState(
                                value = 142,
                            ),
                    ),
                    FilterCategoryItemUiState.Nested(
                        category =
                            Category(
                                id = FilterId("3173"),
                                displayName = "Akcesoria modowe",
                                resultsCount = 3,
                                isAll = false,
                            ),
                        results =
                            FilterResultsUiState(
                                value = 3,
                            ),
                    ),
                    FilterCategoryItemUiState.Nested(
                        category =
                            Category(
                                id = FilterId("3181"),
                                displayName = "Odzież męska",
                                resultsCount = 1,
                                isAll = false,
                            ),
                        results =
                            FilterResultsUiState(
                                value = 1,
                            ),
                    ),
                    FilterCategoryItemUiState.Nested(
                        category =
                            Category(
                                id = FilterId("3182"),
                                displayName = "Biżuteria",
                                resultsCount = 89,
                                isAll = false,
                            ),
                        results =
                            FilterResultsUiState(
                                value = 89,
                            ),
                    ),
                ),
            applyButton =
                FiltersStickySectionUiState(
                    applyButtonVisible = true,
                    applyButtonState = ApplyFiltersButtonUiState.ShowResults(142),
                ),
            loadingState = FilterCategoryContentState.LOADED,
        )

    /**
     * Second level, after Akcesoria modowe is chosen. The title stays Moda and the choice moves
     * into selectedPath. The isAll row is Akcesoria modowe with 142 results, and the button
     * repeats 142. The Torby row, with 13 results, is the one bagsNested drills into.
     */
    val accessoriesNested =
        FilterCategoryUiState(
            sectionId = FilterSectionId("searchCategory"),
            header =
                FilterCategoryHeaderUiState(
                    title = "Moda",
                    selectedPath = "Akcesoria modowe",
                    searchVisible = true,
                ),
            categories =
                listOf(
                    FilterCategoryItemUiState.Nested(
                        category =
                            Category(
                                id = FilterId("313111"),
                                displayName = "Akcesoria modowe",
                                resultsCount = 142,
                                isAll = true,
                            ),
                        results =
                            FilterResultsUiState(
                                value = 142,
                            ),
                    ),
                    FilterCategoryItemUiState.Nested(
                        category =
                            Category(
                                id = FilterId("313110"),
                                displayName = "Torby",
                                resultsCount = 13,
                                isAll = false,
                            ),
                        results =
                            FilterResultsUiState(
                                value = 13,
                            ),
                    ),
                    FilterCategoryItemUiState.Nested(
                        category =
                            Category(
                                id = FilterId("313109"),
                                displayName = "Przypinki",
                                resultsCount = 5,
                                isAll = false,
                            ),
                        results =
                            FilterResultsUiState(
                                value = 5,
                            ),
                    ),
                ),
            applyButton =
                FiltersStickySectionUiState(
                    applyButtonVisible = true,
                    applyButtonState = ApplyFiltersButtonUiState.ShowResults(142),
                ),
            loadingState = FilterCategoryContentState.LOADED,
        )

    /**
     * Third level. selectedPath now joins two picks with " | ", giving Akcesoria modowe | Torby.
     * The isAll Torby row holds 124, and the button shows the same 124. The remaining rows,
     * Workoplecaki with 32 and Torebki damskie with 47, carry their own counts.
     */
    val bagsNested =
        FilterCategoryUiState(
            sectionId = FilterSectionId("searchCategory"),
            header =
                FilterCategoryHeaderUiState(
                    title = "Moda",
                    selectedPath = "Akcesoria modowe | Torby",
                    searchVisible = true,
                ),
            categories =
                listOf(
                    FilterCategoryItemUiState.Nested(
                        category =
                            Category(
                                id = FilterId("31311101"),
                                displayName = "Torby",
                                resultsCount = 124,
                                isAll = true,
                            ),
                        results =
                            FilterResultsUiState(
                                value = 124,
                            ),
                    ),
                    FilterCategoryItemUiState.Nested(
                        category =
                            Category(
                                id = FilterId("31311102"),
                                displayName = "Workoplecaki",
                                resultsCount = 32,
                                isAll = false,
                            ),
                        results =
                            FilterResultsUiState(
                                value = 32,
                            ),
                    ),
                    FilterCategoryItemUiState.Nested(
                        category =
                            Category(
                                id = FilterId("31311103"),
                                displayName = "Torebki damskie",
                                resultsCount = 47,
                                isAll = false,
                            ),
                        results =
                            FilterResultsUiState(
                                value = 47,
                            ),
                    ),
                ),
            applyButton =
                FiltersStickySectionUiState(
                    applyButtonVisible = true,
                    applyButtonState = ApplyFiltersButtonUiState.ShowResults(124),
                ),
            loadingState = FilterCategoryContentState.LOADED,
        )

    /**
     * Loading sample one step deeper: the path gains Workoplecaki as a third segment. No
     * categories argument is passed, so the constructor default applies. The button keeps the 124
     * from bagsNested, and the content state is LOADING.
     */
    val loadingState =
        FilterCategoryUiState(
            sectionId = FilterSectionId("searchCategory"),
            header =
                FilterCategoryHeaderUiState(
                    title = "Moda",
                    selectedPath = "Akcesoria modowe | Torby | Workoplecaki",
                    searchVisible = true,
                ),
            applyButton =
                FiltersStickySectionUiState(
                    applyButtonVisible = true,
                    applyButtonState = ApplyFiltersButtonUiState.ShowResults(124),
                ),
            loadingState = FilterCategoryContentState.LOADING,
        )

    /**
     * Error sample with a root-style header: the title is Kategoria, with no search flag or path,
     * matching roots. No categories argument is passed and applyButtonVisible is omitted, so both
     * take constructor defaults. The button shows 0 results alongside the ERROR content state.
     */
    val errorState =
        FilterCategoryUiState(
            sectionId = FilterSectionId("searchCategory"),
            header =
                FilterCategoryHeaderUiState(
                    title = "Kategoria",
                ),
            applyButton =
                FiltersStickySectionUiState(
                    applyButtonState = ApplyFiltersButtonUiState.ShowResults(0),
                ),
            loadingState = FilterCategoryContentState.ERROR,
        )

    /**
     * Previews appear in this order: the four loaded levels from root to deepest, then loading,
     * then error. All six objects already exist as properties, so the sequence only hands them
     * out.
     */
    override val values =
        sequenceOf(
            roots,
            modaNested,
            accessoriesNested,
            bagsNested,
            loadingState,
            errorState,
        )
}
