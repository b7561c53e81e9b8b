/*
 * Maps the domain analytics types to the API types sent on upload, field by field and constant by
 * constant. toEventClass picks the class that stored JSON is parsed into. The five internal
 * converters build the API event for each kind and use private helpers for enums and for nested
 * search, box and cart parameters. Every when lists its constants with no else, so a new domain
 * constant fails to compile until it gets a mapping. Event times are sent as eventTime.value.
 */
@file:JvmName("HadoopEventApiMapperKt")

package com.velvaren.syvazo.hadoop.uploader

import com.velvaren.syvazo.domain.APIAnalyticsBoxEvent
import com.velvaren.syvazo.domain.APIAnalyticsBoxType
import com.velvaren.syvazo.domain.APIAnalyticsBrandEvent
import com.velvaren.syvazo.domain.APIAnalyticsCartEvent
import com.velvaren.syvazo.domain.APIAnalyticsCartProductParams
import com.velvaren.syvazo.domain.APIAnalyticsProductEvent
import com.velvaren.syvazo.domain.APIAnalyticsSearchEvent
import com.velvaren.syvazo.domain.APIAnalyticsSearchParams
import com.velvaren.syvazo.domain.APIBoxEventType
import com.velvaren.syvazo.domain.APIBoxPageType
import com.velvaren.syvazo.domain.APIBrandEventType
import com.velvaren.syvazo.domain.APIBrandPageType
import com.velvaren.syvazo.domain.APICartEventContext
import com.velvaren.syvazo.domain.APICartEventType
import com.velvaren.syvazo.domain.APIProductEventType
import com.velvaren.syvazo.domain.APISearchEventType
import com.velvaren.syvazo.domain.APISearchPageType
import com.velvaren.syvazo.domain.empikanalytics.BoxAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.BoxEventType
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.empikanalytics.BrandAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.BrandEventType
import com.velvaren.syvazo.domain.empikanalytics.BrandPageType
import com.velvaren.syvazo.domain.empikanalytics.CartAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.CartEventContext
import com.velvaren.syvazo.domain.empikanalytics.CartEventType
import com.velvaren.syvazo.domain.empikanalytics.HadoopAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.HadoopBoxType
import com.velvaren.syvazo.domain.empikanalytics.HadoopCartProductParams
import com.velvaren.syvazo.domain.empikanalytics.HadoopEventCategory
import com.velvaren.syvazo.domain.empikanalytics.HadoopSearchParams
import com.velvaren.syvazo.domain.empikanalytics.ProductAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.ProductEventType
import com.velvaren.syvazo.domain.empikanalytics.SearchAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.SearchEventType
import com.velvaren.syvazo.domain.empikanalytics.SearchPageType

/**
 * Reading back depends on this table. Each category must name the class whose events are stored
 * under it. Otherwise fromJson builds the wrong type or fails, and the event is skipped as null.
 */
fun HadoopEventCategory.toEventClass(): Class<out HadoopAnalyticsEvent> = when (this) {
    HadoopEventCategory.PRODUCT -> ProductAnalyticsEvent::class.java
    HadoopEventCategory.SEARCH -> SearchAnalyticsEvent::class.java
    HadoopEventCategory.BOX -> BoxAnalyticsEvent::class.java
    HadoopEventCategory.CART -> CartAnalyticsEvent::class.java
    HadoopEventCategory.BRAND -> BrandAnalyticsEvent::class.java
}

// Product
internal fun ProductAnalyticsEvent.toApiProductEvent() = APIAnalyticsProductEvent(
    eventType = eventType.toApiProductEventType(),
    productId = productId,
    eventTime = eventTime.value
)

/**
 * Each product event type maps to the API constant of the same name. A constant added on either
 * side must be added on both.
 */
