/*
 * Turns box-in-cart params into a RemoveFromCart analytics event, mirroring the add-to-cart
 * factory step for step. The mapped slider source value, title and variant form the list name,
 * which doubles as the list id when no slug is given. The event carries the single product, tagged
 * with that id and name.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.factory

import com.velvaren.syvazo.androidplatformanalytics.internal.box.mapSliderSource
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.RemoveFromCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListId
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListName
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toAEListSource
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toAEListType
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toProductCommonData
import com.velvaren.syvazo.domain.box.analytics.BoxInCartParams

internal class RemoveFromCartFactory(private val formatId: FormatListId, private val formatName: FormatListName) {
    fun buildRemoveFromCart(data: BoxInCartParams): RemoveFromCart {
        val boxSource = data.boxSource.mapSliderSource()
        val listName = formatName.buildListName(boxSource.value, data.title, data.variant)
        val listId = formatId.chooseId(data.slug, listName)

        val items = listOf(data.product.toProductCommonData(data.productPosition, listId, listName))
        // A null list source or type stays null rather than being mapped.
        val listSource = data.listSource?.toAEListSource()
        val listType = data.listType?.toAEListType()
        // Unlike AddToCart, this event gets no page name.
        return RemoveFromCart(
            itemListId = listId,
            itemListName = listName,
            items = items,
            listSource = listSource,
            listType = listType
        )
    }
}
