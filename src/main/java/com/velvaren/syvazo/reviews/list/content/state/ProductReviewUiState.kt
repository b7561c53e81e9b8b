/*
 * Bundles a product review's title, creators and image URL into one immutable display value.
 */
package com.velvaren.syvazo.reviews.list.content.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

@Immutable
data class ProductReviewUiState(
    val title: Label,
    val creators: Label,
    val imageUrl: ImageUrl
)
