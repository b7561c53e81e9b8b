/*
 * Builds the view_item_list event, which has every parameter of the select-item event plus the
 * category's id, name and first URL. The same list fields and enum conversions are used for both
 * events.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.event

import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.internal.product.model.toProductBundle
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics.Event
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics.Param
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.box.PageName
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType
import com.velvaren.syvazo.event.LocalAnalyticsEvent

/** The view_item_list event: the products a list showed, with the list's category, id, name, source and type. */
internal data class ViewItemList(
    val categoryId: String? = null,
    val categoryName: String? = null,
    val categoryUrl1: String? = null,
    val listId: String? = null,
    val listName: String? = null,
    val items: List<ProductCommonData>,
    val listSource: AEListSource? = null,
    val listType: AEListType? = null,
    val pageName: PageName? = null,
) : LocalAnalyticsEvent {

    override fun eventName() = Event.viewItemList

    /**
     * The category fields use plain string keys, while the list fields use the shared Param keys.
     * listType goes through paramValue() and listSource through its value. A null field still puts
     * its key, holding null.
     */
    override fun toBundle() = bundleOf(
        "category_id" to categoryId,
        "category_name" to categoryName,
        "category_url1" to categoryUrl1,
        Param.ITEM_LIST_ID to listId,
        Param.ITEM_LIST_NAME to listName,
        Param.ITEMS to items.map { it.toProductBundle() }.toTypedArray(),
        "list_type" to listType?.paramValue(),
        "list_source" to listSource?.value,
        Param.PAGE_NAME to pageName?.value,
    )
}
