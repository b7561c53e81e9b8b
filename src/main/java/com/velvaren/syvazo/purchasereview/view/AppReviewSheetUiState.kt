/*
 * An immutable snapshot the review sheet renders from. The two button fields hold drawable
 * resource IDs that are passed to painterResource.
 */
package com.velvaren.syvazo.purchasereview.view

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.domain.purchase.apprating.PurchaseAppRatingSelection

@Immutable
data class AppReviewSheetUiState(
    val userSelection: PurchaseAppRatingSelection?,
    val likeButton: Int,
    val dislikeButton: Int,
    val isDislikeContentVisible: Boolean,
)
