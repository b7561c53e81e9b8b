/*
 * Exposes the Room review DAO through separate read and write interfaces, passing each call
 * straight through; only the remote key is converted from its stored entity to the domain type,
 * staying null when none is stored.
 */
package com.velvaren.syvazo.storage.reviews

import com.velvaren.syvazo.product.support.domain.ProductReviewsRemoteKey
import androidx.paging.PagingSource
import com.velvaren.syvazo.storage.toProductReviewsRemoteKey
import io.reactivex.Completable

internal class ProductReviewsDao(
    private val dao: RoomProductReviewsDao
) : ReadReviews,
    WriteReviews {

    /**
     * The Int-keyed source of review entities is returned with its type arguments erased to star
     * projections.
     */
    override fun getPagingSource(): PagingSource<*, *> = dao.getPagingSource()
    override fun markUseful(reviewId: String): Completable = dao.markUseful(reviewId)
    override fun markUseless(reviewId: String): Completable = dao.markUseless(reviewId)

    override suspend fun getRemoteKey(productId: String): ProductReviewsRemoteKey? =
        dao.getRemoteKey(productId)?.toProductReviewsRemoteKey()

    override suspend fun save(data: SaveReviewsData): Unit = dao.save(data)
}
