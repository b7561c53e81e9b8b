/*
 * Builds a Paging 3 stream of promotion detail view entities for one promotion. observeResults
 * creates a Pager whose source lambda reconfigures the shared factory with the criteria and item
 * actions each time it is called, then caches the flow in the given scope and wraps each
 * PagingData in PagingWrapper.
 */
package com.velvaren.syvazo.subscriptiondetails.promodetails.model.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.velvaren.syvazo.common.paging.PagingWrapper
import com.velvaren.syvazo.subscriptiondetails.promodetails.viewmodel.PromotionDetailsItemActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

class PromotionDetailsPager(
    private val factory: PromotionDetailsSourceFactory
) {

    fun observeResults(criteria: PromotionDetailsCriteria, scope: CoroutineScope, actions: PromotionDetailsItemActions) =
        createPager(criteria, actions).flow
            .cachedIn(scope)
            .map { PagingWrapper(it) }

    private fun createPager(criteria: PromotionDetailsCriteria, actions: PromotionDetailsItemActions) =
        Pager(
            createPagingConfig(criteria),
            pagingSourceFactory = { createSource(criteria, actions) }
        )

    private fun createSource(criteria: PromotionDetailsCriteria, actions: PromotionDetailsItemActions) =
        factory.withParams(criteria, actions).invoke()

    private fun createPagingConfig(criteria: PromotionDetailsCriteria) =
        PagingConfig(
            pageSize = criteria.limit,
            initialLoadSize = PromotionDetailsPagingDefaults.limitPerPage,
            prefetchDistance = PromotionDetailsPagingDefaults.prefetchDistance,
            enablePlaceholders = false
        )
}
