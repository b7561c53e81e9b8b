/*
 * Removes resource ids through the repository's removeItems, passes the result through the cart
 * result transformer and gives the caller only completion.
 */
package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartResourceId
import io.reactivex.Completable
import org.koin.core.annotation.Factory

/**
 * Removes resources (a subscription, a premium delivery) from the cart.
 */
@Factory
class RemoveCartResources(
    private val repository: MainCartRepository,
    private val intoCache: CartResultTransformer,
) {
    /**
     * Deferred per subscription; unlike RemoveCartContent, nothing is reported and no
     * abandoned-cart check follows.
     */
    fun remove(resources: List<CartResourceId>): Completable =
        Completable.defer { repository.removeItems(resources).compose(intoCache).completeOnSuccess() }
}
