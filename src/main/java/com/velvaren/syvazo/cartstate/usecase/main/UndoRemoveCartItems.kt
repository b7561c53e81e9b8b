/*
 * Takes the ids kept by the undo holder and adds them back through AddCartItems.
 */
package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.UndoRemoveHolder
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import io.reactivex.Single
import org.koin.core.annotation.Factory

/**
 * Puts the items of the last removal back into the cart.
 */
@Factory
class UndoRemoveCartItems(
    private val addCartItems: AddCartItems,
    private val holder: UndoRemoveHolder,
) {
    /**
     * holder.take is called at subscription, not when undo runs; its list becomes the array that
     * execute expects.
     */
    fun undo(): Single<CartOperationResult<Cart>> =
        Single.defer { addCartItems.execute(holder.take().toTypedArray()) }
}
