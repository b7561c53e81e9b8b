package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.CartTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.domain.purchase.cart.Cart
import io.reactivex.Single
import org.koin.core.annotation.Factory

/**
 * Joins a cart prepared at a store's info point (by its code) into the session's cart.
 */
@Factory
class MergeInfoPointCart(
    private val intoCache: CartTransformer,
    private val repository: MainCartRepository,
) {
    operator fun invoke(infoPointCartId: String): Single<Cart> =
        Single.defer { repository.mergeInfoPointCart(infoPointCartId).mapToCart() }
            .compose(intoCache)
}
