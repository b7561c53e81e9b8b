/*
 * Turns a RecommendedProduct shown in a recommendation list into analytics payloads:
 * ProductCommonData for add-to-cart, remove-from-cart and select-item events, BRAddToCart records,
 * and BranchProductParams for Branch. Most builders come in a pair. One takes the Product whose
 * page holds the list, and the other takes ProductOutletItems. That host supplies the list id and
 * name and, for Branch, the visibility and stock flags. The event builders wrap a single
 * common-data item with RECOMMENDATIONS as both list source and list type. Category levels are
 * read by advancing one iterator over the product's categories, so each builder must make its
 * next() calls in order.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.RemoveFromCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.SelectItem
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.category.categoryIterator
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType
import com.velvaren.syvazo.event.BRAddToCart
import com.velvaren.syvazo.event.BRAddToCartSource
import com.velvaren.syvazo.platformanalytics.branch.BranchParams

/**
 * Builds the shared item payload for a recommendation on a regular product page. The index is
 * zero-based and is reported one-based, so the first card (index 0) becomes position 1.
 */
internal fun RecommendedProduct.toRecoProductCommonData(
    index: Int,
    product: Product,
): ProductCommonData {
    // Each next() call moves the same iterator one level down, so the order of these four calls
    // decides which level fills itemCategory2 through itemCategory5. The top category field comes
    // from mainCategory instead.
    val categoryLevels = categories.categoryIterator()
    val pcLevel2 = categoryLevels.next()
    val pcLevel3 = categoryLevels.next()
    val pcLevel4 = categoryLevels.next()
    val pcLevel5 = categoryLevels.next()

    // The list id and name come from the host product's recommendations. When there are none,
    // itemListId stays null while itemListName falls back to an empty string.
    return ProductCommonData(
        currency = price.money.currency,
        index = index + 1,
        itemBrand = creators.text,
        itemCategory = mainCategory.name.value,
        itemCategory2 = pcLevel2,
        itemCategory3 = pcLevel3,
        itemCategory4 = pcLevel4,
        itemCategory5 = pcLevel5,
        itemId = productId.value,
        itemListId = product.recommendations?.listId?.value,
        itemListName = product.recommendations?.title?.value ?: "",
        itemName = title.value,
        merchantId = merchantId.value.toInt(),
        price = price.money.amount,
    )
}

/**
 * Same mapping as toRecoProductCommonData, except that the list id and name are read from an
 * outlet listing's recommendations.
 */
internal fun RecommendedProduct.toRecoOutletProductCommonData(
    index: Int,
    product: ProductOutletItems,
): ProductCommonData {
    val categoryLevels = categories.categoryIterator()
    val pcLevel2 = categoryLevels.next()
    val pcLevel3 = categoryLevels.next()
    val pcLevel4 = categoryLevels.next()
    val pcLevel5 = categoryLevels.next()

    return ProductCommonData(
        currency = price.money.currency,
        index = index + 1,
        itemBrand = creators.text,
        itemCategory = mainCategory.name.value,
        itemCategory2 = pcLevel2,
        itemCategory3 = pcLevel3,
        itemCategory4 = pcLevel4,
        itemCategory5 = pcLevel5,
        itemId = productId.value,
        itemListId = product.recommendations?.listId?.value,
        itemListName = product.recommendations?.title?.value ?: "",
        itemName = title.value,
        merchantId = merchantId.value.toInt(),
        price = price.money.amount,
    )
}

/**
 * Add-to-cart event for one recommendation card, wrapping its common data as the only item.
 */
internal fun RecommendedProduct.toRecoAddToCartEvent(
    index: Int,
    product: Product,
): AddToCart {
    return AddToCart(
        items = listOf(
            toRecoProductCommonData(index, product),
        ),
        listSource = AEListSource.RECOMMENDATIONS,
        listType = AEListType.RECOMMENDATIONS,
    )
}

