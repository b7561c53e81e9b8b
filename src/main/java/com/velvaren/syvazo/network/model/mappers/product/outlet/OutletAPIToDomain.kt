/*
 * Turns API outlet product responses into domain models. toProductOutletItems is the entry point.
 * It wraps plain fields in domain value types and passes each nested list element through a
 * per-element converter. One of those converters is toOutletOffer, which relies on the filter-type
 * and delivery-details mappers defined here. Nullable API parts stay null in the domain result
 * instead of getting defaults. The functions keep no state, so they can be called in any order.
 */
package com.velvaren.syvazo.network.model.mappers.product.outlet

import com.velvaren.syvazo.domain.APICreator
import com.velvaren.syvazo.domain.APIOutletFilter
import com.velvaren.syvazo.domain.APIOutletFilterType
import com.velvaren.syvazo.domain.APIOutletOffer
import com.velvaren.syvazo.domain.APIOutletOfferDeliveryDetails
import com.velvaren.syvazo.domain.APIProductCategory
import com.velvaren.syvazo.domain.APIProductOutletItems
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.outlet.OutletFilter
import com.velvaren.syvazo.domain.product.outlet.OutletFilterType
import com.velvaren.syvazo.domain.product.outlet.OutletOffer
import com.velvaren.syvazo.domain.product.outlet.OutletOfferDeliveryDetails
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toPriceRibbon
import com.velvaren.syvazo.network.model.toProductId
import com.velvaren.syvazo.network.model.mappers.offer.toOtherOffer
import com.velvaren.syvazo.network.model.mappers.product.toMerchantsInfo
import com.velvaren.syvazo.network.model.mappers.product.toProductAvailableFundsInfo
import com.velvaren.syvazo.network.model.mappers.product.toProductCategory
import com.velvaren.syvazo.network.model.mappers.product.toProductCreator
import com.velvaren.syvazo.network.model.mappers.product.toProductPrice
import com.velvaren.syvazo.network.model.mappers.product.toProductStatus
import com.velvaren.syvazo.network.model.mappers.product.toRecommendedProducts

fun APIOutletFilter.toOutletFilter() =
    OutletFilter(
        name = name,
        type = type.toOutletFilterType()
    )

/**
 * This when is an expression with no else branch, so the compiler demands a branch for every API
 * filter type. Each value maps to the domain constant of the same name.
 */
fun APIOutletFilterType.toOutletFilterType() =
    when (this) {
        APIOutletFilterType.ALL -> OutletFilterType.ALL
        APIOutletFilterType.USED -> OutletFilterType.USED
        APIOutletFilterType.DAMAGED_PACKAGING -> OutletFilterType.DAMAGED_PACKAGING
        APIOutletFilterType.REFURBISHED -> OutletFilterType.REFURBISHED
    }

/**
 * The API markupString becomes productStatusTitle, and filterType reuses toOutletFilterType. When
 * deliveryDetails is absent, outletDeliveryDetails is null instead of an empty details object.
 */
fun APIOutletOffer.toOutletOffer() =
    OutletOffer(
        price = price.toProductPrice(),
        status = status.toProductStatus(),
        offer = offer.toOtherOffer(),
        productStatusTitle = markupString.toMarkupString(),
        filterType = filterType.toOutletFilterType(),
        outletDeliveryDetails = deliveryDetails?.toOutletOfferDeliveryDetails()
    )

/**
 * The API description field becomes subtitle. Each of the three fields is null-checked on its own,
 * so details with only a ribbon map to a title and subtitle of null and a converted ribbon.
 */
fun APIOutletOfferDeliveryDetails.toOutletOfferDeliveryDetails() =
    OutletOfferDeliveryDetails(
        title = title?.toMarkupString(),
        subtitle = description?.toMarkupString(),
        ribbon = ribbon?.toPriceRibbon()
    )

/**
 * merchantId is wrapped in its string form, so a numeric 42 becomes MerchantId("42"), and null
 * stays null. Categories, creators, offers and filters are mapped element by element, so their
 * order and count are kept. An empty API list gives an empty domain list.
 */
fun APIProductOutletItems.toProductOutletItems() =
    ProductOutletItems(
        productId = productId.toProductId(),
        merchantId = merchantId?.let { MerchantId(it.toString()) },
        title = ProductTitle(title),
        imageUrl = ImageUrl(imageUrl),
        mainCategory = mainCategory.toProductCategory(),
        categories = ProductCategoryHierarchy(categoryList.map(APIProductCategory::toProductCategory)),
        creators = ProductCreators(creators.map(APICreator::toProductCreator)),
        merchantsInfo = merchantsInfo.toMerchantsInfo(),
        outletOffers = outletOffers.map(APIOutletOffer::toOutletOffer),
        status = status.toProductStatus(),
        availableFilters = availableFilters.map(APIOutletFilter::toOutletFilter),
        availableFundsInfo = availableFundsInfo?.toProductAvailableFundsInfo(),
        recommendations = recommendations?.toRecommendedProducts()
    )
