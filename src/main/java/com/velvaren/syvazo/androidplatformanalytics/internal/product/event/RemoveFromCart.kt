/*
 * Describes a remove-from-cart analytics event built from the removed products and optional
 * wishlist, search and list context. toBundle writes these into a Bundle with the same keys as the
 * add-to-cart event for the shared fields. It also adds wishlist_name, and it has no filter or
 * page-name entries.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.event

import com.velvaren.syvazo.androidplatformanalytics.internal.product.model.toProductBundle
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics.Event
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics.Param
import androidx.core.os.bundleOf
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.productsearch.SearchTriggerMetadata
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType
import com.velvaren.syvazo.event.LocalAnalyticsEvent

/**
 * Only items is required. Every other property defaults to null, so callers set just the context
 * they have.
 */
internal data class RemoveFromCart(
    val wishlistName: String? = null,
    val keyword: String? = null,
    val trigger: SearchTriggerMetadata? = null,
    val itemListId: String? = null,
    val itemListName: String? = null,
    val items: List<ProductCommonData>,
    val listSource: AEListSource? = null,
    val listType: AEListType? = null
) : LocalAnalyticsEvent {

    override fun eventName() = Event.REMOVE_FROM_CART

    /**
     * Absent context is kept as null-valued keys. For example, a removal with only items set
     * yields a bundle whose other eight keys are all null. The items entry is the mapped List of
     * product bundles.
     */
    override fun toBundle() = bundleOf(
        "wishlist_name" to wishlistName,
        Param.SEARCH_TERM to keyword,
        "category_term" to trigger?.source,
        "index_term" to trigger?.position,
        Param.ITEM_LIST_ID to itemListId,
        Param.ITEM_LIST_NAME to itemListName,
        Param.ITEMS to items.map { it.toProductBundle() },
        "list_type" to listType?.paramValue(),
        "list_source" to listSource?.value,
    )
}
