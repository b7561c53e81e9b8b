package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.RemoveFromCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.SelectItem
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.category.recommendedCategoryLevels
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType
import com.velvaren.syvazo.event.BRAddToCart
import com.velvaren.syvazo.event.BRAddToCartSource
import com.velvaren.syvazo.platformanalytics.branch.BranchParams

/**
 * Builds the shared analytics item for a recommended product shown on a regular product card. The
 * list id and list name come from that card's own recommendation block.
 */
internal fun RecommendedProduct.toRecoProductCommonData(
    index: Int,
    product: Product,
): ProductCommonData {
    // Successive next() calls are read as category levels 2 to 5 in this order, so reordering
    // these lines shifts which level lands in which field.
    val categoryLevels = recommendedCategoryLevels()
    val pcLevel2 = categoryLevels.next()
    val pcLevel3 = categoryLevels.next()
    val pcLevel4 = categoryLevels.next()
    val pcLevel5 = categoryLevels.next()

    // The position is sent 1-based: index 0 is reported as 1. With no recommendations on the card,
    // the list id stays null while the list name falls back to an empty string.
    return ProductCommonData(
        currency = productPrice.current.currency,
        index = index + 1,
        itemBrand = creators.displayText,
        merchantCategory = mainCategory.category.displayName,
        merchantCategoryLevel2 = pcLevel2,
        merchantCategoryLevel3 = pcLevel3,
        merchantCategoryLevel4 = pcLevel4,
        merchantCategoryLevel5 = pcLevel5,
        itemRemoteId = productId.value,
        itemListId = product.recommendations?.listId?.value,
        itemListName = product.recommendations?.header?.text ?: "",
        itemName = title.value,
        sellerId = merchantId.value.toInt(),
        itemValue = productPrice.current.amount,
    )
}

/**
 * Same mapping as toRecoProductCommonData, but the list id and header are read from the outlet
 * items instead of a product.
 */
internal fun RecommendedProduct.toRecoOutletProductCommonData(
    index: Int,
    product: ProductOutletItems,
): ProductCommonData {
    val categoryLevels = recommendedCategoryLevels()
    val pcLevel2 = categoryLevels.next()
    val pcLevel3 = categoryLevels.next()
    val pcLevel4 = categoryLevels.next()
    val pcLevel5 = categoryLevels.next()

    return ProductCommonData(
        currency = productPrice.current.currency,
        index = index + 1,
        itemBrand = creators.displayText,
        merchantCategory = mainCategory.category.displayName,
        merchantCategoryLevel2 = pcLevel2,
        merchantCategoryLevel3 = pcLevel3,
        merchantCategoryLevel4 = pcLevel4,
        merchantCategoryLevel5 = pcLevel5,
        itemRemoteId = productId.value,
        itemListId = product.recommendations?.listId?.value,
        itemListName = product.recommendations?.header?.text ?: "",
        itemName = title.value,
        sellerId = merchantId.value.toInt(),
        itemValue = productPrice.current.amount,
    )
}

/**
 * Wraps one item in an add-to-cart event tagged as recommendations for both list source and list
 * type.
 */
internal fun RecommendedProduct.toRecoAddToCartEvent(
    index: Int,
    product: Product,
): AddToCart {
    return AddToCart(
        list = listOf(
            toRecoProductCommonData(index, product),
        ),
        listSource = AEListSource.RECOMMENDATIONS,
        listType = AEListType.RECOMMENDATIONS,
    )
}

/**
 * Outlet counterpart of toRecoAddToCartEvent, with the same source and type tags.
 */
internal fun RecommendedProduct.toRecoOutletAddToCartEvent(
    index: Int,
    product: ProductOutletItems,
): AddToCart {
    return AddToCart(
        list = listOf(
            toRecoOutletProductCommonData(index, product),
        ),
        listSource = AEListSource.RECOMMENDATIONS,
        listType = AEListType.RECOMMENDATIONS,
    )
}

/**
 * Builds the add-to-cart event for Branch. Unlike the common data, it takes category levels 2 to 9
 * and sends the raw 0-based index as position. Index 2 is position 2 here but 3 in AddToCart.
 */
