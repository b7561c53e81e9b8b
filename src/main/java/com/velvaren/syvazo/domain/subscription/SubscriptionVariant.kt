package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.Ribbon
import java.io.Serializable

/** A subscription variant offered: its name, price, optional retail price and ribbon, texts and whether it is selected. */
data class SubscriptionVariant(
    val id: SubscriptionVariantId,
    val name: MarkupString,
    val price: Money,
    val retailPrice: Money? = null,
    val ribbon: Ribbon? = null,
    val isSelected: Boolean = false,
    val title: MarkupString,
    val description: MarkupString? = null,
) : Serializable {
    val variantId: SubscriptionVariantId get() = id
}
