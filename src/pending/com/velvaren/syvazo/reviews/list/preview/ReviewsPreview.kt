/*
 * Supplies Compose previews with six screen states covering empty, skeleton and loaded content for
 * both the products and merchants tabs. Each private value pairs a tabs state from
 * ReviewsTabsPreview with the matching content state, and values emits all six in a fixed order.
 */
package com.velvaren.syvazo.reviews.list.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.reviews.list.content.preview.MerchantReviewItemPreview
import com.velvaren.syvazo.reviews.list.content.preview.ProductReviewItemPreview
import com.velvaren.syvazo.reviews.list.state.ReviewsContentUiState
import com.velvaren.syvazo.reviews.list.tabs.preview.ReviewsTabsPreview

class ReviewsPreview : PreviewParameterProvider<ReviewsScreenPreviewData> {

    /**
     * Each entry builds a fresh ReviewsTabsPreview only to read one of its properties.
     */
    private val productEmptyData = ReviewsScreenPreviewData(
        tabs = ReviewsTabsPreview().productsEmpty,
        content = ReviewsContentUiState.ProductReviewsEmpty
    )
    private val merchantEmptyData = ReviewsScreenPreviewData(
        tabs = ReviewsTabsPreview().merchantEmpty,
        content = ReviewsContentUiState.MerchantReviewsEmpty
    )
    /**
     * The skeleton states reuse the empty tabs states, not the loaded ones.
     */
    private val productSkeletonData = ReviewsScreenPreviewData(
        tabs = ReviewsTabsPreview().productsEmpty,
        content = ReviewsContentUiState.ProductReviewsSkeleton
    )
    private val merchantSkeletonData = ReviewsScreenPreviewData(
        tabs = ReviewsTabsPreview().merchantEmpty,
        content = ReviewsContentUiState.MerchantReviewsSkeleton
    )
    /**
     * The loaded content wraps every item from the item preview provider, turning its sequence
     * into a list.
     */
    private val productReviewsData = ReviewsScreenPreviewData(
        tabs = ReviewsTabsPreview().productsLoaded,
        content = ReviewsContentUiState.ProductReviews(ProductReviewItemPreview().values.toList())
    )
    private val merchantReviewsData = ReviewsScreenPreviewData(
        tabs = ReviewsTabsPreview().merchantLoaded,
        content = ReviewsContentUiState.MerchantReviews(MerchantReviewItemPreview().values.toList())
    )

    override val values: Sequence<ReviewsScreenPreviewData> = sequenceOf(
        productEmptyData,
        merchantEmptyData,
        productSkeletonData,
        merchantSkeletonData,
        productReviewsData,
        merchantReviewsData
    )
}
