package com.velvaren.syvazo.cartstate.usecase.mini

import com.velvaren.syvazo.cartstate.model.mini.MiniCartRepository
import com.velvaren.syvazo.cartstate.model.mini.MiniCartTransformer
import com.velvaren.syvazo.common.reactive.RxCompletableObserver

import org.koin.core.annotation.Factory

@Factory
class LoadMiniCart(
    private val intoCache: MiniCartTransformer,
    private val repository: MiniCartRepository,
) {
    /**
     * Returns Unit, so the caller cannot tell when the fetch completes or whether it failed.
     */
    fun load() {
        repository.fetchMiniCartForCart()
            .compose(intoCache)
            .ignoreElement()
            .subscribe(RxCompletableObserver.create())
    }
}
