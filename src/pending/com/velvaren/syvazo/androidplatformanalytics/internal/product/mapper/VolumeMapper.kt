package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.category.productCategoryLevels
import com.velvaren.syvazo.event.BRAddToCart
import com.velvaren.syvazo.event.BRAddToCartSource
import com.velvaren.syvazo.platformanalytics.branch.BranchParams

/**
 * Price and currency come from the chosen itemValue rather than the product's own price, and
 * quantity is sent as itemQuantity. No index is set. Seller name and id are null when there is no
 * current offer.
 */
internal fun Product.toVolumeCommonData(
    itemValue: Money,
    quantity: Int,
): ProductCommonData {
    val categoryLevels = productCategoryLevels()
    val pcLevel2 = categoryLevels.next()
    val pcLevel3 = categoryLevels.next()
    val pcLevel4 = categoryLevels.next()
    val pcLevel5 = categoryLevels.next()

    return ProductCommonData(
        currency = itemValue.currency,
        deliveryPromise = currentOffer?.deliveryPromise?.message?.text,
        isAvailableInStore = isAvailableInStore,
        itemBrand = creators.displayText,
        merchantCategory = mainCategory.category.displayName,
        merchantCategoryLevel2 = pcLevel2,
        merchantCategoryLevel3 = pcLevel3,
        merchantCategoryLevel4 = pcLevel4,
        merchantCategoryLevel5 = pcLevel5,
        itemRemoteId = productId.value,
        itemListId = "product_card",
        itemListName = "product_card",
        itemName = title.value,
        availabilityStatus = status.name,
        sellerName = currentOffer?.merchantInfo?.name,
        sellerId = currentOffer?.merchantInfo?.id?.value?.toInt(),
        itemValue = itemValue.amount,
        itemQuantity = quantity,
    )
}

/**
 * No list source or type is passed, so these keep the defaults of AddToCart.
 */
internal fun Product.toVolumeAddToCartEvent(
    itemValue: Money,
    quantity: Int,
): AddToCart {
    return AddToCart(
        list = listOf(
            toVolumeCommonData(itemValue, quantity),
        ),
    )
}

/**
 * requireNotNull throws IllegalArgumentException when currentOffer is null. Only call this for a
 * product with an offer; toVolumeCommonData sends a null seller instead.
 */
internal fun Product.toVolumeBranchAddToCart(
    itemValue: Money,
    quantity: Int,
) = BRAddToCart(
    itemCategory = mainCategory.category.displayName,
    itemName = title.value,
    itemId = productId.value,
    sellerId = requireNotNull(currentOffer).merchantInfo.id.value.toInt(),
    price = itemValue.amount,
    currency = itemValue.currency,
    source = BRAddToCartSource.ITEM_CARD,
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
    quantity = quantity,
)

/**
 * Quantity and price are sent as Double; a quantity of 3 becomes 3.0.
 */
internal fun Product.toVolumeBranchProductParams(
    itemValue: Money,
    quantity: Int,
) = BranchParams.BranchProductParams(
    id = productId.value,
    price = itemValue.amount.toDouble(),
    name = title.value,
    quantity = quantity.toDouble(),
    category = categories.path,
)
