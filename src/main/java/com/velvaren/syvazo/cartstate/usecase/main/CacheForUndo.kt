/*
 * Copies items about to be removed into the single UndoRemoveHolder as LocalCartItem id and
 * quantity pairs.
 */
package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.RevertibleCartItem
import com.velvaren.syvazo.cartstate.model.UndoRemoveHolder
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import io.reactivex.Completable
import org.koin.core.annotation.Factory

/**
 * Keeps the items about to be removed from the cart, with their quantities, for an undo.
 */
@Factory
class CacheForUndo(
    private val holder: UndoRemoveHolder,
) {
    /**
     * The copy happens on subscribe, not on call, and it replaces whatever the holder kept before,
     * even with an empty list.
     */
    fun cacheItems(items: List<CartItem>): Completable = Completable.fromAction {
        holder.cache(items.map { LocalCartItem(it.id, it.quantity.value) })
    }

    /**
     * Same as cacheItems, taking the quantity straight from RevertibleCartItem.
     */
    fun cacheRevertibleItems(items: List<RevertibleCartItem>): Completable = Completable.fromAction {
        holder.cache(items.map { LocalCartItem(it.itemId, it.quantity) })
    }
}
