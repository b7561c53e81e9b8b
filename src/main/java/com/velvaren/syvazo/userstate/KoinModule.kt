/*
 * Registers the user-state singletons with Koin, each created on first request rather than when
 * the container starts.
 */
package com.velvaren.syvazo.userstate

import com.velvaren.syvazo.userstate.purchase.OpenCartBrowserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import com.velvaren.syvazo.userstate.store.ContextStoreHolder
import org.koin.dsl.module

val userStateModule = module(createdAtStart = false) {

    single {
        ContextStoreHolder()
    }
    single {
        UserStateHolder(get(), get())
    }
    single {
        // Each get() is resolved by type, so all six constructor dependencies must be registered
        // somewhere in the container.
        UserStateChanger(get(), get(), get(), get(), get(), get())
    }
    single {
        UserDataRepository(get(), get())
    }
    single {
        OpenCartBrowserStateHolder()
    }
}
