package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import io.reactivex.Completable
import io.reactivex.Single

/** The cart of a successful operation; a refused one becomes the Single's error. */
fun Single<out CartOperationResult<Cart>>.mapToCart(): Single<Cart> =
    map { result ->
        when (result) {
            is CartOperationResult.Success -> result.value
            is CartOperationResult.Error -> throw IllegalStateException("Cart operation refused: $result")
        }
    }

/** Completes on a successful operation and fails on a refused one. */
fun Single<out CartOperationResult<Cart>>.completeOnSuccess(): Completable =
    mapToCart().ignoreElement()
