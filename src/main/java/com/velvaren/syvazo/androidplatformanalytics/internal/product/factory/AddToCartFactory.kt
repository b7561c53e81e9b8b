/*
 * Turns box-in-cart params into an AddToCart analytics event. The slider source is mapped first,
 * its value feeds the list name, and that name is the fallback list id, so these steps must run in
 * this order. The single product is tagged with the same id and name as the event.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.factory

import com.velvaren.syvazo.androidplatformanalytics.internal.box.mapSliderSource
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListId
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListName
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toAEListSource
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toAEListType
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toProductCommonData
import com.velvaren.syvazo.domain.box.analytics.BoxInCartParams

internal class AddToCartFactory(private val formatId: FormatListId, private val formatName: FormatListName) {
    fun buildAddToCart(data: BoxInCartParams): AddToCart {
        val boxSource = data.boxSource.mapSliderSource()
        val listName = formatName.buildListName(boxSource.value, data.title, data.variant)
        val listId = formatId.chooseId(data.slug, listName)

        // Only the one product in the params is sent, at its position in the box.
        val items = listOf(data.product.toProductCommonData(data.productPosition, listId, listName))
        // A missing list source or type stays null in the event instead of being mapped.
        val listSource = data.listSource?.toAEListSource()
        val listType = data.listType?.toAEListType()
        return AddToCart(
            itemListId = listId,
            itemListName = listName,
            items = items,
            listSource = listSource,
            listType = listType,
            pageName = data.pageName
        )
    }
}
