package com.velvaren.syvazo.cartstate.model

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import io.reactivex.Completable
import io.reactivex.Single
import org.koin.core.annotation.Factory

/**
 * Runs the side effects of a successful main cart operation before handing its result on.
 */
@Factory
class CartOperationResultProcessor {
    fun processResult(
        result: CartOperationResult<Cart>,
        vararg sideEffects: Completable,
    ): Single<CartOperationResult<Cart>> =
        when (result) {
            is CartOperationResult.Success -> Completable.concatArray(*sideEffects).toSingleDefault(result)
            is CartOperationResult.Error -> Single.just(result)
        }
}
