package com.velvaren.syvazo.reviews.list.placeholder.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.reviews.list.ReviewsResources

@Immutable
sealed class ReviewsPlaceholderUiState(
    val iconRes: Int,
    val titleRes: Int,
    val subtitleRes: Int
) {
    /**
     * Both objects share titleRes, so only the icon and subtitle tell the product and merchant
     * placeholders apart.
     */
    data object Products : ReviewsPlaceholderUiState(
        iconRes = ReviewsResources.Painters.placeholderIconRes,
        titleRes = ReviewsResources.Texts.titleRes,
        subtitleRes = ReviewsResources.Texts.productSubtitleRes
    )

    data object Merchants : ReviewsPlaceholderUiState(
        iconRes = ReviewsResources.Painters.badgeIconRes,
        titleRes = ReviewsResources.Texts.titleRes,
        subtitleRes = ReviewsResources.Texts.merchantSubtitleRes
    )
}
