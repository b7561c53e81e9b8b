/*
 * Reports that the financing options list was shown, as a view-item-list event. It writes the same
 * list name, category and item bundles as FinancingOptionsSelectItem, so only the event name tells
 * the two apart.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.payment.event

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.event.LocalAnalyticsEvent

internal data class FinancingOptionsViewItemList(
    private val items: List<FinancingOptionItem>,
) : LocalAnalyticsEvent {

    override fun eventName(): String =
            FlavorIndependentAnalytics.Event.viewItemList

    override fun toBundle(): Bundle =
        bundleOf(
            FlavorIndependentAnalytics.Param.itemListName to "financing_options",
            "event_category" to "raty",
            FlavorIndependentAnalytics.Param.items to items.map { it.toBundle() },
        )
}