internal fun RecommendedProduct.toRecoBranchAddToCart(
    index: Int,
    product: Product,
): BRAddToCart {
    val categoryLevels = recommendedCategoryLevels()
    val itemCategory = mainCategory.category.displayName
    val itemName = title.value
    val itemId = productId.value
    val sellerId = merchantId.value.toInt()
    val price = productPrice.current.amount
    val currency = productPrice.current.currency
    val isRecommendationVisible = product.isRecommendationVisible
    val isOutOfStock = product.isOutOfStock
    val itemListId = product.recommendations?.listId?.value
    // These eight next() calls fill levels 2 to 9 in order. Their order decides the mapping.
    val pcLevel2 = categoryLevels.next()
    val pcLevel3 = categoryLevels.next()
    val pcLevel4 = categoryLevels.next()
    val pcLevel5 = categoryLevels.next()
    val pcLevel6 = categoryLevels.next()
    val pcLevel7 = categoryLevels.next()
    val pcLevel8 = categoryLevels.next()
    val pcLevel9 = categoryLevels.next()

    // Recommended items are always sent as not sponsored and with a null quantity. Stock and
    // recommendation visibility describe the host product, not the recommended one.
    return BRAddToCart(
        itemCategory = itemCategory,
        itemName = itemName,
        itemId = itemId,
        sellerId = sellerId,
        price = price,
        currency = currency,
        source = BRAddToCartSource.RECO_LIST,
        isSponsored = false,
        isRecommendationVisible = isRecommendationVisible,
        isOutOfStock = isOutOfStock,
        position = index,
        itemListId = itemListId,
        itemCategoryLevel2 = pcLevel2,
        itemCategoryLevel3 = pcLevel3,
        itemCategoryLevel4 = pcLevel4,
        itemCategoryLevel5 = pcLevel5,
        itemCategoryLevel6 = pcLevel6,
        itemCategoryLevel7 = pcLevel7,
        itemCategoryLevel8 = pcLevel8,
        itemCategoryLevel9 = pcLevel9,
        quantity = null,
    )
}

/**
 * Outlet variant: visibility, stock and list id are read from the outlet items.
 */
internal fun RecommendedProduct.toRecoOutletBranchAddToCart(
    index: Int,
    product: ProductOutletItems,
): BRAddToCart {
    val categoryLevels = recommendedCategoryLevels()
    val itemCategory = mainCategory.category.displayName
    val itemName = title.value
    val itemId = productId.value
    val sellerId = merchantId.value.toInt()
    val price = productPrice.current.amount
    val currency = productPrice.current.currency
    val isRecommendationVisible = product.isRecommendationVisible
    val isOutOfStock = product.isOutOfStock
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
        sellerId = sellerId,
        price = price,
        currency = currency,
        source = BRAddToCartSource.RECO_LIST,
        isSponsored = false,
        isRecommendationVisible = isRecommendationVisible,
        isOutOfStock = isOutOfStock,
        position = index,
        itemListId = itemListId,
        itemCategoryLevel2 = pcLevel2,
        itemCategoryLevel3 = pcLevel3,
        itemCategoryLevel4 = pcLevel4,
        itemCategoryLevel5 = pcLevel5,
        itemCategoryLevel6 = pcLevel6,
        itemCategoryLevel7 = pcLevel7,
        itemCategoryLevel8 = pcLevel8,
        itemCategoryLevel9 = pcLevel9,
        quantity = null,
    )
}

/**
 * Branch product params carry the full categories path and the current price converted to Double.
 */
internal fun RecommendedProduct.toRecoBranchProductParams() = BranchParams.BranchProductParams(
    id = productId.value,
    price = productPrice.current.amount.toDouble(),
    name = title.value,
    category = categories.path,
)

/**
 * Select-item data has no host product, so list id and list name are not set here and keep the
 * defaults of ProductCommonData.
 */
internal fun RecommendedProduct.toRecoSelectItemCommonData(
    index: Int,
): ProductCommonData {
    val categoryLevels = recommendedCategoryLevels()
    val pcLevel2 = categoryLevels.next()
    val pcLevel3 = categoryLevels.next()
    val pcLevel4 = categoryLevels.next()
    val pcLevel5 = categoryLevels.next()

    return ProductCommonData(
        currency = productPrice.current.currency,
        index = index + 1,
        itemBrand = creators.displayText,
        merchantCategory = mainCategory.category.displayName,
        merchantCategoryLevel2 = pcLevel2,
        merchantCategoryLevel3 = pcLevel3,
        merchantCategoryLevel4 = pcLevel4,
        merchantCategoryLevel5 = pcLevel5,
        itemRemoteId = productId.value,
        itemName = title.value,
        sellerId = merchantId.value.toInt(),
        itemValue = productPrice.current.amount,
    )
}

/**
 * Wraps one item in a select-item event tagged as recommendations. The position follows the same
 * 1-based rule as the other events.
 */
internal fun RecommendedProduct.toRecoSelectItemEvent(
    index: Int,
): SelectItem = SelectItem(
    list = listOf(
        toRecoSelectItemCommonData(index),
    ),
    listSource = AEListSource.RECOMMENDATIONS,
    listType = AEListType.RECOMMENDATIONS,
)

/**
 * Reuses the add-to-cart item data, so add and remove events describe the item identically.
 */
internal fun RecommendedProduct.toRecoRemoveFromCartEvent(
    index: Int,
    product: Product,
): RemoveFromCart {
    return RemoveFromCart(
        list = listOf(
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
        list = listOf(
            toRecoOutletProductCommonData(index, product),
        ),
        listSource = AEListSource.RECOMMENDATIONS,
        listType = AEListType.RECOMMENDATIONS,
    )
}
