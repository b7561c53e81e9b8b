package com.velvaren.syvazo.feature.filters.components.selector

import com.velvaren.syvazo.domain.search.model.FilterSectionId

/**
 * Which selector a filters screen row opens: the category tree of one section, or the sort order.
 */
sealed interface SelectorKey {

    data class Category(val sectionId: FilterSectionId) : SelectorKey

    data object Sort : SelectorKey
}
