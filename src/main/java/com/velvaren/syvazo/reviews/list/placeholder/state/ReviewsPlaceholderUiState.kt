/*
 * Describes the two placeholders for empty review lists as fixed sets of resource ids. Each
 * variant passes an icon, a title and a subtitle id to the sealed base, so a renderer reads the
 * three fields without branching.
 */
package com.velvaren.syvazo.reviews.list.placeholder.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.reviews.list.ReviewsResources

@Immutable
sealed class ReviewsPlaceholderUiState(
    val iconRes: Int,
    val titleRes: Int,
    val subtitleRes: Int
) {
    data object Products : ReviewsPlaceholderUiState(
        iconRes = ReviewsResources.Painters.getPlaceholderIconRes(),
        titleRes = ReviewsResources.Texts.getSubtitleRes(),
        subtitleRes = ReviewsResources.Texts.getProductTitleRes()
    )

    /**
     * Shares the Products title resource and differs only in icon and subtitle.
     */
    data object Merchants : ReviewsPlaceholderUiState(
        iconRes = ReviewsResources.Painters.getBadgeIconRes(),
        titleRes = ReviewsResources.Texts.getSubtitleRes(),
        subtitleRes = ReviewsResources.Texts.getMerchantTitleRes()
    )
}
