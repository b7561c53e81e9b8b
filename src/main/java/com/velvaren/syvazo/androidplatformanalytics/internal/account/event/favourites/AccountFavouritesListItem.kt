package com.velvaren.syvazo.androidplatformanalytics.internal.account.event.favourites

import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics

/** One product of a favourites list as the account screen reports it, with its list's id and name. */
data class AccountFavouritesListItem(
    val itemListId: String,
    val itemListName: String,
    val itemId: String,
) {
    fun toBundle() = bundleOf(
        FlavorIndependentAnalytics.Param.itemListId to itemListId,
        FlavorIndependentAnalytics.Param.itemListName to itemListName,
        FlavorIndependentAnalytics.Param.itemId to itemId,
    )
}
