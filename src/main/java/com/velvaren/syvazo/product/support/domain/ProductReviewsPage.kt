package com.velvaren.syvazo.product.support.domain

import com.velvaren.syvazo.domain.PagingInfo
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductReviewDetails
import com.velvaren.syvazo.domain.sort.SortOrder
import com.velvaren.syvazo.domain.ui.tooltip.Tooltip

/**
 * One page of a product's reviews: the reviews, their counts, the paging, whether the user may
 * add one, the sort order used and the ones allowed, and the tooltip when the backend sends one.
 */
data class ProductReviewsPage(
    val reviews: List<ProductReview>,
    val details: ProductReviewDetails,
    val pagingInfo: PagingInfo,
    val canAddReview: Boolean,
    val usedSortOrder: SortOrder,
    val allowedSortOrders: List<SortOrder>,
    val tooltip: Tooltip?,
) {
    /** True when no page follows this one. */
    val isLastPage: Boolean get() = pagingInfo.nextOffset == null
}

/** What page of a product's reviews to fetch: the product, its merchant, the first review's offset. */
data class ProductReviewsParams(
    val productId: ProductId,
    val merchantId: String? = null,
    val paging: Int = 0,
)
