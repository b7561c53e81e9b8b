/*
 * Closed set of user inputs the filter choice screen can send, so a handler's when can cover every
 * case without an else branch.
 */
package com.velvaren.syvazo.feature.filters.details.choice.model

import com.velvaren.syvazo.domain.search.model.FilterId

sealed interface FilterChoiceAction {
    /**
     * The input is nullable, so a handler must treat null apart from an empty query.
     */
    data class QueryChange(val input: String?) : FilterChoiceAction

    data class FilterClick(val filterId: FilterId) : FilterChoiceAction

    data class AppliedFilterClick(val filterId: FilterId) : FilterChoiceAction

    data object ClearClick : FilterChoiceAction

    data class FilterExpandedStateToggle(val filterId: FilterId) : FilterChoiceAction

    data object InfoClick : FilterChoiceAction

    data object ShowResultsClick : FilterChoiceAction

    data object CloseClick : FilterChoiceAction
}