private fun ProductEventType.toApiProductEventType() = when (this) {
    ProductEventType.DISPLAY_PRODUCT -> APIProductEventType.DISPLAY_PRODUCT
    ProductEventType.DISPLAY_PRODUCT_PHOTO -> APIProductEventType.DISPLAY_PRODUCT_PHOTO
    ProductEventType.DISPLAY_PRODUCT_DESCRIPTION -> APIProductEventType.DISPLAY_PRODUCT_DESCRIPTION
    ProductEventType.DISPLAY_PRODUCT_DETAILS -> APIProductEventType.DISPLAY_PRODUCT_DETAILS
    ProductEventType.DISPLAY_PRODUCT_REVIEWS -> APIProductEventType.DISPLAY_PRODUCT_REVIEWS
    ProductEventType.PRODUCT_ADDED_TO_SHOPPING_LIST -> APIProductEventType.PRODUCT_ADDED_TO_SHOPPING_LIST
    ProductEventType.PRODUCT_REMOVED_FROM_SHOPPING_LIST -> APIProductEventType.PRODUCT_REMOVED_FROM_SHOPPING_LIST
    ProductEventType.PRODUCT_ADD_REVIEW -> APIProductEventType.PRODUCT_ADD_REVIEW
    ProductEventType.SEARCH_PRODUCT_IN_SHOP -> APIProductEventType.SEARCH_PRODUCT_IN_SHOP
    ProductEventType.PRODUCT_CLICK_AND_COLLECT -> APIProductEventType.PRODUCT_CLICK_AND_COLLECT
}

// Search
internal fun SearchAnalyticsEvent.toApiSearchEvent() = APIAnalyticsSearchEvent(
    eventType = eventType.toApiSearchEventType(),
    eventTime = eventTime.value,
    searchParams = searchParams.toApiSearchParams(),
    productId = productId,
    positionOrder = positionOrder
)

/**
 * Each search event type maps to the API constant of the same name. Two names,
 * PRODUCT_CLICK_AND_COLLECT and SEARCH_PRODUCT_IN_SHOP, also exist among product event types, but
 * they go to a different API enum.
 */
private fun SearchEventType.toApiSearchEventType() = when (this) {
    SearchEventType.DISPLAY_LISTING_ITEM -> APISearchEventType.DISPLAY_LISTING_ITEM
    SearchEventType.AUTOCOMPLETE_CLICK_PRODUCT -> APISearchEventType.AUTOCOMPLETE_CLICK_PRODUCT
    SearchEventType.AUTOCOMPLETE_SHOW_PRODUCT -> APISearchEventType.AUTOCOMPLETE_SHOW_PRODUCT
    SearchEventType.SEARCH_PRODUCTS -> APISearchEventType.SEARCH_PRODUCTS
    SearchEventType.DISPLAY_PRODUCT_FROM_SEARCH -> APISearchEventType.DISPLAY_PRODUCT_FROM_SEARCH
    SearchEventType.PRODUCT_CLICK_AND_COLLECT -> APISearchEventType.PRODUCT_CLICK_AND_COLLECT
    SearchEventType.SEARCH_PRODUCT_IN_SHOP -> APISearchEventType.SEARCH_PRODUCT_IN_SHOP
}

/**
 * Copies the search parameters field for field, and only pageType is converted. Search events use
 * it, and so do cart events that carry search parameters, where a null set is passed on as null.
 */
private fun HadoopSearchParams.toApiSearchParams() = APIAnalyticsSearchParams(
    query = query,
    category = category,
    searchId = searchId,
    adsInfo = adsInfo,
    adsPlacements = adsPlacements,
    pageType = pageType.toApiSearchPageType(),
    autocompleteQuery = autocompleteQuery
)

/**
 * Search pages have three types, mapped by name. Box page types are a separate, larger enum, so
 * the two cannot be swapped.
 */
private fun SearchPageType.toApiSearchPageType() = when (this) {
    SearchPageType.SEARCH -> APISearchPageType.SEARCH
    SearchPageType.CATEGORY -> APISearchPageType.CATEGORY
    SearchPageType.AUTOCOMPLETE -> APISearchPageType.AUTOCOMPLETE
}

// Box
internal fun BoxAnalyticsEvent.toApiBoxEvent() = APIAnalyticsBoxEvent(
    eventType = eventType.toApiBoxEventType(),
    eventTime = eventTime.value,
    productId = productId,
    pageType = pageType?.toApiBoxPageType(),
    positionOrder = positionOrder,
    adsInfo = adsInfo,
    adsPlacements = adsPlacements,
    pageProductId = pageProductId,
    pageName = pageName,
    boxName = boxName,
    boxPosition = boxPosition,
    boxPositionOrder = boxPositionOrder,
    boxType = boxType?.toApiBoxType()
)

