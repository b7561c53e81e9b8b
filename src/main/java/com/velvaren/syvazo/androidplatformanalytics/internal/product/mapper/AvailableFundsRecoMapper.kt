/*
 * Builds analytics events for recommended products in the available-funds context. The add, remove
 * and select mappers each wrap one product, converted by the private toProductCommonData below,
 * and tag it with the RECOMMENDATIONS list type and the AVAILABLE_FUNDS source. The list-view
 * mapper instead converts a list of BoxProduct through BoxProductMapper's toProductCommonData,
 * with the same tags.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.RemoveFromCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.SelectItem
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.ViewItemList
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.product.category.categoryNames
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType

/**
 * index is zero-based here: toProductCommonData adds one, so index 0 is reported as position 1.
 */
internal fun RecommendedProduct.toAddToCart(index: Int): AddToCart =
    AddToCart(
        items = listOf(toProductCommonData(index)),
        listType = AEListType.RECOMMENDATIONS,
        listSource = AEListSource.AVAILABLE_FUNDS,
    )

internal fun RecommendedProduct.toRemoveFromCart(index: Int): RemoveFromCart =
    RemoveFromCart(
        items = listOf(toProductCommonData(index)),
        listType = AEListType.RECOMMENDATIONS,
        listSource = AEListSource.AVAILABLE_FUNDS,
    )

internal fun RecommendedProduct.toSelectItem(index: Int): SelectItem =
    SelectItem(
        items = listOf(toProductCommonData(index)),
        listType = AEListType.RECOMMENDATIONS,
        listSource = AEListSource.AVAILABLE_FUNDS
    )

/**
 * Positions are one-based, so index 0 becomes 1, and no list id or name is sent. BoxProduct's
 * mapper stores the index as passed, so the + 1 has to be applied here.
 */
internal fun List<BoxProduct>.toViewItemList(): ViewItemList =
    ViewItemList(
        items = mapIndexed { index, it -> it.toProductCommonData(index + 1, null, null) },
        listType = AEListType.RECOMMENDATIONS,
        listSource = AEListSource.AVAILABLE_FUNDS
    )

private fun RecommendedProduct.toProductCommonData(index: Int): ProductCommonData {
    // next() is called four times and fills itemCategory2 to itemCategory5 in order, so
    // categoryNames() must yield at least four values or next() throws. itemCategory itself comes
    // from mainCategory, not from this list.
    val categoryNamesIter = categories.categoryNames().iterator()
    return ProductCommonData(
        currency = price.money.currencyCode,
        itemBrand = creators.text,
        itemCategory2 = categoryNamesIter.next(),
        itemCategory3 = categoryNamesIter.next(),
        itemCategory4 = categoryNamesIter.next(),
        itemCategory5 = categoryNamesIter.next(),
        itemCategory = mainCategory.name.value,
        itemId = productId.value,
        itemName = title.value,
        merchantId = merchantId.value.toInt(),
        price = price.money.amount,
        index = index + 1
    )
}
