package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.RemoveFromCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.SelectItem
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.ViewItemList
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.domain.product.category.rootCategory
import com.velvaren.syvazo.domain.product.category.searchCategoryLevels
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.domain.productsearch.SearchTriggerMetadata
import com.velvaren.syvazo.domain.search.analytics.model.FilterAnalyticsParams
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType
import com.velvaren.syvazo.event.BRAddToCart
import com.velvaren.syvazo.platformanalytics.branch.BranchParams

/**
 * Every search item is reported under the fixed list id and name "search_listing". Sponsorship and
 * availability status come from the product, and the position is sent 1-based.
 */
internal fun SearchProduct.toSearchCommonData(
    index: Int,
): ProductCommonData {
    val categoryLevels = searchCategoryLevels()
    val pcLevel2 = categoryLevels.next()
    val pcLevel3 = categoryLevels.next()
    val pcLevel4 = categoryLevels.next()
    val pcLevel5 = categoryLevels.next()

    return ProductCommonData(
        currency = productPrice.current.currency,
        deliveryPromise = deliveryPromise?.message?.text,
        index = index + 1,
        isSponsored = isSponsored,
        itemBrand = creators.displayText,
        merchantCategory = mainCategory.category.displayName,
        merchantCategoryLevel2 = pcLevel2,
        merchantCategoryLevel3 = pcLevel3,
        merchantCategoryLevel4 = pcLevel4,
        merchantCategoryLevel5 = pcLevel5,
        itemRemoteId = id.value,
        itemListId = "search_listing",
        itemListName = "search_listing",
        itemName = title.value,
        availabilityStatus = status.name,
        sellerId = merchantId.value.toInt(),
        itemValue = productPrice.current.amount,
    )
}

/**
 * Trigger and filter params may be null and are forwarded as they are.
 */
internal fun SearchProduct.toSearchSelectItemEvent(
    index: Int,
    keyword: String,
    trigger: SearchTriggerMetadata?,
    filterParams: FilterAnalyticsParams?,
): SelectItem {
    return SelectItem(
        searchTerm = keyword,
        searchTrigger = trigger,
        advancedFilter = filterParams,
        list = listOf(
            toSearchCommonData(index),
        ),
        listSource = AEListSource.SEARCH,
        listType = AEListType.LISTING,
    )
}

/**
 * The index inside mapIndexed is relative to this page, and offset shifts it to the whole result
 * list. With offset 20, the first item gets index 20 and is reported as 21.
 */
internal fun List<SearchProduct>.toSearchViewItemListEvent(
    keyword: String,
    trigger: SearchTriggerMetadata?,
    filterParams: FilterAnalyticsParams?,
    offset: Int,
): ViewItemList {
    return ViewItemList(
        searchTerm = keyword,
        searchTrigger = trigger,
        advancedFilter = filterParams,
        list = this.mapIndexed { index: Int, product: SearchProduct ->
            product.toSearchCommonData(
                index = offset + index,
            )
        },
        listSource = AEListSource.SEARCH,
        listType = AEListType.LISTING,
    )
}

internal fun SearchProduct.toSearchAddToCartEvent(
    index: Int,
    keyword: String,
    trigger: SearchTriggerMetadata?,
    filterParams: FilterAnalyticsParams?,
) = AddToCart(
    searchTerm = keyword,
    searchTrigger = trigger,
    advancedFilter = filterParams,
    list = listOf(
        toSearchCommonData(index),
    ),
    listSource = AEListSource.SEARCH,
    listType = AEListType.LISTING,
)

/**
 * Sends no position, list id or category levels, and all three flags are fixed to false. The
 * caller's AddToCartSource is mapped to the Branch source.
 */
internal fun SearchProduct.toSearchBranchAddToCart(
    source: AddToCartSource,
) = BRAddToCart(
    itemCategory = mainCategory.category.displayName,
    itemName = title.value,
    itemId = id.value,
    sellerId = merchantId.value.toInt(),
    price = productPrice.current.amount,
    currency = productPrice.current.currency,
    source = source.toBRAddToCartSource(),
    isSponsored = false,
    isRecommendationVisible = false,
    isOutOfStock = false,
    position = null,
    itemListId = null,
    itemCategoryLevel2 = null,
    itemCategoryLevel3 = null,
    itemCategoryLevel4 = null,
    itemCategoryLevel5 = null,
    itemCategoryLevel6 = null,
    itemCategoryLevel7 = null,
    itemCategoryLevel8 = null,
    itemCategoryLevel9 = null,
    quantity = null,
)

/**
 * Unlike the recommendation params, category here is the display name of the root of the main
 * category, not the full path.
 */
internal fun SearchProduct.toSearchBranchProductParams() =
    BranchParams.BranchProductParams(
        id = id.value,
        price = productPrice.current.amount.toDouble(),
        name = title.value,
        category = mainCategory.category.rootCategory().displayName,
    )

/**
 * Takes no filter params, so advancedFilter is left unset on this event.
 */
internal fun SearchProduct.toSearchRemoveFromCartEvent(
    index: Int,
    keyword: String,
    trigger: SearchTriggerMetadata?,
) = RemoveFromCart(
    searchTerm = keyword,
    searchTrigger = trigger,
    list = listOf(
        toSearchCommonData(index),
    ),
    listSource = AEListSource.SEARCH,
    listType = AEListType.LISTING,
)
