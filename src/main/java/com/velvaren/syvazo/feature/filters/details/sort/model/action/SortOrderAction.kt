package com.velvaren.syvazo.feature.filters.details.sort.model.action

import com.velvaren.syvazo.domain.search.model.SortOrderType

/**
 * What the user does on the sort order sheet: close it, open the sorting info, or pick an order.
 */
sealed interface SortOrderAction {

    data object CloseClick : SortOrderAction

    data object InfoClick : SortOrderAction

    data class SortOrderSelect(val option: SortOrderType) : SortOrderAction
}
