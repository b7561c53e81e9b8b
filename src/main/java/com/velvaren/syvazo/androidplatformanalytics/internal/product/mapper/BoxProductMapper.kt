/*
 * Converts a box product into a ProductCommonData analytics record with a fixed AVAILABLE status
 * and a quantity of 1.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.product.category.categoryNames
import com.velvaren.syvazo.domain.product.category.mainCategoryName

/**
 * index is stored as passed, with no offset, and itemBrand is null when creators is null.
 */
fun BoxProduct.toProductCommonData(index: Int, itemListId: String?, itemListName: String?): ProductCommonData {
    // Four next() calls fill itemCategory2 to itemCategory5, so at least four category names are
    // needed.
    val categoryNamesIter = categoryNames().iterator()
    val artist = creators?.text

    // promotionName joins the ribbon texts with a pipe. For example, ribbons New and Sale give
    // New|Sale, and no ribbons give an empty string.
    return ProductCommonData(
        currency = price.money.currencyCode,
        index = index,
        itemBrand = artist,
        itemCategory = mainCategoryName(),
        itemCategory2 = categoryNamesIter.next(),
        itemCategory3 = categoryNamesIter.next(),
        itemCategory4 = categoryNamesIter.next(),
        itemCategory5 = categoryNamesIter.next(),
        itemId = id.value,
        itemListId = itemListId,
        itemListName = itemListName,
        itemName = title.value,
        itemStatus = "AVAILABLE",
        merchant = merchant.name,
        merchantId = merchant.merchantId.value.toInt(),
        price = price.money.amount,
        quantity = 1,
        promotionName = ribbons.joinToString("|") { it.text.value },
    )
}
