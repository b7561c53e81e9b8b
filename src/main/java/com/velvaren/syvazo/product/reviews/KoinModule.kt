package com.velvaren.syvazo.product.reviews

import com.velvaren.syvazo.product.reviews.usecase.AddProductReviewRating
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions of the product reviews' own use cases: a vote on a review, sent to the backend
 * and then kept in the app database. The generated product module defines the review view models,
 * the vote type and the regulations cache; the review downloads and pager wait out of the build
 * (see the README).
 */
private val productReviewsModule = module {
    factory { AddProductReviewRating(dao = get(), network = get()) }
}

fun getProductReviewsModule(): Module = productReviewsModule
