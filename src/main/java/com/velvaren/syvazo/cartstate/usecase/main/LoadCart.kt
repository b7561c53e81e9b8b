/*
 * Fetches the repository's cart preview, turns it into a Cart with mapToCart and passes it through
 * the intoCache transformer.
 */
package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.CartTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.domain.purchase.cart.Cart
import io.reactivex.Single
import org.koin.core.annotation.Factory

/**
 * Loads the session's cart into the cart holders.
 */
@Factory
class LoadCart(
    private val intoCache: CartTransformer,
    private val repository: MainCartRepository,
) {
    /**
     * Deferred, so each subscription makes a new repository call and invoke alone fetches nothing.
     */
    operator fun invoke(): Single<Cart> =
        Single.defer { repository.fetchCartPreview().mapToCart() }
            .compose(intoCache)
}
