/*
 * Makes extra mini-cart work depend on the operation's outcome: side effects run only after a
 * success, and the original result is emitted once they finish.
 */
package com.velvaren.syvazo.cartstate.model

import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import io.reactivex.Completable
import io.reactivex.Single
import org.koin.core.annotation.Factory

@Factory
class MiniCartResultProcessor {
    fun processResult(
        result: CartOperationResult<MiniCart>,
        vararg sideEffects: Completable,
    ): Single<CartOperationResult<MiniCart>> =
        when (result) {
            is CartOperationResult.Success -> {
                // The side effects are subscribed one after another. If one fails, the Single
                // errors and later ones never run. With none given, the result is emitted at once.
                Completable
                    .concatArray(*sideEffects)
                    .toSingleDefault(result)
            }

            is CartOperationResult.Error -> {
                // On error the side effects are never subscribed.
                Single.just(result)
            }
        }
}
