/*
 * Sets the quantity of one mini cart item through the repository and hands the result to the
 * processor with a deferred abandoned-cart check. Unlike adding or removing, this path does not
 * pass the result through a cache transformer.
 */
package com.velvaren.syvazo.cartstate.usecase.mini

import com.velvaren.syvazo.cartstate.model.AbandonedCartChecker
import com.velvaren.syvazo.cartstate.model.MiniCartResultProcessor
import com.velvaren.syvazo.cartstate.model.mini.MiniCartRepository
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

import io.reactivex.Completable
import io.reactivex.Single

import org.koin.core.annotation.Factory

@Factory
class ChangeMiniItemQuantity(
    private val abandonedNotifier: AbandonedCartChecker,
    private val miniCartRepository: MiniCartRepository,
    private val processor: MiniCartResultProcessor,
) {

    /**
     * The quantity goes to the repository unchecked, so zero or negative values are left to it.
     */
    fun changeQuantity(itemId: CartItemId, quantity: Int): Single<CartOperationResult<MiniCart>> =
        miniCartRepository.updateItem(MiniCartItem(itemId, quantity))
            .flatMap { processor.processResult(it, checkAbandoned()) }

    fun checkAbandoned(): Completable = Completable.defer { abandonedNotifier.check() }
}
