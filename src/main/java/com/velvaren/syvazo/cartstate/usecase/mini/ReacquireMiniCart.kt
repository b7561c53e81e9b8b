package com.velvaren.syvazo.cartstate.usecase.mini

import com.velvaren.syvazo.cartstate.model.mini.MiniCartRepository
import com.velvaren.syvazo.cartstate.model.mini.MiniCartTransformer
import com.velvaren.syvazo.common.reactive.RxCompletableObserver

import org.koin.core.annotation.Factory

@Factory
class ReacquireMiniCart(
    private val intoCache: MiniCartTransformer,
    private val repository: MiniCartRepository,
) {
    /**
     * Fetches the default mini cart. It returns Unit, so completion and errors stay hidden from
     * the caller.
     */
    fun reacquire() {
        repository.fetchDefaultMiniCart()
            .compose(intoCache)
            .ignoreElement()
            .subscribe(RxCompletableObserver.create())
    }
}
