/*
 * Builds the string identity of each filter list row from its section id, and for choice rows also
 * the filter id. Each row kind has its own prefix, so rows of different kinds in one section get
 * different keys.
 */
package com.velvaren.syvazo.feature.filters.main.model.state

import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.selector.SelectorKey

object FilterKeys {
    fun headerKey(sectionId: FilterSectionId): String =
        "header_${sectionId.value}"

    /**
     * Exhaustive over SelectorKey, so a new selector subtype must be added here to compile; for
     * section value "price" the category key is "category_price".
     */
    fun selectorKey(sectionId: FilterSectionId, type: SelectorKey): String = when (type) {
        is SelectorKey.Category -> "category_${sectionId.value}"
        is SelectorKey.Sort -> "sort_${sectionId.value}"
    }

    /**
     * Choice and multi-choice keys add the filter id because one section holds many such rows.
     */
    fun choiceKey(sectionId: FilterSectionId, filterId: FilterId): String =
        "choice_${sectionId.value}_${filterId.value}"

    fun rangeKey(sectionId: FilterSectionId): String =
        "range_${sectionId.value}"

    fun multiChoiceKey(sectionId: FilterSectionId, filterId: FilterId): String =
        "multi_${sectionId.value}_${filterId.value}"

    fun moreKey(sectionId: FilterSectionId): String =
        "more_${sectionId.value}"

    fun dividerKey(sectionId: FilterSectionId): String =
        "divider_${sectionId.value}"

}
