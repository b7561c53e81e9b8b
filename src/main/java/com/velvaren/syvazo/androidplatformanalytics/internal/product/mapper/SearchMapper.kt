/*
 * Maps SearchProduct results into analytics events for the search listing: select-item,
 * view-item-list, add-to-cart and remove-from-cart. It also builds the Branch add-to-cart record
 * and product params. Every analytics event builds its items through toSearchCommonData, which
 * fixes the list id and name to "search_listing" and turns the zero-based index into a one-based
 * position. The analytics events are tagged with SEARCH as list source and LISTING as list type.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.RemoveFromCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.SelectItem
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.ViewItemList
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.domain.product.category.categoryIterator
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.domain.productsearch.SearchTriggerMetadata
import com.velvaren.syvazo.domain.search.analytics.model.FilterAnalyticsParams
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType
import com.velvaren.syvazo.event.BRAddToCart
import com.velvaren.syvazo.platformanalytics.branch.BranchParams

/**
 * Item payload for one search result. isAd mirrors isSponsored, delivery is null when the product
 * has no delivery promise text, and the caller's zero-based index is sent one-based.
 */
internal fun SearchProduct.toSearchCommonData(
    index: Int,
): ProductCommonData {
    val categoryLevels = categories.categoryIterator()
    val pcLevel2 = categoryLevels.next()
    val pcLevel3 = categoryLevels.next()
    val pcLevel4 = categoryLevels.next()
    val pcLevel5 = categoryLevels.next()

    return ProductCommonData(
        currency = productPrice.money.currency,
        delivery = deliveryPromise?.text?.value,
        index = index + 1,
        isAd = isSponsored,
        itemBrand = creators.text,
        itemCategory = mainCategory.name.value,
        itemCategory2 = pcLevel2,
        itemCategory3 = pcLevel3,
        itemCategory4 = pcLevel4,
        itemCategory5 = pcLevel5,
        itemId = id.value,
        itemListId = "search_listing",
        itemListName = "search_listing",
        itemName = title.value,
        itemStatus = status.name,
        merchantId = merchantId.value.toInt(),
        price = productPrice.money.amount,
    )
}

internal fun SearchProduct.toSearchSelectItemEvent(
    index: Int,
    keyword: String,
    trigger: SearchTriggerMetadata?,
    filterParams: FilterAnalyticsParams?,
): SelectItem {
    // The keyword is sent as the event's categoryId.
    return SelectItem(
        categoryId = keyword,
        items = listOf(
            toSearchCommonData(index),
        ),
        listSource = AEListSource.SEARCH,
        listType = AEListType.LISTING,
    )
}

/**
 * Each product's index is offset plus its place in this list. With offset 20, the first product
 * gets index 20 and is reported at position 21.
 */
internal fun List<SearchProduct>.toSearchViewItemListEvent(
    keyword: String,
    trigger: SearchTriggerMetadata?,
    filterParams: FilterAnalyticsParams?,
    offset: Int,
): ViewItemList {
    // This generation's view_item_list carries no search term, trigger or filters.
    return ViewItemList(
        items = this.mapIndexed { index: Int, product: SearchProduct ->
            product.toSearchCommonData(
                index = offset + index,
            )
        },
        listSource = AEListSource.SEARCH,
        listType = AEListType.LISTING,
    )
}

/**
 * Unlike select-item, add-to-cart carries the keyword, trigger and filter params on the event
 * itself.
 */
internal fun SearchProduct.toSearchAddToCartEvent(
    index: Int,
    keyword: String,
    trigger: SearchTriggerMetadata?,
    filterParams: FilterAnalyticsParams?,
) = AddToCart(
    keyword = keyword,
    trigger = trigger,
    filterParams = filterParams,
    items = listOf(
        toSearchCommonData(index),
    ),
    listSource = AEListSource.SEARCH,
    listType = AEListType.LISTING,
)

/**
 * Branch add-to-cart for a search result. The caller's AddToCartSource is converted to Branch's
 * source type, and all list, reco and subcategory fields are left null.
 */
internal fun SearchProduct.toSearchBranchAddToCart(
    source: AddToCartSource,
) = BRAddToCart(
    itemCategory = mainCategory.name.value,
    itemName = title.value,
    itemId = id.value,
    merchantId = merchantId.value.toInt(),
    itemValue = productPrice.money.amount,
    itemCurrency = productPrice.money.currency,
    source = source.toBRAddToCartSource(),
    wasRecoMode = false,
    isFromReco = false,
    isFromUserReco = false,
    itemListIndex = null,
    itemListId = null,
    itemSubcategory1 = null,
    itemSubcategory2 = null,
    itemSubcategory3 = null,
    itemSubcategory4 = null,
    itemSubcategory5 = null,
    itemSubcategory6 = null,
    itemSubcategory7 = null,
    itemSubcategory8 = null,
    quantity = null,
)

/**
 * Unlike the reco and volume params, category here is only the main category name, not a
 * slash-joined path.
 */
internal fun SearchProduct.toSearchBranchProductParams() =
    BranchParams.BranchProductParams(
        itemId = id.value,
        itemValue = productPrice.money.amount.toDouble(),
        itemName = title.value,
        category = mainCategory.name.value,
    )

/**
 * Carries keyword and trigger but, unlike toSearchAddToCartEvent, no filter params.
 */
internal fun SearchProduct.toSearchRemoveFromCartEvent(
    index: Int,
    keyword: String,
    trigger: SearchTriggerMetadata?,
) = RemoveFromCart(
    keyword = keyword,
    trigger = trigger,
    items = listOf(
        toSearchCommonData(index),
    ),
    listSource = AEListSource.SEARCH,
    listType = AEListType.LISTING,
)
