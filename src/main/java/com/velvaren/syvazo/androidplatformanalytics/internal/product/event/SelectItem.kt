/*
 * Builds the select_item analytics event from the picked product's common data and the list it
 * came from. The bundle turns each item into its own product bundle, and the enums become their
 * parameter strings.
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

/** The select_item event: the product picked from a list, with the list's id, name, source and type. */
internal data class SelectItem(
    val categoryId: String? = null,
    val listId: String? = null,
    val listName: String? = null,
    val items: List<ProductCommonData>,
    val listSource: AEListSource? = null,
    val listType: AEListType? = null,
    val pageName: PageName? = null,
) : LocalAnalyticsEvent {

    override fun eventName() = Event.selectItem

    /**
     * categoryId goes under the search-term key. For example, the other-offer mapper passes the
     * search keyword here. Null fields still put their key, holding null, as bundleOf does for
     * nulls. Items become an array of bundles, one per product.
     */
    override fun toBundle() = bundleOf(
        Param.SEARCH_TERM to categoryId,
        Param.ITEM_LIST_ID to listId,
        Param.ITEM_LIST_NAME to listName,
        Param.ITEMS to items.map { it.toProductBundle() }.toTypedArray(),
        "list_type" to listType?.paramValue(),
        "list_source" to listSource?.value,
        Param.PAGE_NAME to pageName?.value,
    )
}
