/*
 * Builds a SelectItem analytics event when a product in a box is clicked. The source goes through
 * the listing-source mapper rather than the slider one, and with the title it yields the list name
 * and the fallback id as in the other factories. The clicked product is tagged with its item index
 * and the same list id and name.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.factory

import com.velvaren.syvazo.androidplatformanalytics.internal.box.mapListingSource
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.SelectItem
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListId
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListName
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toAEListSource
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toAEListType
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toProductCommonData
import com.velvaren.syvazo.domain.box.analytics.BoxClickParams

internal class SelectItemFactory(private val formatId: FormatListId, private val formatName: FormatListName) {
    fun buildSelectItem(data: BoxClickParams): SelectItem {
        // Source and title come from the box's common params.
        val boxSource = data.common.boxListingSource.mapListingSource()
        val listName = formatName.buildListName(boxSource.value, data.common.boxTitle, data.variant)
        // With slug "top-deals" the id is "top-deals"; with a null slug it equals listName.
        val listId = formatId.chooseId(data.slug, listName)

        // The event's categoryId is a search keyword, which a box click does not carry.
        val keyword: String? = null

        val items = listOf(data.product.toProductCommonData(data.itemIndex, listId, listName))
        // Slider source and list type are non-null here, so they are mapped without safe calls,
        // unlike the cart factories.
        val listSource = data.sliderSource.toAEListSource()
        val listType = data.listType.toAEListType()
        return SelectItem(
            categoryId = keyword,
            listId = listId,
            listName = listName,
            items = items,
            listSource = listSource,
            listType = listType,
            pageName = data.pageName
        )
    }
}
