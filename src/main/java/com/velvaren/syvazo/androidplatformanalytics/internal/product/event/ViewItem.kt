/*
 * Builds the view_item event: the promotion name and the shown products, each turned into a
 * product bundle.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.event

import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.internal.product.model.toProductBundle
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics.Param
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.event.LocalAnalyticsEvent

/** The view_item event: the product page shown, with the promotion its page advertises. */
internal data class ViewItem(
    val promotionName: String? = null,
    val items: List<ProductCommonData>,
) : LocalAnalyticsEvent {

    override fun eventName() = "view_item"

    /**
     * A null promotion name still puts its key, holding null. Items go as an array of bundles.
     */
    override fun toBundle() = bundleOf(
        Param.promotionName to promotionName,
        Param.ITEMS to items.map { it.toProductBundle() }.toTypedArray(),
    )
}
