/*
 * Loads online order history page by page from the repository for one fixed set of criteria. Keys
 * are server offsets: refresh starts at 0, nextKey comes from the response's paging info, and no
 * prepend key is ever set. The first keyless load also reports criteria and results to the use
 * cases. Any failure, including a failed cast, becomes LoadResult.Error.
 */
package com.velvaren.syvazo.order.history.model

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.velvaren.syvazo.domain.order.online.OnlineOrder
import com.velvaren.syvazo.domain.order.online.OnlineOrderHistory
import com.velvaren.syvazo.order.history.viewmodel.OnlineOrderUseCases
import kotlinx.coroutines.rx2.await
import timber.log.Timber

internal class OnlineOrderPagingSource(
    private val criteria: OnlineOrderSearchCriteria,
    private val repository: OrderHistoryRepository,
    private val useCases: OnlineOrderUseCases
) : PagingSource<Int, OnlineOrder>() {

    /**
     * With no anchor position the refresh key is 0. Refresh loads ignore their key anyway and
     * request offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, OnlineOrder>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            keyFromAnchor(state, anchorPosition)
        } ?: 0
    }

    private fun keyFromAnchor(state: PagingState<Int, OnlineOrder>, anchorPosition: Int): Int {
        val closest = state.closestPageToPosition(anchorPosition)

        return closest?.nextKey?.plus(1)
            ?: closest?.prevKey?.minus(1)
            ?: 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OnlineOrder> {
        return try {
            val response = requestDataWith(params)

            // Only a load with no key reports. getRefreshKey never returns null, so refreshes
            // after invalidation pass a key and are not reported again.
            if (params.key == null) {
                notifyHistory(criteria, response)
            }

            LoadResult.Page(
                data = response.orders,
                prevKey = null,
                nextKey = nextKeyOf(response)
            )
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Could not download online orders.")
            LoadResult.Error(throwable)
        }
    }

    private fun notifyHistory(criteria: OnlineOrderSearchCriteria, history: OnlineOrderHistory) {
        val message = OnlineOrderMessage(criteria, history)
        useCases.trackMessage(message)
    }

    private suspend fun requestDataWith(params: LoadParams<Int>): OnlineOrderHistory {
        // Refresh always requests offset 0, whatever its key. Prepend never happens, because every
        // page sets prevKey to null.
        val page = when (params) {
            is LoadParams.Refresh -> 0
            is LoadParams.Append -> params.key
            is LoadParams.Prepend -> params.key
        }

        return repository.searchOrders(
            offset = page,
            phrase = criteria.input,
            filters = criteria.filters
        ).await() as OnlineOrderHistory
    }

    private fun nextKeyOf(response: OnlineOrderHistory): Int? {
        val orders = response.orders
        val pagingInfo = response.pagingInfo

        // An empty page ends paging even if nextOffset is set. For example, 20 orders with
        // nextOffset 20 make the next append request offset 20.
        return if (orders.isEmpty()) null
        else pagingInfo.nextOffset
    }

}
