package com.velvaren.syvazo.androidplatformanalytics.internal.account.event.favourites

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.event.AnalyticsEvent

/** The view_item_list event of the favourites lists on the account screen; each item names its own list. */
data class AccountFavouritesListEvent(
    private val items: List<AccountFavouritesListItem>,
) : AnalyticsEvent {

    override fun toBundle(): Bundle = bundleOf(
        "list_type" to "wishlist",
        FlavorIndependentAnalytics.Param.items to items.map { it.toBundle() },
    )

    override fun eventName(): String = FlavorIndependentAnalytics.Event.viewItemList
}
