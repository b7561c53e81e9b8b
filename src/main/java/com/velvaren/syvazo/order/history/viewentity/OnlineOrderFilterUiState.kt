package com.velvaren.syvazo.order.history.viewentity

import com.velvaren.syvazo.ui.tabfilter.Filter

/**
 * The filter row of the online order history: the filters to pick from, the one picked, and what
 * picking one does.
 */
class OnlineOrderFilterUiState(
    val filters: List<Filter>,
    var selectedId: String,
    val onFilterClick: (Filter) -> Unit,
) : OnlineOrderViewEntity()
