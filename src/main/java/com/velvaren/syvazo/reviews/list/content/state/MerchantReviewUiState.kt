/*
 * Holds a merchant's name and review message as immutable display labels.
 */
package com.velvaren.syvazo.reviews.list.content.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

@Immutable
data class MerchantReviewUiState(
    val merchantName: Label,
    val message: Label
)
