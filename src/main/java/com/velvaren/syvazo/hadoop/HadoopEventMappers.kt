package com.velvaren.syvazo.hadoop

import com.velvaren.syvazo.domain.ads.config.AdsConfiguration
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.empikanalytics.BoxEventType
import com.velvaren.syvazo.domain.empikanalytics.BoxHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.BrandEventType
import com.velvaren.syvazo.domain.empikanalytics.BrandHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.CartEventType
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.HadoopCartProductParams
import com.velvaren.syvazo.domain.empikanalytics.HadoopSearchParams
import com.velvaren.syvazo.domain.empikanalytics.SearchEventType
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.BoxAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.BrandAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.CartAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.HadoopAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.HadoopEventCategory
import com.velvaren.syvazo.domain.empikanalytics.ProductAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.ProductEventType
import com.velvaren.syvazo.domain.empikanalytics.SearchAnalyticsEvent
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.event.AEBoxEventType
import com.velvaren.syvazo.event.AEBrandEventType
import com.velvaren.syvazo.event.AECartEventType
import com.velvaren.syvazo.event.AEProductEvent
import com.velvaren.syvazo.event.AEProductEventType
import com.velvaren.syvazo.event.AESearchEventType

/**
 * The category a logged event is stored under; [com.velvaren.syvazo.hadoop.uploader.toEventClass]
 * reads it back into the same class.
 */
fun HadoopAnalyticsEvent.getCategory(): HadoopEventCategory = when (this) {
    is ProductAnalyticsEvent -> HadoopEventCategory.PRODUCT
    is SearchAnalyticsEvent -> HadoopEventCategory.SEARCH
    is BoxAnalyticsEvent -> HadoopEventCategory.BOX
    is CartAnalyticsEvent -> HadoopEventCategory.CART
    is BrandAnalyticsEvent -> HadoopEventCategory.BRAND
}

/** The product event of this type for this product, timed now. */
fun ProductId.toProductHadoopEvent(type: AEProductEventType): AEProductEvent =
    AEProductEvent(type, value, org.threeten.bp.LocalDateTime.now())

/** The stored form of a product event; both event type enums name the same values. */
fun AEProductEvent.toProductAnalyticsEvent(): ProductAnalyticsEvent = ProductAnalyticsEvent(
    eventType = ProductEventType.valueOf(eventType.name),
    eventTime = LocalDateTime.fromDateTime(eventTime),
    productId = productId,
)

/** An event's data with the type of event it records, before it is timed and stored. */
data class HadoopEvent<D, T>(val data: D, val type: T)

fun BoxHadoopEventData.toBoxHadoopEvent(type: AEBoxEventType) = HadoopEvent(this, type)

fun BrandHadoopEventData.toBrandHadoopEvent(type: AEBrandEventType) = HadoopEvent(this, type)

fun CartHadoopEventData.toCartHadoopEvent(type: AECartEventType) = HadoopEvent(this, type)

fun SearchHadoopEventData.toSearchHadoopEvent(type: AESearchEventType) = HadoopEvent(this, type)

/** The stored form of a box event, timed now; both event type enums name the same values. */
fun HadoopEvent<BoxHadoopEventData, AEBoxEventType>.toBoxAnalyticsEvent() = BoxAnalyticsEvent(
    eventType = BoxEventType.valueOf(type.name),
    eventTime = LocalDateTime.now(),
    productId = data.productId?.value,
    positionOrder = data.positionOrder,
    adsInfo = data.adInfo?.value,
    adsPlacements = data.adsConfig?.toAdsPlacements(),
    pageProductId = data.pageProductId,
    pageName = data.pageName,
    boxName = data.boxName,
    boxPosition = data.boxPosition,
    boxPositionOrder = data.boxPositionOrder,
    boxType = data.boxType,
    pageType = data.pageType,
)

/** The stored form of a brand event, timed now. */
fun HadoopEvent<BrandHadoopEventData, AEBrandEventType>.toBrandAnalyticsEvent() = BrandAnalyticsEvent(
    eventType = BrandEventType.valueOf(type.name),
    eventTime = LocalDateTime.now(),
    pageType = data.pageType,
    adsInfo = data.adInfo?.value,
    adsPlacements = data.adsConfig?.toAdsPlacements(),
    pageName = data.pageName,
    boxName = data.boxName,
    boxType = data.boxType,
)

/** The stored form of a cart event, timed now, with the search it came from, if any. */
fun HadoopEvent<CartHadoopEventData, AECartEventType>.toCartAnalyticsEvent() = CartAnalyticsEvent(
    eventType = when (type) {
        AECartEventType.ADD_TO_CART -> CartEventType.PRODUCT_ADD_TO_CART
        AECartEventType.REMOVE_FROM_CART -> CartEventType.PRODUCT_REMOVE_FROM_CART
    },
    eventTime = LocalDateTime.now(),
    context = data.context,
    productParams = HadoopCartProductParams(
        productId = data.productId.value,
        merchantId = data.merchantId?.value?.toLongOrNull(),
        cartItemId = data.cartItemId?.value,
        productPrice = data.productPrice?.amount?.toPlainString(),
        cartItemQuantity = data.cartItemQuantity,
        productTitle = data.productTitle?.value,
    ),
    searchParams = data.searchParams?.toSearchParams(),
)

/** The stored form of a search event, timed now; both event type enums name the same values. */
fun HadoopEvent<SearchHadoopEventData, AESearchEventType>.toSearchAnalyticsEvent() = SearchAnalyticsEvent(
    eventType = SearchEventType.valueOf(type.name),
    eventTime = LocalDateTime.now(),
    searchParams = data.toSearchParams(),
    productId = data.productId?.value,
    positionOrder = data.positionOrder,
)

// A search without a category or id sends them empty.
private fun SearchHadoopEventData.toSearchParams() = HadoopSearchParams(
    query = query,
    category = category?.value.orEmpty(),
    searchId = searchId?.toString().orEmpty(),
    adsInfo = adInfo?.value,
    adsPlacements = adsConfig?.toAdsPlacements(),
    pageType = pageType,
    autocompleteQuery = autocompleteQuery,
)

// The page's ad placement names, comma separated.
private fun AdsConfiguration.toAdsPlacements(): String? = placements?.joinToString(",") { it.name }
