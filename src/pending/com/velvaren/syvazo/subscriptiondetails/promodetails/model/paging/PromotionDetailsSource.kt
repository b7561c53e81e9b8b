/*
 * Loads pages of promotion details as list view entities for Paging 3. load asks the repository
 * for the offset carried in the load params, converts the response with the load factory and item
 * actions, and returns a page keyed forward only. Failures are logged and returned as an error
 * result instead of being thrown. getRefreshKey derives a key from the page nearest the anchor.
 */
package com.velvaren.syvazo.subscriptiondetails.promodetails.model.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionDetails
import com.velvaren.syvazo.subscriptiondetails.promodetails.model.PromotionDetailsRepository
import com.velvaren.syvazo.subscriptiondetails.promodetails.viewmodel.PromotionDetailsItemActions
import com.velvaren.syvazo.subscriptiondetails.promodetails.viewmodel.PromotionDetailsLoadFactory
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class PromotionDetailsSource(
    private val actions: PromotionDetailsItemActions,
    private val criteria: PromotionDetailsCriteria,
    private val loadFactory: PromotionDetailsLoadFactory,
    private val repository: PromotionDetailsRepository
) : PagingSource<Int, RecyclableViewEntity>(){

    override suspend fun load(
        params: LoadParams<Int>
    ) = try {
        val response = requestDataWith(params)
        LoadResult.Page(
            data = loadFactory.createEntities(response, actions),
            prevKey = null,
            nextKey = getNextKey(response)
        )
    } catch (throwable: Throwable) {
        Timber.d(throwable, "Could not load promotion details.")
        LoadResult.Error(throwable)
    }

    override fun getRefreshKey(state: PagingState<Int, RecyclableViewEntity>): Int? {
        return state.anchorPosition.let { anchorPosition ->
            if (anchorPosition == null) {
                0
            } else {
                resolveAnchorKey(state, anchorPosition)
            }
        }
    }

    fun getNextKey(response: PromotionDetails): Int? {
        // An empty item list ends paging: a response with no products yields null even if it
        // reports a next offset.
        return if (!response.products.items.isEmpty()) {
            response.pagingInfo.nextOffset
        } else null
    }

    // Derives the refresh key from the keys of the page closest to the anchor position.
    private fun resolveAnchorKey(
        state: PagingState<Int, RecyclableViewEntity>,
        anchorPosition: Int
    ) = state.closestPageToPosition(anchorPosition)?.let { page ->
        when {
            // load always sets prevKey to null, so this branch is skipped and the nearest page's
            // nextKey is used instead; for example, a nextKey of 20 gives 19.
            page.prevKey != null -> {
                return@let requireNotNull(page.prevKey) + 1
            }
            page.nextKey != null -> {
                return@let requireNotNull(page.nextKey) - 1
            }
            else -> return@let null
        }
    } ?: 0

    private suspend fun requestDataWith(params: LoadParams<Int>): PromotionDetails {
        // Refresh always requests offset 0, whatever key is passed in.
        val offset = when (params) {
            is LoadParams.Refresh -> 0
            is LoadParams.Append -> params.key
            is LoadParams.Prepend -> params.key
        }
        return repository.loadDetails(offset, criteria.promotionId).await()
    }
}
