package com.velvaren.syvazo.storage.reviews

import io.reactivex.Completable

/** Writes the product reviews kept in the app database: a loaded page and the user's votes. */
interface WriteReviews {
    fun markUseful(reviewId: String): Completable
    fun markUseless(reviewId: String): Completable
    suspend fun save(data: SaveReviewsData)
}
