/*
 * One-off signals that close the filter choice screen: return to filters, open info for a section,
 * or leave without a result.
 */
package com.velvaren.syvazo.feature.filters.details.choice.model

import com.velvaren.syvazo.domain.search.model.FilterSectionId

sealed interface FilterChoiceEvent {
    data object CloseForFilters : FilterChoiceEvent

    data class CloseForInfo(val sectionId: FilterSectionId) : FilterChoiceEvent

    data object CloseWithoutResult : FilterChoiceEvent
}
