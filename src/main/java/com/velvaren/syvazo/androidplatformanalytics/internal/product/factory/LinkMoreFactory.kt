/*
 * Builds a link-more analytics event from LinkMoreParams using the same list-name and list-id
 * rules as the cart factories. Unlike them, the e-commerce source may be null, and then the list
 * name is built from the box title and variant only.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.factory

import com.velvaren.syvazo.androidplatformanalytics.internal.box.mapSliderSource
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListId
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListName
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toAEListSource
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toAEListType
import com.velvaren.syvazo.domain.box.analytics.LinkMoreParams
import com.velvaren.syvazo.event.AELinkMore

internal class LinkMoreFactory(private val formatId: FormatListId, private val formatName: FormatListName) {
    fun buildLinkMore(data: LinkMoreParams): AELinkMore {
        val boxSource = data.eCommerceSource?.mapSliderSource()
        val listName = formatName.buildListName(boxSource?.value, data.boxTitle, data.variant)
        val listId = formatId.chooseId(data.slug, listName)
        // Arguments are positional: the list id, the list name, the mapped type, then the mapped
        // source.
        return AELinkMore(listId, listName, data.listType.toAEListType(), data.sliderSource.toAEListSource())
    }
}
