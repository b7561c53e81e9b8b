/*
 * Builds the per-item Bundle that AccountPurchaseEvent puts into its items array.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.account.event.purchase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.platformanalytics.PurchaseAnalyticsItem

fun PurchaseAnalyticsItem.buildItemBundle(): Bundle = bundleOf().apply {
    // A null id or name is skipped, so that key is absent from the Bundle rather than stored as
    // null.
    itemId?.let { putString(FlavorIndependentAnalytics.Param.itemId, it) }
    itemName?.let { putString(FlavorIndependentAnalytics.Param.itemName, it) }
}
