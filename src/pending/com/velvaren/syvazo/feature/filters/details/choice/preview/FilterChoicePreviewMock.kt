/*
 * Builds fixed sample values of FilterChoiceUiState for a filter-choice screen, each pairing a
 * list of rows with the sticky section's applied filters and apply button. Rows are
 * SingleChoiceItem or MultiChoiceItem wrappers around a Plain or WithSubfilters entry, optionally
 * interleaved with AlphabetHeaderItem or replaced by an EmptyStateItem. Nothing here computes
 * anything: every count, flag and id is written out literally, so changing one value never updates
 * a related one elsewhere. Entries are built positionally as id, content, result count and a
 * trailing boolean, so argument order must match those constructors.
 */
package com.velvaren.syvazo.feature.filters.details.choice.preview

import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentUiState
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState.Plain
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState.WithSubfilters
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState
import com.velvaren.syvazo.feature.filters.components.sticky.AppliedFilterUiState
import com.velvaren.syvazo.feature.filters.components.sticky.ApplyFiltersButtonUiState
import com.velvaren.syvazo.feature.filters.components.sticky.FiltersStickySectionUiState
import com.velvaren.syvazo.feature.filters.details.choice.state.FilterChoiceItemUiState
import com.velvaren.syvazo.feature.filters.details.choice.state.FilterChoiceItemUiState.MultiChoiceItem
import com.velvaren.syvazo.feature.filters.details.choice.state.FilterChoiceItemUiState.SingleChoiceItem
import com.velvaren.syvazo.feature.filters.details.choice.state.FilterChoiceUiState

/**
 * As a Kotlin object, its properties are created once, on first access to the object, and then
 * shared by every reader; each value is immutable data built from constructor calls.
 */
object FilterChoicePreviewMock {
    /**
     * Every row is a SingleChoiceItem and every trailing Plain boolean is false, so this is the
     * only sample with single-choice rows and none set. The sticky section passes only applyButton
     * and canApply by name, so appliedFilters falls back to its default. The button shows 3712, a
     * literal that is not derived from the row counts.
     */
    val gender = FilterChoiceUiState(
        title = "Płeć",
        items = listOf(
            SingleChoiceItem(
                Plain(
                    FilterId("male"),
                    FilterContentUiState.TextOnly("męskie"),
                    FilterResultsUiState(2210),
                    false
                )
            ), SingleChoiceItem(
                Plain(
                    FilterId("female"),
                    FilterContentUiState.TextOnly("damskie"),
                    FilterResultsUiState(546),
                    false
                )
            ), SingleChoiceItem(
                Plain(
                    FilterId("unisex"),
                    FilterContentUiState.TextOnly("unisex"),
                    FilterResultsUiState(89),
                    false
                )
            )
        ),
        searchQuery = "",
        sectionId = FilterSectionId("gender_section"),
        sticky = FiltersStickySectionUiState(
            applyButton = ApplyFiltersButtonUiState.ShowResults(3712),
            canApply = false
        )
    )

    /**
     * Mixes plain multi-choice rows with one WithSubfilters row, whose extra last argument is the
     * list of nested Plain entries. Its own count of 33 equals its children's 20 plus 13, and its
     * trailing boolean is true while only "used" is true among the children. The applied-filter
     * list holds just "promo", the one top-level Plain with a true boolean, so the button shows
     * promo's 120 and canApply is true.
     */
    val features = FilterChoiceUiState(
        title = "Dobry wybór",
        items = listOf(
            MultiChoiceItem(
                Plain(
                    FilterId("promo"),
                    FilterContentUiState.TextOnly("promocja"),
                    FilterResultsUiState(120),
                    true
                )
            ),
            MultiChoiceItem(
                Plain(
                    FilterId("mega"),
                    FilterContentUiState.TextOnly("megacena"),
                    FilterResultsUiState(33),
                    false
                )
            ),
            MultiChoiceItem(
                WithSubfilters(
                    FilterId("stan"),
                    FilterContentUiState.TextOnly("Stan"),
                    FilterResultsUiState(33),
                    true,
                    listOf(
                        Plain(
                            FilterId("new"),
                            FilterContentUiState.TextOnly("nowe"),
                            FilterResultsUiState(20),
                            false
                        ),
                        Plain(
                            FilterId("used"),
                            FilterContentUiState.TextOnly("używane"),
                            FilterResultsUiState(13),
                            true
                        )
                    )
                )
            )
        ),
        searchQuery = "",
        sectionId = FilterSectionId("features_section"),
        sticky = FiltersStickySectionUiState(
            appliedFilters = listOf(
                AppliedFilterUiState(
                    filterId = FilterId("promo"),
                    sectionId = FilterSectionId("features_section"),
                    title = "promocja"
                ),
            ),
            applyButton = ApplyFiltersButtonUiState.ShowResults(120),
            canApply = true
        ),
    )

