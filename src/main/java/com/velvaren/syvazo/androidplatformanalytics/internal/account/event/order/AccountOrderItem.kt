/*
 * Describes one order line for the orders list payload, with the list name and id repeated on each
 * item.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.account.event.order

import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics

data class AccountOrderItem(
    private val itemId: String,
    private val itemListName: String,
    private val itemListId: String,
    private val itemName: String
) {
    /**
     * Quantity is always 1, and no field on this class can change it.
     */
    fun toBundle() = bundleOf(
        FlavorIndependentAnalytics.Param.itemId to itemId,
        FlavorIndependentAnalytics.Param.itemListName to itemListName,
        FlavorIndependentAnalytics.Param.itemListId to itemListId,
        FlavorIndependentAnalytics.Param.itemName to itemName,
        FlavorIndependentAnalytics.Param.quantity to 1
    )
}
