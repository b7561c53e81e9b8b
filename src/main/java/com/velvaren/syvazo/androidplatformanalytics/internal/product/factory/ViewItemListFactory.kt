/*
 * Builds a ViewItemList analytics event for a slider shown on screen. The list name comes from the
 * mapped listing source, slider title and variant, and the id falls back to that name. Every
 * product in the slider is tagged with both values, and the category fields are always null.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.factory

import com.velvaren.syvazo.androidplatformanalytics.internal.box.mapSliderSource
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.ViewItemList
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListId
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListName
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toAEListSource
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toAEListType
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toProductCommonData
import com.velvaren.syvazo.domain.box.analytics.SliderViewItemList

internal class ViewItemListFactory(private val formatId: FormatListId, private val formatName: FormatListName) {

    fun buildViewItemList(data: SliderViewItemList): ViewItemList {
        val boxSource = data.boxListingSource.mapSliderSource()
        val listName = formatName.buildListName(boxSource.value, data.sliderTitle, data.variant)
        val listId = formatId.chooseId(data.slug, listName)
        // Products get their positions from their index in the list, so the first product has
        // position 0, unlike the cart factories, which pass a stored position.
        val items = data.mapProducts(listId, listName)
        return ViewItemList(
            categoryId = null,
            categoryName = null,
            categoryUrl1 = null,
            listId = listId,
            listName = listName,
            items = items,
            listSource = data.sliderSource.toAEListSource(),
            listType = data.listType.toAEListType(),
            pageName = data.pageName
        )
    }

    /**
     * As a member extension it needs a factory instance in scope; an empty products list gives an
     * empty items list.
     */
    fun SliderViewItemList.mapProducts(id: String, name: String) =
        this.products.mapIndexed { index, product ->
            product.toProductCommonData(
                index = index,
                itemListId = id,
                itemListName = name
            )
        }
}
