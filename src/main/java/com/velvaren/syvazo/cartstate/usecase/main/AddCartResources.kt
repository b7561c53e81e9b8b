package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.domain.purchase.cart.CartCustomItem
import io.reactivex.Completable
import org.koin.core.annotation.Factory

/**
 * Adds resources that are not products (a subscription, a premium delivery) to the cart.
 */
@Factory
class AddCartResources(
    private val repository: MainCartRepository,
    private val intoCache: CartResultTransformer,
) {
    fun add(items: List<CartCustomItem>): Completable =
        Completable.defer { repository.addCustomItems(items).compose(intoCache).completeOnSuccess() }
}
