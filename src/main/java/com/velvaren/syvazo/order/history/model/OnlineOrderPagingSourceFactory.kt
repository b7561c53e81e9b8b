/*
 * Builds a paging source from the repository plus the criteria and use cases set through two
 * chainable setters. Both setters must run before invoke, or the notNull delegates throw
 * IllegalStateException. Each invoke creates a new source, so changed criteria apply only to
 * sources created afterwards.
 */
package com.velvaren.syvazo.order.history.model

import androidx.paging.PagingSource
import androidx.paging.PagingSourceFactory
import com.velvaren.syvazo.domain.order.online.OnlineOrder
import com.velvaren.syvazo.order.history.viewmodel.OnlineOrderUseCases
import kotlin.properties.Delegates

internal class OnlineOrderPagingSourceFactory(
    private val repository: OrderHistoryRepository
) : PagingSourceFactory<Int, OnlineOrder> {

    private var criteria: OnlineOrderSearchCriteria by Delegates.notNull()
    private var useCases: OnlineOrderUseCases by Delegates.notNull()

    fun withCriteria(criteria: OnlineOrderSearchCriteria): OnlineOrderPagingSourceFactory {
        this.criteria = criteria
        return this
    }

    fun withUseCases(useCases: OnlineOrderUseCases): OnlineOrderPagingSourceFactory {
        this.useCases = useCases
        return this
    }

    override fun invoke(): PagingSource<Int, OnlineOrder> = OnlineOrderPagingSource(criteria, repository, useCases)

}