/**
 * Outlet counterpart of toRecoAddToCartEvent, with the same list source and type.
 */
internal fun RecommendedProduct.toRecoOutletAddToCartEvent(
    index: Int,
    product: ProductOutletItems,
): AddToCart {
    return AddToCart(
        items = listOf(
            toRecoOutletProductCommonData(index, product),
        ),
        listSource = AEListSource.RECOMMENDATIONS,
        listType = AEListType.RECOMMENDATIONS,
    )
}

/**
 * Branch add-to-cart record for a recommendation on a product page. Unlike the common data,
 * itemListIndex receives index as passed, without the +1, so index 0 is sent as 0.
 */
internal fun RecommendedProduct.toRecoBranchAddToCart(
    index: Int,
    product: Product,
): BRAddToCart {
    // Eight next() calls on one iterator fill itemSubcategory1 to itemSubcategory8 in depth order.
    // The first value taken, named pcLevel2, lands in itemSubcategory1.
    val categoryLevels = categories.categoryIterator()
    val itemCategory = mainCategory.name.value
    val itemName = title.value
    val itemId = productId.value
    val sellerId = merchantId.value.toInt()
    val price = price.money.amount
    // The local price declared just above shadows the property, so this.price is needed to reach
    // the Money object for its currency.
    val currency = this.price.money.currency
    // Both flags are taken from the host product, not the recommended one. They feed isFromReco
    // and isFromUserReco below.
    val isRecommendationVisible = product.hasRecommendedProducts()
    val isOutOfStock = product.isUnavailableOrSoldOut()
    val itemListId = product.recommendations?.listId?.value
    val pcLevel2 = categoryLevels.next()
    val pcLevel3 = categoryLevels.next()
    val pcLevel4 = categoryLevels.next()
    val pcLevel5 = categoryLevels.next()
    val pcLevel6 = categoryLevels.next()
    val pcLevel7 = categoryLevels.next()
    val pcLevel8 = categoryLevels.next()
    val pcLevel9 = categoryLevels.next()

    return BRAddToCart(
        itemCategory = itemCategory,
        itemName = itemName,
        itemId = itemId,
        merchantId = sellerId,
        itemValue = price,
        itemCurrency = currency,
        source = BRAddToCartSource.RECO_LIST,
        wasRecoMode = false,
        isFromReco = isRecommendationVisible,
        isFromUserReco = isOutOfStock,
        itemListIndex = index,
        itemListId = itemListId,
        itemSubcategory1 = pcLevel2,
        itemSubcategory2 = pcLevel3,
        itemSubcategory3 = pcLevel4,
        itemSubcategory4 = pcLevel5,
        itemSubcategory5 = pcLevel6,
        itemSubcategory6 = pcLevel7,
        itemSubcategory7 = pcLevel8,
        itemSubcategory8 = pcLevel9,
        quantity = null,
    )
}

/**
 * Outlet counterpart of toRecoBranchAddToCart. It computes the two host flags inline from the
 * outlet listing.
 */
