/*
 * Maps API pending-review payloads to domain models. PendingReviews holds only product and order
 * ids. Merchant reviews are keyed by order, and product reviews describe a product. Each list
 * wrapper maps its entries with the single-review converter in this file and converts optional
 * markup text. Shared product, creator, category and merchant converters come from the product and
 * offer mappers. The functions are stateless.
 */
package com.velvaren.syvazo.network.model.mappers.review

import com.velvaren.syvazo.domain.APICreator
import com.velvaren.syvazo.domain.APIMerchantPendingReview
import com.velvaren.syvazo.domain.APIMerchantPendingReviewsList
import com.velvaren.syvazo.domain.APIPendingReviews
import com.velvaren.syvazo.domain.APIProductCategory
import com.velvaren.syvazo.domain.APIProductId
import com.velvaren.syvazo.domain.APIProductPendingReview
import com.velvaren.syvazo.domain.APIProductPendingReviewsList
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.review.PendingReviews
import com.velvaren.syvazo.domain.review.merchant.pending.MerchantPendingReview
import com.velvaren.syvazo.domain.review.merchant.pending.MerchantPendingReviewsList
import com.velvaren.syvazo.domain.review.product.pending.ProductPendingReview
import com.velvaren.syvazo.domain.review.product.pending.ProductPendingReviewsList
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toProductId
import com.velvaren.syvazo.network.model.mappers.offer.toMerchant
import com.velvaren.syvazo.network.model.mappers.product.toProductCategory
import com.velvaren.syvazo.network.model.mappers.product.toProductCreator

/**
 * Product ids go through toProductId, while raw order ids are passed straight to the OnlineOrderId
 * constructor by reference. Empty id lists give empty domain lists.
 */
fun APIPendingReviews.toPendingReviews() =
    PendingReviews(
        productIds = productIds.map(APIProductId::toProductId),
        orderIds = orderIds.map(::OnlineOrderId)
    )

/**
 * text is copied as-is, while description is parsed with toMarkupString. Each image URL string is
 * wrapped separately, keeping the order of the list.
 */
fun APIMerchantPendingReview.toMerchantPendingReview() =
    MerchantPendingReview(
        orderId = OnlineOrderId(orderId),
        merchant = merchant.toMerchant(),
        text = text,
        description = description.toMarkupString(),
        imageUrls = imageUrls.map(::ImageUrl)
    )

/**
 * A null text leaves the domain text null, but the reviews are still mapped, and an empty review
 * list stays empty.
 */
fun APIMerchantPendingReviewsList.toMerchantPendingReviewsList() =
    MerchantPendingReviewsList(
        reviews = reviews.map(APIMerchantPendingReview::toMerchantPendingReview),
        text = text?.toMarkupString()
    )

/**
 * The API productId becomes the domain id. Title and image URL are wrapped directly, without null
 * checks.
 */
fun APIProductPendingReview.toProductPendingReview() =
    ProductPendingReview(
        id = productId.toProductId(),
        title = ProductTitle(title),
        creators = ProductCreators(creators.map(APICreator::toProductCreator)),
        imageUrl = ImageUrl(imageUrl),
        categories = ProductCategoryHierarchy(categoryList.map(APIProductCategory::toProductCategory))
    )

/**
 * Same shape as the merchant list mapping: entries are mapped one by one, and a missing text stays
 * null.
 */
fun APIProductPendingReviewsList.toProductPendingReviewsList() =
    ProductPendingReviewsList(
        reviews = reviews.map(APIProductPendingReview::toProductPendingReview),
        text = text?.toMarkupString()
    )
