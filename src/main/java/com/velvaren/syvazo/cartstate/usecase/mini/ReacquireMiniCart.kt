/*
 * Fetches the default mini cart and, when the fetch succeeds, runs it through the cache
 * transformer. The flow is the same as the load use case but uses a different repository fetch,
 * and reacquire subscribes itself with no result returned.
 */
package com.velvaren.syvazo.cartstate.usecase.mini

import com.velvaren.syvazo.cartstate.model.mini.MiniCartRepository
import com.velvaren.syvazo.cartstate.model.mini.MiniCartTransformer
import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import io.reactivex.Completable
import io.reactivex.Single

import org.koin.core.annotation.Factory

@Factory
class ReacquireMiniCart(
    private val intoCache: MiniCartTransformer,
    private val repository: MiniCartRepository,
) {
    fun reacquire() {
        repository.fetchDefaultMiniCart()
            // The transformer takes the mini cart of a successful fetch; a refused fetch is dropped.
            .flatMapCompletable { result ->
                if (result is CartOperationResult.Success) {
                    // ignoreElement drops the transformer's output, so only completion or an error
                    // reaches the observer.
                    Single.just(result.value).compose(intoCache).ignoreElement()
                } else {
                    // A failed fetch completes quietly without calling the transformer.
                    Completable.complete()
                }
            }
            .subscribe(RxCompletableObserver.create())
    }
}
