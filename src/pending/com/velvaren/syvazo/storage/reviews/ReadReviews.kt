package com.velvaren.syvazo.storage.reviews

import androidx.paging.PagingSource

interface ReadReviews {

    fun getPagingSource(): PagingSource<*, *>

    /**
     * Null means no paging position has been stored for this product.
     */
    suspend fun getRemoteKey(productId: String): ProductReviewsRemoteKey?
}
