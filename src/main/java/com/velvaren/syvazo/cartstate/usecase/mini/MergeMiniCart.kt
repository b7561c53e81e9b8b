/*
 * Fetches the mini cart and passes the whole operation result, success or not, through the result
 * cache transformer. Load and reacquire, by contrast, skip failed fetches.
 */
package com.velvaren.syvazo.cartstate.usecase.mini

import com.velvaren.syvazo.cartstate.model.MiniCartResultTransformer
import com.velvaren.syvazo.cartstate.model.mini.MiniCartRepository
import com.velvaren.syvazo.common.reactive.RxSingleObserver
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult

import org.koin.core.annotation.Factory

@Factory
class MergeMiniCart(
    private val intoCache: MiniCartResultTransformer,
    private val repository: MiniCartRepository,
) {

    fun merge() {
        repository.fetchMiniCart()
            .compose(intoCache)
            .subscribe(RxSingleObserver.create { _: CartOperationResult<*> -> })
    }
}
