/*
 * Turns a box click into a one-item SelectItem event by first mapping the clicked product to
 * ProductCommonData.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.product.ProductCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.SelectItem
import com.velvaren.syvazo.domain.box.analytics.BoxClickParams

/**
 * index is clickIndex plus one, so a click at position 0 is reported as 1. isAd is true whenever
 * the product carries any advertisement. With no commonParams, itemListId stays null but
 * itemListName becomes an empty string, because that field cannot be null.
 */
internal fun BoxClickParams.toProductCommonData() =
    ProductCommonData(
        currency = product.price
            .money
            .currency,
        index = clickIndex
            .inc(),
        isAd = product
            .advertisement != null,
        itemBrand = product
            .creators
            ?.displayName,
        itemCategory = product
            .category
            .name,
        itemId = product
            .id
            .value,
        itemListId = commonParams
            ?.listName,
        itemListName = commonParams
            ?.listName
            ?: "",
        itemName = product
            .name
            .value,
        merchant = product
            .merchant
            .name,
        merchantId = product
            .merchant
            .id
            .value
            .toInt(),
        price = product.price
            .money
            .amount,
    )

/**
 * The event-level list name is taken from itemListName on the params, not from
 * commonParams.listName used inside the item.
 */
internal fun BoxClickParams.toSelectItem() =
    SelectItem(
        itemListName = itemListName,
        items = listOf(toProductCommonData())
    )
