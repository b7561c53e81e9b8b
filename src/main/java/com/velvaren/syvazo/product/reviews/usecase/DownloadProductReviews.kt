package com.velvaren.syvazo.product.reviews.usecase

import com.velvaren.syvazo.product.support.domain.ProductReviewsPage
import com.velvaren.syvazo.product.support.domain.ProductReviewsParams
import com.velvaren.syvazo.product.support.network.ProductNetwork
import io.reactivex.Single

/** Downloads one page of a product's reviews from the backend. */
class DownloadProductReviews(private val network: ProductNetwork) {

    operator fun invoke(params: ProductReviewsParams): Single<ProductReviewsPage> = network.fetchReviews(params)
}
