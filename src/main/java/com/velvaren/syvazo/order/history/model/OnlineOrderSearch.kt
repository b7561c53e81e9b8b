package com.velvaren.syvazo.order.history.model

import androidx.paging.PagingData
import com.velvaren.syvazo.domain.order.online.OnlineOrder
import com.velvaren.syvazo.order.history.viewmodel.OnlineOrderUseCases
import com.velvaren.syvazo.ui.tabfilter.OrderFilter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

/**
 * The online order history's search: the typed phrase (kept once it is long enough) and the picked
 * filters (none when "altogether" is among them) make the criteria, and the orders are paged
 * anew for each criteria.
 */
internal class OnlineOrderSearch(
    private val filters: OnlineOrderSearchFilters,
    private val input: OnlineOrderSearchInput,
    private val pager: OnlineOrderPager,
) {
    private val criteria = MutableStateFlow(OnlineOrderSearchCriteria(input = null, filters = emptyList()))

    val criteriaFlow: Flow<OnlineOrderSearchCriteria> = criteria

    fun search(phrase: String?) = criteria.update { it.copy(input = input.validateInput(phrase)) }

    fun filter(selected: List<OrderFilter>) = criteria.update {
        it.copy(filters = if (filters.apply(selected).isEmpty()) emptyList() else selected)
    }

    fun reset() {
        criteria.value = OnlineOrderSearchCriteria(input = null, filters = emptyList())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun orders(useCases: OnlineOrderUseCases): Flow<PagingData<OnlineOrder>> =
        criteria.flatMapLatest { pager.pages(it, useCases) }
}
