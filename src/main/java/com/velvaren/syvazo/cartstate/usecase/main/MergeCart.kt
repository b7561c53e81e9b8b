package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.CartTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.domain.purchase.cart.Cart
import io.reactivex.Single
import org.koin.core.annotation.Factory

/**
 * Fetches the cart after sign-in, when the backend joins the guest cart into the user's, and puts it into the holders.
 */
@Factory
class MergeCart(
    private val intoCache: CartTransformer,
    private val repository: MainCartRepository,
) {
    operator fun invoke(): Single<Cart> =
        Single.defer { repository.fetchCart().mapToCart() }
            .compose(intoCache)
}
