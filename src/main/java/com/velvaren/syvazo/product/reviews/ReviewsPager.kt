/*
 * Builds a Paging flow for one product's reviews. Pages are read from the database's paging
 * source, and the remote mediator, bound to the criteria, fetches more reviews into it. Each
 * stored entity is mapped to a ProductReview on the way out.
 */
package com.velvaren.syvazo.product.reviews

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import com.velvaren.syvazo.product.support.domain.ProductReview
import com.velvaren.syvazo.storage.reviews.ProductReviewsEntity
import com.velvaren.syvazo.storage.reviews.ReadReviews
import com.velvaren.syvazo.storage.toProductReview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Pages a product's reviews: the ones kept in the app database, which [ReviewsRemoteMediator]
 * fills from the backend page by page.
 */
@OptIn(ExperimentalPagingApi::class)
class ReviewsPager(
    private val read: ReadReviews,
    private val remoteMediator: ReviewsRemoteMediator,
) {

    /**
     * Generic types are erased, so this cast is not checked when it runs; the annotation only
     * silences the warning.
     */
    @Suppress("UNCHECKED_CAST")
    fun load(criteria: ReviewsCriteria): Flow<PagingData<ProductReview>> =
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            remoteMediator = remoteMediator.withCriteria(criteria),
        ) { read.getPagingSource() as PagingSource<Int, ProductReviewsEntity> }
            .flow
            .map { page -> page.map { it.toProductReview() } }

    private companion object {
        /**
         * Ten reviews per page. PagingConfig's default first load is three pages, so the first
         * load brings 30 reviews.
         */
        const val PAGE_SIZE = 10
    }
}