/**
 * Shown and clicked box events map by name.
 */
private fun BoxEventType.toApiBoxEventType() = when (this) {
    BoxEventType.SHOW_PRODUCT_IN_BOX -> APIBoxEventType.SHOW_PRODUCT_IN_BOX
    BoxEventType.CLICK_PRODUCT_IN_BOX -> APIBoxEventType.CLICK_PRODUCT_IN_BOX
}

/**
 * The page type of a box event is optional. The caller maps it only when present and otherwise
 * sends null.
 */
private fun BoxPageType.toApiBoxPageType() = when (this) {
    BoxPageType.PRODUCT -> APIBoxPageType.PRODUCT
    BoxPageType.SEARCH -> APIBoxPageType.SEARCH
    BoxPageType.CATEGORY -> APIBoxPageType.CATEGORY
    BoxPageType.AUTOCOMPLETE -> APIBoxPageType.AUTOCOMPLETE
    BoxPageType.HOMEPAGE -> APIBoxPageType.HOMEPAGE
    BoxPageType.LANDINGPAGE -> APIBoxPageType.LANDINGPAGE
}

/**
 * HadoopBoxType has one constant. Box events and brand events share this mapping, and either may
 * send null in place of a box type.
 */
private fun HadoopBoxType.toApiBoxType() = when (this) {
    HadoopBoxType.PAGE_CONTENT -> APIAnalyticsBoxType.PAGE_CONTENT
}

// Brand
internal fun BrandAnalyticsEvent.toApiBrandEvent() = APIAnalyticsBrandEvent(
    eventType = eventType.toApiBrandEventType(),
    eventTime = eventTime.value,
    pageType = pageType.toApiBrandPageType(),
    adsInfo = adsInfo,
    adsPlacements = adsPlacements,
    pageName = pageName,
    boxName = boxName,
    boxType = boxType?.toApiBoxType()
)

/**
 * Shown and clicked brand events map by name.
 */
private fun BrandEventType.toApiBrandEventType() = when (this) {
    BrandEventType.SHOW_BRAND -> APIBrandEventType.SHOW_BRAND
    BrandEventType.CLICK_BRAND -> APIBrandEventType.CLICK_BRAND
}

/**
 * Brand events name only search or category pages. Unlike box events, their page type is required,
 * so it is always mapped.
 */
private fun BrandPageType.toApiBrandPageType() = when (this) {
    BrandPageType.SEARCH -> APIBrandPageType.SEARCH
    BrandPageType.CATEGORY -> APIBrandPageType.CATEGORY
}

// Cart
internal fun CartAnalyticsEvent.toApiCartEvent() = APIAnalyticsCartEvent(
    eventType = eventType.toApiCartEventType(),
    eventTime = eventTime.value,
    context = context.toApiCartEventContext(),
    productParams = productParams.toApiCartProductParams(),
    searchParams = searchParams?.toApiSearchParams(),
)

/**
 * Here the names differ: PRODUCT_ADD_TO_CART becomes ADD_TO_CART and PRODUCT_REMOVE_FROM_CART
 * becomes REMOVE_FROM_CART. Renaming either side must keep this pairing by hand.
 */
private fun CartEventType.toApiCartEventType() = when (this) {
    CartEventType.PRODUCT_ADD_TO_CART -> APICartEventType.ADD_TO_CART
    CartEventType.PRODUCT_REMOVE_FROM_CART -> APICartEventType.REMOVE_FROM_CART
}

/**
 * Each of the three cart contexts maps to the API constant of the same name.
 */
private fun CartEventContext.toApiCartEventContext() = when (this) {
    CartEventContext.SEARCH -> APICartEventContext.SEARCH
    CartEventContext.PRODUCT -> APICartEventContext.PRODUCT
    CartEventContext.CART -> APICartEventContext.CART
}

/**
 * Product identity, price, quantity and title are copied unchanged, with no rounding or unit
 * change. Any format rules for price or quantity must be met by the time the cart event is
 * created.
 */
private fun HadoopCartProductParams.toApiCartProductParams() = APIAnalyticsCartProductParams(
    productId = productId,
    merchantId = merchantId,
    cartItemId = cartItemId,
    productPrice = productPrice,
    cartItemQuantity = cartItemQuantity,
    productTitle = productTitle
)
