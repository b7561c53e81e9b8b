/*
 * Passes item and resource selection changes to MainCartRepository in one call. The answer goes
 * through the CartResultTransformer and is returned with no further side effects. Unlike
 * ChangeCartItemQuantity, it runs no abandoned-cart check and no analytics.
 */
package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartResourceId
import io.reactivex.Single
import org.koin.core.annotation.Factory

/**
 * Selects and deselects cart lines (and resources such as a subscription) for the order.
 */
@Factory
class ChangeCartItemsSelection(
    private val intoCache: CartResultTransformer,
    private val repository: MainCartRepository,
) {
    /**
     * The resource lists default to null and reach the repository as null, not as empty lists,
     * when the caller leaves them out; the item lists must always be given.
     */
    fun change(
        selectItems: List<CartItemId>,
        unselectItems: List<CartItemId>,
        selectResources: List<CartResourceId>? = null,
        unselectResources: List<CartResourceId>? = null,
    ): Single<CartOperationResult<Cart>> =
        repository.changeItemsSelection(selectItems, unselectItems, selectResources, unselectResources)
            .compose(intoCache)
}
