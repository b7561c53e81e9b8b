package com.velvaren.syvazo.order.history.model

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.velvaren.syvazo.domain.order.online.OnlineOrder
import com.velvaren.syvazo.order.history.viewmodel.OnlineOrderUseCases
import kotlinx.coroutines.flow.Flow

/**
 * Pages the online order history for one set of search criteria, a page of [OnlineOrderSearchCriteria.limit] orders at a time.
 */
internal class OnlineOrderPager(private val pagingSourceFactory: OnlineOrderPagingSourceFactory) {

    fun pages(criteria: OnlineOrderSearchCriteria, useCases: OnlineOrderUseCases): Flow<PagingData<OnlineOrder>> =
        Pager(
            config = PagingConfig(pageSize = criteria.limit, enablePlaceholders = false),
            pagingSourceFactory = pagingSourceFactory.withCriteria(criteria).withUseCases(useCases),
        ).flow
}
