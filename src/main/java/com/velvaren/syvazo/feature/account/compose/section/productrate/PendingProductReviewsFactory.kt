/*
 * Builds the UI state for the pending product reviews section from an account's pending reviews.
 * createContent turns the optional products block into a title, up to three thumbnails and an
 * optional "+N" label, or wraps null when the block is absent. toImageUrls pulls each preview's
 * image URL string and hands the list to toThumbnails, which keeps the first three and wraps each
 * in an AssetRemoteUiState. The factory holds no state, so its methods can be called in any order.
 */
package com.velvaren.syvazo.feature.account.compose.section.productrate

import com.velvaren.syvazo.common.extension.isPositive
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.account.ProductPreview
import com.velvaren.syvazo.domain.review.AccountPendingReviews
import com.velvaren.syvazo.ui.compose.asset.AssetRemoteUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
public class PendingProductReviewsFactory {

    public fun createLoading(): PendingProductsReviewUiState {
        return PendingProductsReviewUiState.Loading
    }

    public fun createContent(
        pendingReviews: AccountPendingReviews,
    ): PendingProductsReviewUiState {
        val pendingProductsForReview = pendingReviews.products
        // Assigned exactly once in each branch of the if below, so it can stay a val.
        val pendingProductsReviewViewUiState: PendingProductsReviewViewUiState?

        if (pendingProductsForReview != null) {
            val titleUiState = MarkupTextUiState.fromMarkup(
                pendingProductsForReview.title.value
            )
            val productPreviews = pendingProductsForReview.products
            val thumbnails = toImageUrls(productPreviews)

            // The "+N" label comes from totalCount, not from the number of previews, so the two
            // may disagree.
            val itemsCount = pendingProductsForReview.totalCount
            val remainingItemsCountText = createRemainingCountText(itemsCount)

            pendingProductsReviewViewUiState =
                PendingProductsReviewViewUiState(titleUiState, thumbnails, remainingItemsCountText)
        } else {
            // A missing products block still yields Content rather than Loading, giving the same
            // result as createEmptyContent.
            pendingProductsReviewViewUiState = null
        }

        return PendingProductsReviewUiState.Content(pendingProductsReviewViewUiState)
    }

    public fun createEmptyContent(): PendingProductsReviewUiState {
        return PendingProductsReviewUiState.Content(null)
    }

    public fun toImageUrls(
        itemPreviews: List<ProductPreview>,
    ): List<AssetRemoteUiState> {
        val iterator = itemPreviews.iterator()
        // Presized to the preview count; URLs keep the order of the previews.
        val arrayList = ArrayList<String>(itemPreviews.size)

        while (iterator.hasNext()) {
            val preview = iterator.next()
            val imageUrl = preview.imageUrl.value
            arrayList.add(imageUrl)
        }

        // Every preview is mapped here, but toThumbnails keeps only the first three.
        return toThumbnails(arrayList)
    }

    public fun createRemainingCountText(itemsCount: Int): MarkupTextUiState? {
        // Only the first three thumbnails are shown; the rest are summarised as "+N".
        val value = itemsCount - 3
        val isPositive = value.isPositive()

        if (isPositive == false) {
            return null
        }

        val formattedRemainingItemsCount = "+" + value

        return MarkupTextUiState.fromText(formattedRemainingItemsCount)
    }

    public fun toThumbnails(collection: List<String>): List<AssetRemoteUiState> {
        // take(3) keeps the first three URLs in order; fewer URLs are kept as they are, and an
        // empty list gives an empty result.
        val urls = collection.take(3)
        val iterator = urls.iterator()
        val destination = ArrayList<AssetRemoteUiState>(urls.size)

        while (iterator.hasNext()) {
            val url = iterator.next()
            // Each URL becomes a single-entry ImageUrls for its own thumbnail.
            val imageUrls = ImageUrls.of(ImageUrl(url))
            val assetRemoteUiState = AssetRemoteUiState(imageUrls)
            destination.add(assetRemoteUiState)
        }

        return destination
    }

    public companion object
}
