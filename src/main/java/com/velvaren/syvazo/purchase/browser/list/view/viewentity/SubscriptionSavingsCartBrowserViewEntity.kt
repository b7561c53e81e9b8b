package com.velvaren.syvazo.purchase.browser.list.view.viewentity

import androidx.compose.runtime.internal.StabilityInferred
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.image.Gradient
import com.velvaren.syvazo.purchase.browser.list.view.adapter.SubscriptionSavingsCartBrowserItem

/**
 * A plain class, not a data class, so two instances are equal only when they are the same object.
 */
@StabilityInferred(parameters = 0)
internal class SubscriptionSavingsCartBrowserViewEntity(
    val subscriptionSavings: Label,
    val gradient: Gradient?,
    val onClick: () -> Unit,
) {

    fun toBrowserItem() = SubscriptionSavingsCartBrowserItem(this)
}
