/*
 * Reports the user's choice among financing options as a select-item event. The list name and
 * event category are fixed literals, so instances differ only in their items, and each item is
 * mapped through FinancingOptionItem.toBundle.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.payment.event

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.event.LocalAnalyticsEvent

internal data class FinancingOptionsSelectItem(
    private val items: List<FinancingOptionItem>,
) : LocalAnalyticsEvent {

    override fun eventName(): String =
            FlavorIndependentAnalytics.Event.selectItem

    override fun toBundle(): Bundle =
        bundleOf(
            FlavorIndependentAnalytics.Param.itemListName to "financing_options",
            "event_category" to "raty",
            FlavorIndependentAnalytics.Param.items to items.map { it.toBundle() },
        )
}
