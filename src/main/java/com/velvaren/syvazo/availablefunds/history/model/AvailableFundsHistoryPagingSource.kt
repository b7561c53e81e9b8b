/*
 * Turns paging loads keyed by an integer offset into pages of available funds history. A load with
 * key 0 is served from the shared initial data when that data holds a non-empty history. Any other
 * load downloads from the repository at that offset. Each result becomes a page whose next key is
 * the backend's next offset, and any failure is returned as an error result rather than as an
 * error signal.
 */
package com.velvaren.syvazo.availablefunds.history.model

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsHistoryItem
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationsHistory
import io.reactivex.Single

/**
 * This paging source supplies pages of available funds history.
 * For the first page it uses the cached result when one exists,
 * so we can avoid an additional backend call.
 */
class AvailableFundsHistoryPagingSource(
    private val data: AvailableFundsHistoryInitialData,
    private val repository: AvailableFundsHistoryRepository,
) : RxPagingSource<Int, AvailableFundsHistoryItem>() {
    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, AvailableFundsHistoryItem>> =
        loadHistory(params).map(toLoadResult(getRequestedPage(params)))
            .onErrorReturn(::toErrorResult)

    override fun getRefreshKey(state: PagingState<Int, AvailableFundsHistoryItem>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // For example, if the anchor's page has next key 20 and holds 10 items, the refresh
            // restarts at offset 10; with no next key, it falls back to the previous key minus 1.
            anchorPage?.nextKey?.minus(anchorPage.data.size)
                ?: anchorPage?.prevKey?.minus(1)
        }

    private fun toLoadResult(
        requestPage: Int,
    ): (AvailableFundsOperationsHistory) -> LoadResult<Int, AvailableFundsHistoryItem> =
        { funds ->
            LoadResult.Page(funds.historyItems, getPrevKey(requestPage), getNextKey(funds))
        }

    /**
     * Key 0 is the first page, so it gets no previous key; every other offset gets -1.
     */
    private fun getPrevKey(page: Int): Int? = if (page == 0) null else -1

    private fun getNextKey(funds: AvailableFundsOperationsHistory) = funds.pagingInfo.nextOffset

    private fun loadHistory(params: LoadParams<Int>): Single<AvailableFundsOperationsHistory> = when (isInitialLoad(params)) {
        true -> Single.just(data.cache)
        false -> repository.downloadHistory(getRequestedPage(params))
    }

    /**
     * A null key still requests offset 0 but is not treated as initial, so it always downloads.
     */
    private fun isInitialLoad(params: LoadParams<Int>) = params.key == 0 && data.isCached

    private fun getRequestedPage(params: LoadParams<Int>) = (params.key ?: 0)

    private fun toErrorResult(
        error: Throwable,
    ): LoadResult<Int, AvailableFundsHistoryItem> {
        return LoadResult.Error(error)
    }
}
