package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.product.category.categoryNames
import com.velvaren.syvazo.domain.product.category.mainCategoryName

/**
 * The index is passed through unchanged, unlike the available-funds mapper, which adds 1. Callers
 * supply the position to report.
 */
fun BoxProduct.toProductCommonData(index: Int, itemListId: String?, itemListName: String?): ProductCommonData {
    // next() fills itemCategory2 to itemCategory5 in order, so at least four names are needed.
    val categoryNamesIter = categoryNames().iterator()
    // artist is null when creators is null, and brand is then left unset.
    val artist = creators?.name

    return ProductCommonData(
        couponCode = price.value.currency,
        index = index,
        isActiveInWishlist = isActiveInCart,
        brand = artist,
        itemCategory = mainCategoryName(),
        itemCategory2 = categoryNamesIter.next(),
        itemCategory3 = categoryNamesIter.next(),
        itemCategory4 = categoryNamesIter.next(),
        itemCategory5 = categoryNamesIter.next(),
        itemId = id.value,
        itemListId = itemListId,
        itemListName = itemListName,
        itemName = label.value,
        availability = "AVAILABLE",
        itemMerchantName = seller.name,
        itemMerchantId = seller.merchantId.value.toInt(),
        price = price.value.amount,
        itemQuantity = 1,
        promotionName = ribbons.joinToString("|") { it.text.value },
    )
}
