package com.velvaren.syvazo.product.reviews

import com.velvaren.syvazo.product.reviews.usecase.AddProductReviewRating
import com.velvaren.syvazo.product.reviews.usecase.DownloadProductReviews
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions of the product reviews' own use cases: a vote on a review, sent to the backend
 * and then kept in the app database, and the reviews' download and pager. The generated product
 * module defines the review view models, the vote type and the regulations cache.
 */
private val productReviewsModule = module {
    factory { AddProductReviewRating(dao = get(), network = get()) }
    factory { DownloadProductReviews(network = get()) }
    factory { ReviewsRemoteMediator(downloadProductReviews = get(), read = get(), write = get()) }
    factory { ReviewsPager(read = get(), remoteMediator = get()) }
}

fun getProductReviewsModule(): Module = productReviewsModule
