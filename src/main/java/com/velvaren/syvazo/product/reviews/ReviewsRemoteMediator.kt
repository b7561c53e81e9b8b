/*
 * Fills the local review store from the network for a Paging pager. load picks an offset,
 * downloads that page through the use case, and saves the reviews together with the page's next
 * offset as the product's remote key. withCriteria must be called before the first load, because
 * every step reads the product id from criteria. Refresh starts at offset 0 and is saved flagged
 * as a refresh, append continues from the stored key, and prepend never loads.
 */
package com.velvaren.syvazo.product.reviews

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import com.velvaren.syvazo.product.reviews.usecase.DownloadProductReviews
import com.velvaren.syvazo.product.support.domain.ProductReviewsPage
import com.velvaren.syvazo.product.support.domain.ProductReviewsParams
import com.velvaren.syvazo.storage.reviews.ProductReviewsEntity
import com.velvaren.syvazo.storage.reviews.ReadReviews
import com.velvaren.syvazo.storage.reviews.SaveReviewsData
import com.velvaren.syvazo.storage.reviews.WriteReviews
import kotlinx.coroutines.rx2.await
import timber.log.Timber

@OptIn(ExperimentalPagingApi::class)
class ReviewsRemoteMediator(
    private val downloadProductReviews: DownloadProductReviews,
    private val read: ReadReviews,
    private val write: WriteReviews
) : RemoteMediator<Int, ProductReviewsEntity>() {

    private lateinit var criteria: ReviewsCriteria

    fun withCriteria(criteria: ReviewsCriteria): ReviewsRemoteMediator {
        this.criteria = criteria
        return this
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ProductReviewsEntity>
    ): MediatorResult {
        // A null key ends pagination without a request. This always happens for prepend, and for
        // append when no remote key is stored for the product.
        val loadKey = resolveKey(loadType) ?: return MediatorResult
            .Success(endOfPaginationReached = true)

        // A download failure is logged and returned as Error, so nothing is written.
        val response = downloadPage(loadKey)
            .onFailure { Timber.e(it, "Could not download product reviews.") }
            .getOrElse { return MediatorResult.Error(it) }

        savePage(loadType, response)

        return MediatorResult.Success(endOfPaginationReached = response.isLastPage)
    }

    private suspend fun resolveKey(type: LoadType): Int? = when (type) {
        LoadType.REFRESH -> 0
        LoadType.PREPEND -> null
        LoadType.APPEND -> findNextOffset()
    }

    /**
     * Wraps the Rx result in Result, so errors reach load as a value instead of being thrown from
     * await.
     */
    private suspend fun downloadPage(loadKey: Int): Result<ProductReviewsPage> {
        return downloadProductReviews(buildParams(loadKey))
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }
            .await()
    }

    private suspend fun findNextOffset(): Int? {
        return read.getRemoteKey(criteria.productId.value)?.nextOffset
    }

    private fun buildParams(key: Int?): ProductReviewsParams {
        return ProductReviewsParams(
            productId = criteria.productId,
            paging = key ?: 0
        )
    }

    /**
     * The saved nextOffset becomes the key that the next append reads back through findNextOffset.
     */
    private suspend fun savePage(loadType: LoadType, page: ProductReviewsPage) {
        write.save(
            SaveReviewsData(
                shouldRefresh = loadType == LoadType.REFRESH,
                productId = criteria.productId.value,
                nextOffset = page.pagingInfo.nextOffset,
                reviews = page.reviews
            )
        )
    }
}
