/*
 * Maps a Product into analytics payloads: ProductCommonData-based AddToCart and ViewItem events,
 * positional BRAddToCart and BRViewItem records, and Branch product parameters. Small helpers
 * derive source-dependent fields from an optional ProductSource: the recommendations list id, the
 * view-item list name and the product-card source. They also derive the unavailable-offer type.
 * Fields from the current offer are read null-safely, so a product without one still maps. The
 * exception is toBRAddToCart, which fails fast in that case. PurchaseMode contributes only its
 * isRecoMode flag.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.ViewItem
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.domain.product.analytics.CartRecommendationsProductSource
import com.velvaren.syvazo.domain.product.analytics.CategoryRotatorProductSource
import com.velvaren.syvazo.domain.product.analytics.VelvarenAdsBoxProductSource
import com.velvaren.syvazo.domain.product.analytics.VelvarenAdsSponsoredLabelProductSource
import com.velvaren.syvazo.domain.product.analytics.HomeRotatorProductSource
import com.velvaren.syvazo.domain.product.analytics.MenuRecentlyViewedProductSource
import com.velvaren.syvazo.domain.product.analytics.MenuRecommendationsProductSource
import com.velvaren.syvazo.domain.product.analytics.MenuShoppingListProductSource
import com.velvaren.syvazo.domain.product.analytics.ProductSource
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendationType
import com.velvaren.syvazo.domain.product.category.categoryIterator
import com.velvaren.syvazo.domain.productsearch.SearchTriggerMetadata
import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.event.BRAddToCart
import com.velvaren.syvazo.event.BRSyvaZoType
import com.velvaren.syvazo.event.BRProductCardSource
import com.velvaren.syvazo.event.BRUnavailableOfferType
import com.velvaren.syvazo.event.BRViewItem
import com.velvaren.syvazo.event.BRViewItemListName
import com.velvaren.syvazo.platformanalytics.branch.BranchParams

/**
 * Defaults send quantity 1, recommendation mode false and isOutlet null unless a caller supplies
 * them; no index is set, unlike the offer mappers. Every offer-derived field becomes null when
 * currentOffer or any link in its chain is null.
 */
internal fun Product.toProductCommonData(
    isAd: Boolean,
    isOutlet: Boolean? = null,
    isFromOtherOffer: Boolean,
    quantity: Int = 1,
    wasRecoMode: Boolean = false
): ProductCommonData {
    // The four next() calls fill itemCategory2 to itemCategory5 in written order. The later
    // itemCategory argument reads mainCategory and does not touch the iterator.
    val categoryLevels = categories.categoryIterator()
    return ProductCommonData(
        currency = currentOffer?.price?.money?.currency,
        delivery = currentOffer?.deliveryPromise?.text?.value,
        isAd = isAd,
        isOutlet = isOutlet,
        isCacAvailable = availableInStore,
        isOtherOffer = isFromOtherOffer,
        itemBrand = creators.text,
        itemCategory2 = categoryLevels.next(),
        itemCategory3 = categoryLevels.next(),
        itemCategory4 = categoryLevels.next(),
        itemCategory5 = categoryLevels.next(),
        itemCategory = mainCategory.name.value,
        itemListId = "product_card",
        itemListName = "product_card",
        itemId = id.value,
        itemName = title.value,
        itemStatus = status.name,
        merchant = currentOffer?.merchantInfo?.name,
        merchantId = currentOffer?.merchantInfo?.merchantId?.value?.toInt(),
        price = currentOffer?.price?.money?.amount,
        quantity = quantity,
        wasRecoMode = wasRecoMode
    )
}

/**
 * A cart-recommendations source yields its cart id. Any other source, including null, falls back
 * to the product's own recommendations list id, which may itself be null.
 */
internal fun Product.getRecommendationsListId(source: ProductSource?) =
    when (source) {
        is CartRecommendationsProductSource -> source.cartId.value
        else -> recommendations?.listId?.value
    }

/**
 * Only the three menu sources produce a list name; every other source, and null, gives null.
 */
internal fun getViewItemListName(source: ProductSource?) =
    when (source) {
        is MenuRecommendationsProductSource -> BRViewItemListName.RECO_MY_ACCOUNT
        is MenuShoppingListProductSource -> BRViewItemListName.WISHLIST_BOX_MY_ACCOUNT
        is MenuRecentlyViewedProductSource -> BRViewItemListName.RECENTLY_VIEWED_MY_ACCOUNT
        else -> null
    }

/**
 * Matches the receiver by equality against single instances, so a null receiver or any other
 * source returns null.
 */