    /**
     * Represents a search in progress: searchQuery holds "nik" and the item list holds only the
     * Nike row, which is not set. The button repeats Nike's 210 with canApply false. This uses the
     * fully qualified FilterChoiceItemUiState.MultiChoiceItem, which is the same type as the
     * imported MultiChoiceItem used elsewhere.
     */
    val brandSearch = FilterChoiceUiState(
        title = "Marka",
        items = listOf(
            FilterChoiceItemUiState.MultiChoiceItem(
                Plain(
                    FilterId("nike"),
                    FilterContentUiState.TextOnly("Nike"),
                    FilterResultsUiState(210),
                    false
                )
            )
        ),
        searchQuery = "nik",
        sectionId = FilterSectionId("brand_section"),
        hasSearch = true,
        sticky = FiltersStickySectionUiState(
            applyButton = ApplyFiltersButtonUiState.ShowResults(210),
            canApply = false
        )
    )

    /**
     * Each AlphabetHeaderItem sits directly before the rows starting with its letter, so headers
     * and rows share one flat list and any reordering must move the header too. The button's 360
     * equals Adidas 150 plus Nike 210. Only Nike is set, yet appliedFilters is left at its
     * default.
     */
    val brandList = FilterChoiceUiState(
        title = "Marka",
        items = listOf(
            FilterChoiceItemUiState.AlphabetHeaderItem('A'),
            MultiChoiceItem(
                Plain(
                    FilterId("adidas"),
                    FilterContentUiState.TextOnly("Adidas"),
                    FilterResultsUiState(150),
                    false
                )
            ),
            FilterChoiceItemUiState.AlphabetHeaderItem('N'),
            MultiChoiceItem(
                Plain(
                    FilterId("nike"),
                    FilterContentUiState.TextOnly("Nike"),
                    FilterResultsUiState(210),
                    true
                )
            ),
        ),
        searchQuery = "",
        sectionId = FilterSectionId("brand_section"),
        hasSearch = true,
        sticky = FiltersStickySectionUiState(
            applyButton = ApplyFiltersButtonUiState.ShowResults(360),
            canApply = true
        )
    )

