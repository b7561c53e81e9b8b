package com.velvaren.syvazo.cartstate.model

import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import org.koin.core.annotation.Single

/**
 * The items of the last removal from the cart, kept until they are put back or replaced by the
 * next removal.
 */
@Single
class UndoRemoveHolder {
    private var items: List<LocalCartItem> = emptyList()

    fun cache(removed: List<LocalCartItem>) {
        items = removed
    }

    /** Returns the cached items and forgets them, so an undo runs once. */
    fun take(): List<LocalCartItem> = items.also { items = emptyList() }

    fun hasItems(): Boolean = items.isNotEmpty()
}
