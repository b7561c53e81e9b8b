/*
 * Reports that cart products were selected or unselected. The selection option picks the event
 * name, while the bundle always uses the change_status category and carries every affected
 * product.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.cart.event

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.internal.product.model.toProductBundle
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.purchase.cart.analytics.CartProductSelection
import com.velvaren.syvazo.event.LocalAnalyticsEvent

internal data class CartSelectionStatusEvent(private val option: CartProductSelection, private val items: List<ProductCommonData>) : LocalAnalyticsEvent {
    override fun eventName(): String {
        // The when has no else branch, so a new CartProductSelection value fails compilation here
        // until it is mapped to an event name.
        return when (option) {
            CartProductSelection.ADD -> FlavorIndependentAnalytics.Event.cartItemSelected
            CartProductSelection.REMOVE -> FlavorIndependentAnalytics.Event.cartItemUnselected
        }
    }

    override fun toBundle(): Bundle {
        return bundleOf(
            "event_category" to "change_status",
            FlavorIndependentAnalytics.Param.items to items.map { it.toProductBundle() }
        )
    }
}
