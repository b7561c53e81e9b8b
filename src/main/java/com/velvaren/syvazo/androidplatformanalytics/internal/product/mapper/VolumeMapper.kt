/*
 * Maps a Product bought in a chosen quantity at a given price into analytics add-to-cart data and
 * Branch records. The caller supplies itemValue and quantity, which replace the product's own
 * price in every payload. The common data reads merchant details through null-safe calls, while
 * the Branch add-to-cart requires a current offer.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.category.categoryIterator
import com.velvaren.syvazo.event.BRAddToCart
import com.velvaren.syvazo.event.BRAddToCartSource
import com.velvaren.syvazo.platformanalytics.branch.BranchParams

/**
 * Item payload listed as "product_card". The merchant name and id come from the current offer and
 * are null when there is none. No index is set.
 */
internal fun Product.toVolumeCommonData(
    itemValue: Money,
    quantity: Int,
): ProductCommonData {
    val categoryLevels = categories.categoryIterator()
    val pcLevel2 = categoryLevels.next()
    val pcLevel3 = categoryLevels.next()
    val pcLevel4 = categoryLevels.next()
    val pcLevel5 = categoryLevels.next()

    return ProductCommonData(
        currency = itemValue.currency,
        delivery = currentOffer?.deliveryPromise?.text?.value,
        isCacAvailable = availableInStore,
        itemBrand = creators.text,
        itemCategory = mainCategory.name.value,
        itemCategory2 = pcLevel2,
        itemCategory3 = pcLevel3,
        itemCategory4 = pcLevel4,
        itemCategory5 = pcLevel5,
        itemId = id.value,
        itemListId = "product_card",
        itemListName = "product_card",
        itemName = title.value,
        itemStatus = status.name,
        merchant = currentOffer?.merchantInfo?.name,
        merchantId = currentOffer?.merchantInfo?.merchantId?.value?.toInt(),
        price = itemValue.amount,
        quantity = quantity,
    )
}

/**
 * No list source or type is passed, so AddToCart uses its own defaults for them.
 */
internal fun Product.toVolumeAddToCartEvent(
    itemValue: Money,
    quantity: Int,
): AddToCart {
    return AddToCart(
        items = listOf(
            toVolumeCommonData(itemValue, quantity),
        ),
    )
}

/**
 * Throws IllegalArgumentException from requireNotNull when the product has no current offer, so
 * call it only for a product that has one. The source is ITEM_CARD, and quantity is the only
 * optional field filled in.
 */
internal fun Product.toVolumeBranchAddToCart(
    itemValue: Money,
    quantity: Int,
) = BRAddToCart(
    itemCategory = mainCategory.name.value,
    itemName = title.value,
    itemId = id.value,
    merchantId = requireNotNull(currentOffer).merchantInfo.merchantId.value.toInt(),
    itemValue = itemValue.amount,
    itemCurrency = itemValue.currency,
    source = BRAddToCartSource.ITEM_CARD,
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
    quantity = quantity,
)

/**
 * Category is the slash-joined path of all category names. Quantity is sent as a Double, so 3
 * becomes 3.0.
 */
internal fun Product.toVolumeBranchProductParams(
    itemValue: Money,
    quantity: Int,
) = BranchParams.BranchProductParams(
    itemId = id.value,
    itemValue = itemValue.amount.toDouble(),
    itemName = title.value,
    quantity = quantity.toDouble(),
    category = categories.category.joinToString("/") { it.name.value },
)
