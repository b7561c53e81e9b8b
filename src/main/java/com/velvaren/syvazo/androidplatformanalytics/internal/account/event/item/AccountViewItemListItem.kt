/*
 * Describes one account item for a view-item-list payload and turns it into a bundle.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.account.event.item

import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import androidx.core.os.bundleOf

data class AccountViewItemListItem(
    val itemId: String? = null,
    val itemName: String? = null
) {
    /**
     * Both keys are always written, so a null field is stored as a null value.
     */
    fun toBundle() = bundleOf(
        FlavorIndependentAnalytics.Param.itemId to itemId,
        FlavorIndependentAnalytics.Param.itemName to itemName
    )
}
