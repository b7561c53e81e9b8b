package com.velvaren.syvazo.storestate

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/** The store mode's state: one shared state, its storage, holder and changer. */
fun getStoreStateModule(): Module = module {
    single { StoreState() }
    single { StoreStateStorage(androidContext()) }
    single { StoreStateHolder(get()) }
    single { StoreStateChanger(get(), get()) }
}
