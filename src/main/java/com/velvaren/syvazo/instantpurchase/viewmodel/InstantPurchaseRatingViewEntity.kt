/*
 * Recommendation entry asking the user for a rating, with a title and separate like and dislike
 * callbacks.
 */
package com.velvaren.syvazo.instantpurchase.viewmodel

import com.velvaren.syvazo.common.model.Label

data class InstantPurchaseRatingViewEntity(
    val title: Label,
    val onLikeClick: () -> Unit,
    val onDislikeClick: () -> Unit,
) : InstantPurchaseRecommendationViewEntity()
