/*
 * Builds the UI state for the reviews list: the tab bar with titles and badge counts, the first
 * selected tab chosen from the navigation arguments, and the content state for each tab. Loaded
 * pending reviews become product or merchant item lists, or an empty state when there are none.
 * Skeleton states cover loading. Tab titles come from ReviewsResources, and the tab bar is
 * produced only when the remote config flag allows it.
 */
package com.velvaren.syvazo.reviews.list

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.review.PendingReviews
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.reviews.list.content.state.MerchantReviewUiState
import com.velvaren.syvazo.reviews.list.content.state.ProductReviewUiState
import com.velvaren.syvazo.reviews.list.state.PendingReviewsUiState
import com.velvaren.syvazo.reviews.list.state.ReviewsContentUiState
import com.velvaren.syvazo.reviews.list.tabs.state.ReviewsTab
import com.velvaren.syvazo.reviews.list.tabs.state.ReviewsTabUiState
import com.velvaren.syvazo.reviews.list.tabs.state.ReviewsTabsUiState

internal class ReviewsFactory(
    private val remoteConfig: RemoteConfigDataHolder,
    private val resources: ReviewsResources,
) {

    fun createTabsUiState(
        reviews: PendingReviews? = null,
        selectedTab: ReviewsTab? = null,
        args: ReviewsArgs,
    ) = ReviewsTabsUiState(
        selectedTab = selectedTab ?: initialTab(args),
        merchantsTab = merchantTabUiState(reviews),
        productsTab = productTabUiState(reviews),
    )

    /**
     * An online order id in the arguments opens the merchants tab; a product id alone, or no id at
     * all, opens products.
     */
    private fun initialTab(args: ReviewsArgs) = when {
        args.onlineOrderId != null -> ReviewsTab.MERCHANTS
        else -> ReviewsTab.PRODUCTS
    }

    private fun merchantTabUiState(reviews: PendingReviews?) = ReviewsTabUiState(
        title = resources.getMerchantTabTitle(),
        badge = reviews?.orderIds?.size.formatBadgeCount(),
    )

    private fun productTabUiState(reviews: PendingReviews?) = ReviewsTabUiState(
        title = resources.getProductTabTitle(),
        badge = reviews?.productIds?.size.formatBadgeCount(),
    )

    fun tabsStateIfEnabled(args: ReviewsArgs): ReviewsTabsUiState? {
        // Built without reviews, so both badges are null here; the whole state becomes null when
        // the tabs flag is off.
        val tabsState = createTabsUiState(args = args)
        return tabsState.takeIf { remoteConfig.isReviewsTabsEnabled() }
    }

    /**
     * As a when expression with no else, it must cover every subtype of the loaded state.
     */
    fun toContentState(reviews: PendingReviewsUiState) = when (reviews) {
        is PendingReviewsUiState.ProductPendingReviews -> productReviewsState(reviews)
        is PendingReviewsUiState.MerchantPendingReviews -> merchantReviewsState(reviews)
    }

    private fun productReviewsState(loaded: PendingReviewsUiState.ProductPendingReviews) =
        if (loaded.reviews.isEmpty()) ReviewsContentUiState.ProductReviewsEmpty
        else mapProductReviews(loaded)

    private fun mapProductReviews(loaded: PendingReviewsUiState.ProductPendingReviews) =
        ReviewsContentUiState.ProductReviews(
            reviews = loaded.reviews.map {
                // Title and creators become plain-text labels; the image URL passes through
                // unchanged.
                ProductReviewUiState(
                    title = Label.fromText(it.title.value),
                    creators = Label.fromText(it.creators.text),
                    imageUrl = it.imageUrl,
                )
            }
        )

    private fun merchantReviewsState(loaded: PendingReviewsUiState.MerchantPendingReviews) =
        if (loaded.reviews.isEmpty()) ReviewsContentUiState.MerchantReviewsEmpty
        else mapMerchantReviews(loaded)

    private fun mapMerchantReviews(loaded: PendingReviewsUiState.MerchantPendingReviews) =
        ReviewsContentUiState.MerchantReviews(
            items = loaded.reviews.map {
                MerchantReviewUiState(
                    merchantName = Label.fromText(it.merchant.name),
                    message = Label.fromText(it.text),
                )
            }
        )

    /**
     * Loading placeholder for the given tab.
     */
    fun skeletonFor(selectedTab: ReviewsTab) = when (selectedTab) {
        ReviewsTab.MERCHANTS -> ReviewsContentUiState.MerchantReviewsSkeleton
        ReviewsTab.PRODUCTS -> ReviewsContentUiState.ProductReviewsSkeleton
    }

    /**
     * Null or 0 gives no badge, 1 to 99 give their digits, and e.g. 150 gives "99+".
     */
    private fun Int?.formatBadgeCount() = when {
        this == null || this == 0 -> null
        this > 99 -> "99+"
        else -> this.toString()
    }
}
