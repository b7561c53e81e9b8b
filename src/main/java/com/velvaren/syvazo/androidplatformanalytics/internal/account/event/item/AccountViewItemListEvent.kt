/*
 * Builds a view-item-list payload for account items. Each AccountViewItemListItem becomes its own
 * bundle. The list of those bundles is stored under the items key, beside the list name and id
 * that the caller passes in.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.account.event.item

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.event.AnalyticsEvent

/**
 *  Event sending the view item list data of the account items to analytics.
 */
data class AccountViewItemListEvent(
    private val items: List<AccountViewItemListItem>,
    private val itemListName: String,
    private val itemListId: String
) : AnalyticsEvent {
    /**
     * The item bundles keep the order of the items list.
     */
    override fun toBundle(): Bundle {
        return bundleOf(
            FlavorIndependentAnalytics.Param.itemListName to itemListName,
            FlavorIndependentAnalytics.Param.itemListId to itemListId,
            FlavorIndependentAnalytics.Param.items to items.map { it.toBundle() }
        )
    }

    /**
     * This is the same event name that AccountViewOrdersEvent sends.
     */
    override fun eventName(): String =
            FlavorIndependentAnalytics.Event.viewItemList
}
