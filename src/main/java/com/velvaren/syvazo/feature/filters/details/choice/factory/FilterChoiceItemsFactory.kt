/*
 * Turns a choice section's filters into the rows of the choice screen. createItems picks one of
 * three shapes: a single empty-state row when a query matched nothing, an alphabetical list with
 * letter, digit and special headers, or the filters in source order. Each filter becomes a
 * single-choice or multi-choice row depending on the section's content type. Subfilter groups are
 * marked expanded when their id is in the given set.
 */
package com.velvaren.syvazo.feature.filters.details.choice.factory

import com.velvaren.syvazo.domain.search.model.ChoiceContent
import com.velvaren.syvazo.domain.search.model.Filter
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSection
import com.velvaren.syvazo.feature.filters.details.choice.state.FilterChoiceItemUiState
import com.velvaren.syvazo.feature.filters.main.mapper.filterToUiState
import com.velvaren.syvazo.feature.filters.main.mapper.plainToUiState
import com.velvaren.syvazo.feature.filters.main.mapper.withSubfiltersToUiState

import org.koin.core.annotation.Factory

@Factory
class FilterChoiceItemsFactory {

    fun createItems(
        section: FilterSection.ChoiceSection,
        expandedFilters: Set<FilterId>,
        query: String,
        alphabeticalOrderEnabled: Boolean
    ): List<FilterChoiceItemUiState> = when {
        // Checked first, so a query with no matches wins over either list shape; with an empty
        // query and no filters, the plain branch yields an empty list.
        isEmptyResult(query, section) -> listOf(FilterChoiceItemUiState.EmptyStateItem(query))
        // Headers are used only if ordering is enabled and at least one filter starts with a
        // letter; a list of only digits or symbols stays plain.
        hasLetterFilters(section, alphabeticalOrderEnabled) -> createAlphabeticalList(section, expandedFilters)
        else -> createPlainList(section, expandedFilters)
    }

    fun isEmptyResult(query: String, section: FilterSection.ChoiceSection): Boolean =
        query.isNotEmpty() && section.content.filters.isEmpty()

    fun hasLetterFilters(section: FilterSection.ChoiceSection, alphabeticalOrderEnabled: Boolean): Boolean {
        if (!alphabeticalOrderEnabled) return false
        return section.content.filters.any { filter ->
            val char = filter.firstCharacter()
            char != null && char.isLetter()
        }
    }

    fun createPlainList(
        section: FilterSection.ChoiceSection,
        expandedFilters: Set<FilterId>
    ): List<FilterChoiceItemUiState> =
        section.content.filters.map { filter ->
            filter.toChoiceItem(section.content, expandedFilters)
        }

    fun createAlphabeticalList(
        section: FilterSection.ChoiceSection,
        expandedFilters: Set<FilterId>
    ): List<FilterChoiceItemUiState> {
        val letterFilters = mutableMapOf<Char, MutableList<FilterChoiceItemUiState>>()
        val digitsList = mutableListOf<FilterChoiceItemUiState>()
        val specialList = mutableListOf<FilterChoiceItemUiState>()

        // Example: the texts "beta", "Alpha", "9 lives", "&co" and "" give A: Alpha, B: beta, #: 9
        // lives, and then +: &co followed by the empty-text filter.
        section.content.filters.forEach { filter ->
            val firstChar = filter.firstCharacter()
            val choiceItem = filter.toChoiceItem(section.content, expandedFilters)
            when {
                firstChar == null -> specialList.add(choiceItem)
                // First characters are uppercased, so "apple" and "Avocado" share one group and
                // keep their source order within it.
                firstChar.isLetter() -> letterFilters.getOrPut(firstChar) { mutableListOf() }.add(choiceItem)
                firstChar.isDigit() -> digitsList.add(choiceItem)
                else -> specialList.add(choiceItem)
            }
        }

        return buildList {
            // Letter groups are sorted by the Polish collator; the digit and special groups follow
            // in their source order.
            addLetterItems(letterFilters.toSortedMap(AlphabetComparator.comparator()))
            addDigitItems(digitsList)
            addSpecialCharItems(specialList)
        }
    }

    /**
     * Null only when the filter text is empty.
     */
    fun Filter.firstCharacter(): Char? =
        content.text.firstOrNull()?.uppercaseChar()

    /**
     * Single-choice content maps every filter kind the same way, while multi-choice content treats
     * plain filters and filters with subfilters differently.
     */
    fun Filter.toChoiceItem(
        content: ChoiceContent,
        expandedFilters: Set<FilterId>
    ): FilterChoiceItemUiState = when (content) {
        is ChoiceContent.SingleChoiceContent -> {
            FilterChoiceItemUiState.SingleChoiceItem(filterToUiState())
        }

        is ChoiceContent.MultiChoiceContent -> {
            FilterChoiceItemUiState.MultiChoiceItem(
                when (this) {
                    is Filter.Plain -> plainToUiState()
                    is Filter.WithSubfilters -> withSubfiltersToUiState(expandedFilters.contains(filterId))
                }
            )
        }
    }

    fun MutableList<FilterChoiceItemUiState>.addLetterItems(
        letterFilters: Map<Char, List<FilterChoiceItemUiState>>
    ) {
        letterFilters.forEach { (letter, filters) ->
            add(FilterChoiceItemUiState.AlphabetHeaderItem(letter))
            addAll(filters)
        }
    }

    fun MutableList<FilterChoiceItemUiState>.addDigitItems(digits: List<FilterChoiceItemUiState>) {
        if (digits.isNotEmpty()) {
            add(FilterChoiceItemUiState.AlphabetHeaderItem('#'))
            addAll(digits)
        }
    }

    fun MutableList<FilterChoiceItemUiState>.addSpecialCharItems(special: List<FilterChoiceItemUiState>) {
        if (special.isNotEmpty()) {
            add(FilterChoiceItemUiState.AlphabetHeaderItem('+'))
            addAll(special)
        }
    }

    companion object
}
