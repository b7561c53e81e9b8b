/*
 * Converts network search responses into domain search models. The result mapper maps each API
 * product with toSearchProduct, which wraps raw ids and strings in domain value types and passes
 * nested fields to the network model mappers. Absent optional API fields stay null in the domain
 * model, with two exceptions: missing additionalProfits become an empty list, and a missing
 * category list falls back to the main category. A sponsored ad is built only when both its ad
 * info and tooltip are present.
 */
package com.velvaren.syvazo.data.search.mapper

import com.velvaren.syvazo.domain.APIProductCategory
import com.velvaren.syvazo.domain.APIProductInStoreAvailability
import com.velvaren.syvazo.domain.APISearchProduct
import com.velvaren.syvazo.domain.APISearchProductsResult
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.domain.productsearch.SearchProductAvailability
import com.velvaren.syvazo.domain.productsearch.SearchProductSponsoredAd
import com.velvaren.syvazo.domain.productsearch.SearchProductsResult
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.domain.purchase.cart.ProductPurchaseIds
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.network.model.toAdsConfiguration
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toPagingInfo
import com.velvaren.syvazo.network.model.toProductEnergyClass
import com.velvaren.syvazo.network.model.toRibbon
import com.velvaren.syvazo.network.model.toTooltip
import com.velvaren.syvazo.network.model.toTooltipDetails
import com.velvaren.syvazo.network.model.mappers.box.toAdsSliderBox
import com.velvaren.syvazo.network.model.mappers.offer.toDeliveryPromise
import com.velvaren.syvazo.network.model.mappers.product.toProductCategory
import com.velvaren.syvazo.network.model.mappers.product.toProductCreator
import com.velvaren.syvazo.network.model.mappers.product.toProductPrice
import com.velvaren.syvazo.network.model.mappers.product.toProductProfit
import com.velvaren.syvazo.network.model.mappers.product.toProductRating
import com.velvaren.syvazo.network.model.mappers.product.toProductRibbon
import com.velvaren.syvazo.network.model.mappers.product.toProductStatus

/**
 * Product id and cart item id are grouped into one ProductPurchaseIds value. The merchant id is
 * passed through toString because MerchantId holds a string. List fields are mapped element by
 * element in their original order.
 */
internal fun APISearchProduct.toSearchProduct() = SearchProduct(
    purchaseIds = ProductPurchaseIds(
        productId = ProductId(id),
        cartItemId = CartItemId(cartItemId)
    ),
    title = ProductTitle(title),
    mainCategory = mainCategory.toProductCategory(),
    categories = categoryList.toCategoryHierarchy(mainCategory),
    merchantId = MerchantId(merchantId.toString()),
    thumbnails = thumbnails.thumbnailUrls.map(::ImageUrl),
    productPrice = productPrice.toProductPrice(),
    priceRibbons = ribbons.map { it.toRibbon() },
    rating = rating.toProductRating(),
    creators = ProductCreators(creators.map { it.toProductCreator() }),
    subtitle = subtitle?.let(::ProductSubtitle),
    ribbon = ribbon?.toProductRibbon(),
    messages = messages.map { it.toMarkupString() },
    additionalProfits = additionalProfits.orEmpty().map { it.toProductProfit() },
    status = status.toProductStatus(),
    availability = productAvailability?.toSearchProductAvailability(),
    sponsoredAd = toSponsoredAd(),
    energyClass = energyClass?.toProductEnergyClass(),
    description = description?.toMarkupString(),
    deliveryPromise = deliveryPromise?.toDeliveryPromise(),
    adsConfig = adsConfig?.toAdsConfiguration()
)

/**
 * The when is an expression over the enum with no else branch, so adding a constant to
 * APIProductInStoreAvailability breaks compilation here until it is mapped.
 */
internal fun APIProductInStoreAvailability.toSearchProductAvailability(): SearchProductAvailability {
    return when (this) {
        APIProductInStoreAvailability.AVAILABLE -> SearchProductAvailability.AVAILABLE
        APIProductInStoreAvailability.ONLY_IN_STORE -> SearchProductAvailability.ONLY_IN_STORE
        APIProductInStoreAvailability.LIMITED_QUANTITY -> SearchProductAvailability.LIMITED_QUANTITY
        APIProductInStoreAvailability.UNAVAILABLE -> SearchProductAvailability.UNAVAILABLE
    }
}

/**
 * Products keep the API order. productsCount is copied as given rather than counted from the
 * mapped list, and the optional tooltip, slider and category fields stay null when absent.
 */
internal fun APISearchProductsResult.toSearchProductsResult() = SearchProductsResult(
    adsSliderBox = adsSlider?.toAdsSliderBox(),
    searchProducts = products.map { it.toSearchProduct() },
    productsCount = productsCount,
    pagingInfo = pagingInfo.toPagingInfo(),
    ccReservationMessage = ccReservationMessage?.toTooltipDetails(),
    searchCategoryId = searchCategoryId?.let(::ProductCategoryId),
    ratingLawDetails = ratingLawDetails?.toTooltipDetails(),
)

// Falls back to the main category alone when no category hierarchy is given.
internal fun Array<APIProductCategory>?.toCategoryHierarchy(
    mainCategory: APIProductCategory
): ProductCategoryHierarchy {
    // Both a null array and an empty array take the fallback. For example, null yields a hierarchy
    // of just the main category.
    return if (this.isNullOrEmpty()) {
        ProductCategoryHierarchy(listOf(mainCategory.toProductCategory()))
    } else {
        // When categories are given, the main category is not added. For example, [A, B] maps to a
        // hierarchy of [A, B] in that order.
        val hierarchy = this.map { it.toProductCategory() }
        ProductCategoryHierarchy(hierarchy)
    }
}

/**
 * Both fields are required. If adInfo is present but adsTooltip is null, for example, the product
 * has no sponsored ad and this returns null.
 */
internal fun APISearchProduct.toSponsoredAd(): SearchProductSponsoredAd? {
    val safeAdInfo = adInfo ?: return null
    val safeTooltip = adsTooltip ?: return null
    return SearchProductSponsoredAd(
        adInfo = SponsoredAdInfo(safeAdInfo),
        adsTooltip = safeTooltip.toTooltip()
    )
}