internal fun RecommendedProduct.toRecoOutletBranchAddToCart(
    index: Int,
    product: ProductOutletItems,
): BRAddToCart {
    val categoryLevels = categories.categoryIterator()
    val itemCategory = mainCategory.name.value
    val itemName = title.value
    val itemId = productId.value
    val sellerId = merchantId.value.toInt()
    val price = price.money.amount
    val currency = this.price.money.currency
    // True only when the listing has a recommendations block whose product list is non-empty. A
    // null block and an empty list both give false.
    val isRecommendationVisible = product.recommendations?.products?.isNotEmpty() == true
    // Any status other than AVAILABLE counts here, not just a sold-out one.
    val isOutOfStock = product.status != ProductStatus.AVAILABLE
    val itemListId = product.recommendations?.listId?.value
    val pcLevel2 = categoryLevels.next()
    val pcLevel3 = categoryLevels.next()
    val pcLevel4 = categoryLevels.next()
    val pcLevel5 = categoryLevels.next()
    val pcLevel6 = categoryLevels.next()
    val pcLevel7 = categoryLevels.next()
    val pcLevel8 = categoryLevels.next()
    val pcLevel9 = categoryLevels.next()

    return BRAddToCart(
        itemCategory = itemCategory,
        itemName = itemName,
        itemId = itemId,
        merchantId = sellerId,
        itemValue = price,
        itemCurrency = currency,
        source = BRAddToCartSource.RECO_LIST,
        wasRecoMode = false,
        isFromReco = isRecommendationVisible,
        isFromUserReco = isOutOfStock,
        itemListIndex = index,
        itemListId = itemListId,
        itemSubcategory1 = pcLevel2,
        itemSubcategory2 = pcLevel3,
        itemSubcategory3 = pcLevel4,
        itemSubcategory4 = pcLevel5,
        itemSubcategory5 = pcLevel6,
        itemSubcategory6 = pcLevel7,
        itemSubcategory7 = pcLevel8,
        itemSubcategory8 = pcLevel9,
        quantity = null,
    )
}

/**
 * Branch product params for a recommendation. All category names are joined with slashes, so
 * levels Home and Kitchen give "Home/Kitchen", and the price amount is converted to Double.
 */
internal fun RecommendedProduct.toRecoBranchProductParams() = BranchParams.BranchProductParams(
    itemId = productId.value,
    itemValue = price.money.amount.toDouble(),
    itemName = title.value,
    category = categories.category.joinToString("/") { it.name.value },
)

/**
 * Common data for a select-item event. There is no host product here, so itemListId and
 * itemListName are left to ProductCommonData's defaults. The position is still index + 1.
 */
internal fun RecommendedProduct.toRecoSelectItemCommonData(
    index: Int,
): ProductCommonData {
    val categoryLevels = categories.categoryIterator()
    val pcLevel2 = categoryLevels.next()
    val pcLevel3 = categoryLevels.next()
    val pcLevel4 = categoryLevels.next()
    val pcLevel5 = categoryLevels.next()

    return ProductCommonData(
        currency = price.money.currency,
        index = index + 1,
        itemBrand = creators.text,
        itemCategory = mainCategory.name.value,
        itemCategory2 = pcLevel2,
        itemCategory3 = pcLevel3,
        itemCategory4 = pcLevel4,
        itemCategory5 = pcLevel5,
        itemId = productId.value,
        itemName = title.value,
        merchantId = merchantId.value.toInt(),
        price = price.money.amount,
    )
}

/**
 * Select-item event for one recommendation card, reported under RECOMMENDATIONS.
 */
internal fun RecommendedProduct.toRecoSelectItemEvent(
    index: Int,
): SelectItem = SelectItem(
    items = listOf(
        toRecoSelectItemCommonData(index),
    ),
    listSource = AEListSource.RECOMMENDATIONS,
    listType = AEListType.RECOMMENDATIONS,
)

/**
 * Remove-from-cart event built from the same common data as toRecoAddToCartEvent, so both events
 * report identical item fields for a card.
 */
internal fun RecommendedProduct.toRecoRemoveFromCartEvent(
    index: Int,
    product: Product,
): RemoveFromCart {
    return RemoveFromCart(
        items = listOf(
            toRecoProductCommonData(index, product),
        ),
        listSource = AEListSource.RECOMMENDATIONS,
        listType = AEListType.RECOMMENDATIONS,
    )
}

/**
 * Outlet counterpart of toRecoRemoveFromCartEvent.
 */
internal fun RecommendedProduct.toRecoOutletRemoveFromCartEvent(
    index: Int,
    product: ProductOutletItems,
): RemoveFromCart {
    return RemoveFromCart(
        items = listOf(
            toRecoOutletProductCommonData(index, product),
        ),
        listSource = AEListSource.RECOMMENDATIONS,
        listType = AEListType.RECOMMENDATIONS,
    )
}
