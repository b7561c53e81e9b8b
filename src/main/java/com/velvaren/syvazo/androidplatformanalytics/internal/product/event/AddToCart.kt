/*
 * Describes an add-to-cart analytics event: the products added, plus optional search, filter, list
 * and page context. The data class exposes this through the LocalAnalyticsEvent methods eventName
 * and toBundle. toBundle flattens the context into a Bundle, using shared Param constants for some
 * keys and literal strings for others. Each product is converted with toProductBundle.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.event

import com.velvaren.syvazo.androidplatformanalytics.internal.product.model.toProductBundle
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics.Event
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics.Param
import androidx.core.os.bundleOf
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.box.PageName
import com.velvaren.syvazo.domain.productsearch.SearchTriggerMetadata
import com.velvaren.syvazo.domain.search.analytics.model.FilterAnalyticsParams
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType
import com.velvaren.syvazo.event.LocalAnalyticsEvent

/**
 * Only items is required, so a caller can log a cart add with no search or list context at all.
 */
internal data class AddToCart(
    val keyword: String? = null,
    val trigger: SearchTriggerMetadata? = null,
    val filterParams: FilterAnalyticsParams? = null,
    val itemListId: String? = null,
    val itemListName: String? = null,
    val items: List<ProductCommonData>,
    val listSource: AEListSource? = null,
    val listType: AEListType? = null,
    val pageName: PageName? = null
) : LocalAnalyticsEvent {

    override fun eventName() = Event.ADD_TO_CART

    /**
     * Every key is always written, even when its source is null. For example, with trigger null
     * both category_term and index_term are stored as null entries rather than being left out. The
     * items entry holds the mapped List of product bundles, not an array.
     */
    override fun toBundle() = bundleOf(
        Param.SEARCH_TERM to keyword,
        "category_term" to trigger?.source,
        "filtr" to filterParams?.appliedFilters,
        "qcategory" to filterParams?.quickCategories,
        "index_term" to trigger?.position,
        Param.ITEM_LIST_ID to itemListId,
        Param.ITEM_LIST_NAME to itemListName,
        Param.ITEMS to items.map { it.toProductBundle() },
        "list_type" to listType?.paramValue(),
        "list_source" to listSource?.value,
        Param.PAGE_NAME to pageName?.value,
    )
}
