/*
 * Turns a menu product click into a SelectItem event whose item list id and name both come from
 * the menu section type.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.product.ProductCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.SelectItem
import com.velvaren.syvazo.domain.menu.MenuProductClickData
import com.velvaren.syvazo.domain.menu.MenuSectionType

/**
 * The when is the function's return value, so it must cover every section type. A new section type
 * needs its own branch here.
 */
internal fun MenuProductClickData.toMenuEventName() =
    when (sectionType) {
        MenuSectionType.SHOPPING_LIST -> "menu_shopping_list"

        MenuSectionType.RECOMMENDATIONS -> "menu_recommended"
    }

/**
 * itemCategory is set to an empty string because the field is required and no category is read
 * from the click. index is position plus one. toMenuEventName is called twice and returns the same
 * value both times.
 */
internal fun MenuProductClickData.toSelectItem() =
    SelectItem(
        items = listOf(
            ProductCommonData(
                currency = product.price
                    .money
                    .currency,
                index = position
                    .inc(),
                itemBrand = product.creators
                    .displayName,
                itemCategory = "",
                itemId = product.id
                    .value,
                itemListId = toMenuEventName(),
                itemListName = toMenuEventName(),
                itemName = product.name
                    .value,
                price = product.price
                    .money
                    .amount
            )
        )
    )
