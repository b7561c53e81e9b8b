package com.velvaren.syvazo.cartstate.usecase.mini

import com.velvaren.syvazo.cartstate.model.mini.MiniCartHolder
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import io.reactivex.Single
import org.koin.core.annotation.Factory

/**
 * Takes up a volume price offer: sets the line to the offer's quantity when the item is already
 * in the cart, or adds it with that quantity.
 */
@Factory
class UseVolumePricingOffer(
    private val addMiniItems: AddMiniItems,
    private val changeMiniItemQuantity: ChangeMiniItemQuantity,
    private val miniCartHolder: MiniCartHolder,
) {
    fun use(item: LocalCartItem, quantity: Int): Single<CartOperationResult<MiniCart>> =
        if (miniCartHolder.containsItem(item.id)) {
            changeMiniItemQuantity.changeQuantity(item.id, quantity)
        } else {
            addMiniItems.addItems(arrayOf(LocalCartItem(item.id, quantity)))
        }
}
