/*
 * Converts product API response models into the product-support domain types, with one extension
 * function per model. toProductReviewsPage is the entry point for a reviews response: it maps each
 * review with toProductReview, the review details with toProductReviewDetails and every sort order
 * with toSortOrder. Paging, tooltip, money and markup fields go to mappers in the network model
 * package. The functions only copy or wrap fields and keep no state.
 */
package com.velvaren.syvazo.product.support.mapping

import com.velvaren.syvazo.domain.APIProductReviews
import com.velvaren.syvazo.domain.APIProductReviewsSortOrder
import com.velvaren.syvazo.domain.APIReview
import com.velvaren.syvazo.domain.APIReviewDetails
import com.velvaren.syvazo.domain.APIVariantPrice
import com.velvaren.syvazo.domain.Score
import com.velvaren.syvazo.domain.datetime.LocalDate
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductReviewDetails
import com.velvaren.syvazo.domain.sort.SortOrder
import com.velvaren.syvazo.network.model.mappers.box.toMoney
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toPagingInfo
import com.velvaren.syvazo.network.model.toTooltip
import com.velvaren.syvazo.product.support.domain.ProductReview
import com.velvaren.syvazo.product.support.domain.ProductReviewAuthor
import com.velvaren.syvazo.product.support.domain.ProductReviewId
import com.velvaren.syvazo.product.support.domain.ProductReviewsPage
import com.velvaren.syvazo.product.support.domain.ProductVariantPrice

/**
 * Both counts pass through toMarkupString, so the domain holds them as markup strings rather than
 * raw values.
 */
fun APIReviewDetails.toProductReviewDetails() = ProductReviewDetails(
    totalReviews = totalReviews.toMarkupString(),
    hiddenReviews = hiddenReviews.toMarkupString()
)

fun APIProductReviewsSortOrder.toSortOrder() =
    SortOrder(
        name = name,
        type = type
    )

/**
 * The raw id, author and score are wrapped in their domain value types. The date is rebuilt from
 * the string form of submitDate.toLocalDate(), and the API's granted flags become the isMarkedAs
 * fields.
 */
fun APIReview.toProductReview() = ProductReview(
    id = ProductReviewId(id),
    author = ProductReviewAuthor(author),
    text = review,
    score = Score(score),
    date = LocalDate(submitDate.toLocalDate().toString()),
    usefulCount = usefulCount,
    uselessCount = uselessCount,
    isMarkedAsUseful = isUsefulGranted,
    isMarkedAsUseless = isUselessGranted,
    approved = approved,
    verified = verified,
    commercial = commercial
)

/**
 * The tooltip is optional, so a null API tooltip stays null instead of being mapped. The review
 * list and the sort-order list keep their API order.
 */
fun APIProductReviews.toProductReviewsPage() = ProductReviewsPage(
    reviews = reviews.map { review -> review.toProductReview() },
    details = reviewDetails.toProductReviewDetails(),
    pagingInfo = pagingInfo.toPagingInfo(),
    canAddReview = canAddReview,
    usedSortOrder = usedSortOrder.toSortOrder(),
    allowedSortOrders = allowedSortOrders.map { it.toSortOrder() },
    tooltip = tooltip?.toTooltip()
)

/**
 * Only the product id and the current price are carried over, and the price is converted through
 * toMoney.
 */
fun APIVariantPrice.toProductVariantPrice() = ProductVariantPrice(
    productId = ProductId(productId),
    currentPrice = currentPrice.toMoney()
)
