/*
 * Builds the orders list event. Each AccountOrderItem becomes a bundle under the items key, and a
 * fixed list_type of orders is added.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.account.event.order

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.event.AnalyticsEvent

data class AccountViewOrdersEvent(
    private val items: List<AccountOrderItem>
) : AnalyticsEvent {

    /**
     * No list name or id is set here, because each item bundle carries them.
     */
    override fun toBundle(): Bundle {
        return bundleOf(
            "list_type" to "orders",
            FlavorIndependentAnalytics.Param.items to items.map {
                it.toBundle()
            }
        )
    }

    /**
     * This shares its name with AccountViewItemListEvent, so only list_type and the item fields
     * differ.
     */
    override fun eventName(): String =
            FlavorIndependentAnalytics.Event.viewItemList
}
