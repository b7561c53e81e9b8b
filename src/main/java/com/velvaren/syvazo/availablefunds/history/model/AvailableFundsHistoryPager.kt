package com.velvaren.syvazo.availablefunds.history.model

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.velvaren.syvazo.common.paging.PagingWrapper
import com.velvaren.syvazo.common.paging.cachedFlowable
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsHistoryItem
import io.reactivex.Flowable
import kotlinx.coroutines.CoroutineScope

/**
 * Stores already created pager and paging config with the maker of its paging sources.
 */
class AvailableFundsHistoryPager(private val source: () -> AvailableFundsHistoryPagingSource) {
    /**
     * Created once per instance, so every observer shares the same Pager; each of its loads (the
     * first and every refresh) gets a new paging source from [source].
     */
    val pager by lazy {
        createPager()
    }

    fun observeHistory(scope: CoroutineScope): Flowable<PagingWrapper<AvailableFundsHistoryItem>> {
        // Wraps every PagingData emission so callers receive a PagingWrapper.
        return pager.cachedFlowable(scope)
            .map { PagingWrapper(it) }
    }

    private fun createPager() = Pager(createPagingConfig(), null, source)

    /**
     * Each page request asks for 10 items.
     */
    private fun createPagingConfig(): PagingConfig = PagingConfig(10)
}
