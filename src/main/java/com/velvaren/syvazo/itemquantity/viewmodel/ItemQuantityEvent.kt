package com.velvaren.syvazo.itemquantity.viewmodel

import com.velvaren.syvazo.domain.itemquantity.ItemQuantitySource
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

/** What the quantity sheet asks its screen to do once. */
sealed interface ItemQuantityEvent {
    object TryAgain : ItemQuantityEvent

    /** A quantity was picked for item [id]; the result goes back under [actionKey]. */
    data class Accept(
        val actionKey: String,
        val id: CartItemId,
        val type: ItemQuantitySource,
        val selectedLabel: String,
        val selectedValue: Int,
    ) : ItemQuantityEvent
}