internal fun ProductSource?.getProductCardSource(): BRProductCardSource? =
    when (this) {
        VelvarenAdsBoxProductSource -> BRProductCardSource.VELVAREN_ADS_BOX
        VelvarenAdsSponsoredLabelProductSource -> BRProductCardSource.VELVAREN_ADS_SPONSORED_LABEL
        HomeRotatorProductSource -> BRProductCardSource.HOME_ROTATOR
        CategoryRotatorProductSource -> BRProductCardSource.CATEGORY_ROTATOR
        else -> null
    }

/**
 * wasRecoMode is taken from purchaseMode.isRecoMode; isOutlet is not passed and stays null in
 * add-to-cart events.
 */
internal fun Product.toAddToCart(
    keyword: String,
    isAd: Boolean,
    isFromOtherOffer: Boolean,
    purchaseMode: PurchaseMode,
    quantity: Int,
    trigger: SearchTriggerMetadata?
) = AddToCart(
    keyword = keyword,
    trigger = trigger,
    items = listOf(
        toProductCommonData(
            isAd = isAd,
            isFromOtherOffer = isFromOtherOffer,
            quantity = quantity,
            wasRecoMode = purchaseMode.isRecoMode
        )
    )
)

/**
 * requireNotNull throws IllegalArgumentException when the product has no current offer, so this
 * must only be called for products that have one. The last positional argument is the quantity.
 */
internal fun Product.toBRAddToCart(
    purchaseMode: PurchaseMode,
    source: AddToCartSource,
    quantity: Int
) = BRAddToCart(
    mainCategory.name.value,
    title.value,
    id.value,
    requireNotNull(currentOffer).merchantInfo.merchantId.value.toInt(),
    currentPriceValue,
    currentPriceCurrency,
    source.toBRAddToCartSource(),
    purchaseMode.isRecoMode,
    false,
    false,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    quantity
)

/**
 * The when has no else branch, so adding a value to SyvaZoRecommendationType stops compilation
 * here until it is mapped.
 */
internal fun SyvaZoRecommendationType.toBRSyvaZoType() = when (this) {
    SyvaZoRecommendationType.VELVAREN_GO -> BRSyvaZoType.GO
    SyvaZoRecommendationType.VELVAREN_MUSIC -> BRSyvaZoType.MUSIC
}

/**
 * Eight next() calls fill eight category slots after the main category, four more than
 * ProductCommonData carries. The availability flag is true only for ProductStatus.AVAILABLE. The
 * trailing fields come from the source-based helpers and getUnavailableOfferType.
 */
internal fun Product.toBRViewItem(source: ProductSource?): BRViewItem {
    val categoryLevels = categories.categoryIterator()
    return BRViewItem(
        title.value,
        id.value,
        currentOffer?.merchantInfo?.merchantId?.value?.toInt(),
        currentOffer?.deliveryPromise?.text?.value,
        availableInStore,
        status == ProductStatus.AVAILABLE,
        mainCategory.name.value,
        categoryLevels.next(),
        categoryLevels.next(),
        categoryLevels.next(),
        categoryLevels.next(),
        categoryLevels.next(),
        categoryLevels.next(),
        categoryLevels.next(),
        categoryLevels.next(),
        getRecommendationsListId(source),
        getViewItemListName(source),
        virtualAccountAmount?.amount,
        syvaZoRecommendation?.type?.toBRSyvaZoType(),
        encouragingInfo?.title?.value,
        null,
        getUnavailableOfferType(),
        source.getProductCardSource()
    )
}

/**
 * itemValue is null when the product has no current offer or price.
 */
internal fun Product.toBranchProductParams() = BranchParams.BranchProductParams(
    itemId = id.value,
    itemValue = currentOffer?.price?.money?.amount?.toDouble(),
    itemName = title.value,
    category = mainCategory.name.value
)

/**
 * isOutlet is taken from isOutletProduct here, and the promotion name from the encouraging-info
 * title.
 */
internal fun Product.toViewItem(isAd: Boolean, isFromOtherOffer: Boolean) = ViewItem(
    promotionName = encouragingInfo?.title?.value,
    items = listOf(
        toProductCommonData(
            isAd = isAd,
            isOutlet = isOutletProduct,
            isFromOtherOffer = isFromOtherOffer
        )
    )
)

/**
 * An available product gets null. An unavailable one gets MERCHANT when it has other offers and
 * RECO when it has none. For example, an unavailable product with two other offers maps to
 * MERCHANT.
 */
internal fun Product.getUnavailableOfferType(): BRUnavailableOfferType? =
    when {
        status == ProductStatus.AVAILABLE -> null
        otherOffers.isNotEmpty() -> BRUnavailableOfferType.MERCHANT
        otherOffers.isEmpty() -> BRUnavailableOfferType.RECO
        else -> null
    }
