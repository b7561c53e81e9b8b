/*
 * Parcelable copy of CartCustomItem, built from the domain item and turned back into one by
 * toCartCustomItem.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.CartCustomItem
import com.velvaren.syvazo.domain.purchase.cart.CartCustomItemType
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionVariantId
import kotlinx.parcelize.Parcelize

/**
 * The item type is stored as the domain CartCustomItemType itself. Only the subscription variant
 * id is wrapped.
 */
@Parcelize
data class PCLCartCustomItem(
    val cartCustomItemType: CartCustomItemType,
    val pclSubscriptionVariantId: PCLSubscriptionVariantId,
) : Parcelable {
    /**
     * subscriptionVariantId is non-null and is always wrapped. itemType is renamed to
     * cartCustomItemType here and renamed back in toCartCustomItem.
     */
    constructor(source: CartCustomItem) : this(
        cartCustomItemType = source.itemType,
        pclSubscriptionVariantId = PCLSubscriptionVariantId(source.subscriptionVariantId)
    )

    fun toCartCustomItem() = CartCustomItem(
        itemType = cartCustomItemType,
        subscriptionVariantId = pclSubscriptionVariantId.toSubscriptionVariantId()
    )
}