    /**
     * A longer grouped list with a header character before each letter group; the rows keep
     * exactly the order written, since nothing in this object sorts them. Only Adidas has a true
     * trailing boolean, and it is also the single applied filter, and the button repeats its 150.
     */
    val brandApplied = FilterChoiceUiState(
        title = "Marka",
        items = listOf(
            FilterChoiceItemUiState.AlphabetHeaderItem('A'),
            FilterChoiceItemUiState.MultiChoiceItem(
                Plain(
                    FilterId("adidas"),
                    FilterContentUiState.TextOnly("Adidas"),
                    FilterResultsUiState(150),
                    true
                )
            ),
            FilterChoiceItemUiState.MultiChoiceItem(
                Plain(
                    FilterId("apple"),
                    FilterContentUiState.TextOnly("Apple"),
                    FilterResultsUiState(89),
                    false
                )
            ),
            FilterChoiceItemUiState.AlphabetHeaderItem('N'),
            FilterChoiceItemUiState.MultiChoiceItem(
                Plain(
                    FilterId("nike"),
                    FilterContentUiState.TextOnly("Nike"),
                    FilterResultsUiState(210),
                    false
                )
            ),
            FilterChoiceItemUiState.AlphabetHeaderItem('P'),
            FilterChoiceItemUiState.MultiChoiceItem(
                Plain(
                    FilterId("puma"),
                    FilterContentUiState.TextOnly("Puma"),
                    FilterResultsUiState(95),
                    false
                )
            ),
            FilterChoiceItemUiState.AlphabetHeaderItem('R'),
            FilterChoiceItemUiState.MultiChoiceItem(
                Plain(
                    FilterId("reebok"),
                    FilterContentUiState.TextOnly("Reebok"),
                    FilterResultsUiState(78),
                    false
                )
            ),
            FilterChoiceItemUiState.AlphabetHeaderItem('S'),
            FilterChoiceItemUiState.MultiChoiceItem(
                Plain(
                    FilterId("samsung"),
                    FilterContentUiState.TextOnly("Samsung"),
                    FilterResultsUiState(120),
                    false
                )
            ),
            FilterChoiceItemUiState.MultiChoiceItem(
                Plain(
                    FilterId("sony"),
                    FilterContentUiState.TextOnly("Sony"),
                    FilterResultsUiState(67),
                    false
                )
            ),
            FilterChoiceItemUiState.MultiChoiceItem(
                Plain(
                    FilterId("skechers"),
                    FilterContentUiState.TextOnly("Skechers"),
                    FilterResultsUiState(54),
                    false
                )
            ),
            FilterChoiceItemUiState.AlphabetHeaderItem('U'),
            FilterChoiceItemUiState.MultiChoiceItem(
                Plain(
                    FilterId("under_armour"),
                    FilterContentUiState.TextOnly("Under Armour"),
                    FilterResultsUiState(82),
                    false
                )
            ),
            FilterChoiceItemUiState.AlphabetHeaderItem('V'),
            FilterChoiceItemUiState.MultiChoiceItem(
                Plain(
                    FilterId("vans"),
                    FilterContentUiState.TextOnly("Vans"),
                    FilterResultsUiState(71),
                    false
                )
            ),
            FilterChoiceItemUiState.AlphabetHeaderItem('Z'),
            FilterChoiceItemUiState.MultiChoiceItem(
                Plain(
                    FilterId("zara"),
                    FilterContentUiState.TextOnly("Zara"),
                    FilterResultsUiState(98),
                    false
                )
            ),
            FilterChoiceItemUiState.MultiChoiceItem(
                Plain(
                    FilterId("zalando"),
                    FilterContentUiState.TextOnly("Zalando"),
                    FilterResultsUiState(44),
                    false
                )
            )
        ),
        searchQuery = "",
        sectionId = FilterSectionId("brand_section"),
        hasSearch = true,
        sticky = FiltersStickySectionUiState(
            listOf(
                AppliedFilterUiState(
                    filterId = FilterId("adidas"),
                    sectionId = FilterSectionId("brand_section"),
                    title = "Adidas"
                )
            ),
            true,
            true,
            ApplyFiltersButtonUiState.ShowResults(150)
        )
    )

    /**
     * Represents a search with no matches: EmptyStateItem carries the same text as searchQuery,
     * and it is the only row, with no header or choice items. The button shows 0 and canApply is
     * false.
     */
    val emptyState = FilterChoiceUiState(
        title = "Marka",
        items = listOf(
            FilterChoiceItemUiState.EmptyStateItem("xyz123")
        ),
        searchQuery = "xyz123",
        sectionId = FilterSectionId("brand_section"),
        hasSearch = true,
        sticky = FiltersStickySectionUiState(
            applyButton = ApplyFiltersButtonUiState.ShowResults(0),
            canApply = false
        )
    )
}
