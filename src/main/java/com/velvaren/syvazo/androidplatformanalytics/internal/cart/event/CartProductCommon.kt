/*
 * Builds a cart analytics event whose name comes from the caller. Its bundle carries the converted
 * product list plus optional list context.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.cart.event

import android.os.Bundle
import com.velvaren.syvazo.androidplatformanalytics.internal.product.model.toProductBundle
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import androidx.core.os.bundleOf
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType
import com.velvaren.syvazo.event.LocalAnalyticsEvent

internal data class CartProductCommon(
    private val key: String,
    private val eventCategory: String? = null,
    private val items: List<ProductCommonData>,
    @Suppress("unused")
    private val quantity: Int? = null,
    private val listType: AEListType? = null,
    private val listSource: AEListSource? = null,
) : LocalAnalyticsEvent {

    override fun eventName(): String = key
    /**
     * When no category is given, the category repeats the event name, so key alone is enough for a
     * complete event. A missing list type or source is passed to bundleOf as a null value.
     */
    override fun toBundle(): Bundle = bundleOf(
        "event_category" to (eventCategory ?: key),
        FlavorIndependentAnalytics.Param.items to items.map { it.toProductBundle() },
        "list_type" to listType?.paramValue(),
        "list_source" to listSource?.value
    )
}
