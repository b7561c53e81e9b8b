package com.velvaren.syvazo.account

import com.velvaren.syvazo.account.model.AccountRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/** The account calls of the login form, on the app's Retrofit stack. */
fun getAccountModule(): Module = module {
    factory { AccountRepository(get()) }
}
