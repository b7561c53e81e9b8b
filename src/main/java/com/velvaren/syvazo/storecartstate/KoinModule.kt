/*
 * Koin bindings for the store cart feature. The repository and the state holder are shared
 * singletons. Each request for a StoreCartStateChanger builds a new one, and the caller must pass
 * an AutoDisposer as the injection parameter.
 */
package com.velvaren.syvazo.storecartstate

import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.storecartstate.model.StoreCartRepository
import com.velvaren.syvazo.storecartstate.model.StoreCartStateChanger
import com.velvaren.syvazo.storecartstate.model.StoreCartStateHolder
import org.koin.dsl.module

val storeCartModule = module {
    single {
        StoreCartRepository(
            network = get(),
            storeCartDao = get(),
            storeStateHolder = get()
        )
    }
    factory { (autoDisposer: AutoDisposer) ->
        StoreCartStateChanger(
            repository = get(),
            stateHolder = get(),
            autoDisposer = autoDisposer
        )
    }
    single { StoreCartStateHolder() }
}
