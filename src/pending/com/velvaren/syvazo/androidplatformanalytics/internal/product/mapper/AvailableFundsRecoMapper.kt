package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.RemoveFromCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.SelectItem
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.ViewItemList
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.product.category.categoryNames
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType

/**
 * All four builders here tag events with the RECOMMENDATIONS list type and the AVAILABLE_FUNDS
 * list source, so this recommendation list always reports as one list.
 */
internal fun RecommendedProduct.toAddToCart(index: Int): AddToCart =
    AddToCart(
        products = listOf(toProductCommonData(index)),
        listType = AEListType.RECOMMENDATIONS,
        listSource = AEListSource.AVAILABLE_FUNDS,
    )

internal fun RecommendedProduct.toRemoveFromCart(index: Int): RemoveFromCart =
    RemoveFromCart(
        products = listOf(toProductCommonData(index)),
        listType = AEListType.RECOMMENDATIONS,
        listSource = AEListSource.AVAILABLE_FUNDS,
    )

internal fun RecommendedProduct.toSelectItem(index: Int): SelectItem =
    SelectItem(
        products = listOf(toProductCommonData(index)),
        listType = AEListType.RECOMMENDATIONS,
        listSource = AEListSource.AVAILABLE_FUNDS
    )

/**
 * Each product's position comes from its place in the list, so the first product is reported with
 * index 1.
 */
internal fun List<RecommendedProduct>.toViewItemList(): ViewItemList =
    ViewItemList(
        products = mapIndexed { index, it -> it.toProductCommonData(index) },
        listType = AEListType.RECOMMENDATIONS,
        listSource = AEListSource.AVAILABLE_FUNDS
    )

private fun RecommendedProduct.toProductCommonData(index: Int): ProductCommonData {
    // Each next() call takes the following name in order. The first four names fill itemCategory2
    // to itemCategory5, and mainCategory supplies itemCategory. The iterator must yield at least
    // four names, because next() throws once it is exhausted.
    val categoryNamesIter = categoryNames().iterator()
    return ProductCommonData(
        couponCode = price.value.currency,
        brand = brand.name,
        itemCategory2 = categoryNamesIter.next(),
        itemCategory3 = categoryNamesIter.next(),
        itemCategory4 = categoryNamesIter.next(),
        itemCategory5 = categoryNamesIter.next(),
        itemCategory = mainCategory.name.value,
        itemId = id.value,
        itemName = label.value,
        itemMerchantId = merchantId.value.toInt(),
        price = price.value.amount,
        index = index + 1
    )
}
