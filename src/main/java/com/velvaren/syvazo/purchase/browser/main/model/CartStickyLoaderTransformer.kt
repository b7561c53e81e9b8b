/*
 * Wraps either a Completable or a Single of cart results so that onSubscribe runs when the stream
 * is subscribed and onFinally runs when it ends. The same instance serves both stream types, so
 * one pair of callbacks can bracket any cart operation.
 */
package com.velvaren.syvazo.purchase.browser.main.model

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

internal class CartStickyLoaderTransformer(
    private val onSubscribe: () -> Unit,
    private val onFinally: () -> Unit
) : SingleTransformer<CartOperationResult<Cart>, CartOperationResult<Cart>>,
    CompletableTransformer {

    override fun apply(upstream: Completable): CompletableSource {
        return upstream
            .doOnSubscribe {
                onSubscribe()
            }
            .doFinally {
                // doFinally runs once after success, error or disposal, so onFinally follows
                // onSubscribe even when the operation fails or is cancelled.
                onFinally()
            }
    }

    override fun apply(upstream: Single<CartOperationResult<Cart>>): SingleSource<CartOperationResult<Cart>> {
        return upstream
            .doOnSubscribe {
                onSubscribe()
            }
            .doFinally {
                onFinally()
            }
    }
}
