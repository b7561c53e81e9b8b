/*
 * Turns a purchase into an analytics event whose name is the shared purchase event constant.
 * toBundle packs three entries: the transaction id, the items converted one by one with
 * buildItemBundle, and the flow variant under a key local to this file.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.account.event.purchase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.PurchaseAnalyticsItem

internal data class AccountPurchaseEvent(
    val transactionId: String,
    val items: List<PurchaseAnalyticsItem>,
    val flowVariant: String
) : AnalyticsEvent {
    override fun eventName(): String = FlavorIndependentAnalytics.Event.purchase

    override fun toBundle(): Bundle {
        val paramTransactionId = FlavorIndependentAnalytics.Param.transactionId to transactionId
        // Each item becomes its own Bundle and the list becomes an array, keeping the original
        // order; an empty list gives an empty array rather than leaving the key out.
        val paramItems = FlavorIndependentAnalytics.Param.items to items.map { it.buildItemBundle() }.toTypedArray()

        return bundleOf(
            paramTransactionId,
            paramItems,
            PARAM_FLOW_VARIANT to flowVariant
        )
    }
}

/**
 * Unlike the other keys, this one is not taken from FlavorIndependentAnalytics, and it is visible
 * only in this file.
 */
private const val PARAM_FLOW_VARIANT = "flow_variant"
