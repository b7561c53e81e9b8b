/*
 * Read side of review storage: a paging source over stored reviews and each product's nullable
 * remote key.
 */
package com.velvaren.syvazo.storage.reviews

import com.velvaren.syvazo.product.support.domain.ProductReviewsRemoteKey
import androidx.paging.PagingSource

interface ReadReviews {

    fun getPagingSource(): PagingSource<*, *>

    suspend fun getRemoteKey(productId: String): ProductReviewsRemoteKey?
}
