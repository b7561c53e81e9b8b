package com.velvaren.syvazo.greeting

import com.velvaren.syvazo.greeting.cache.GreetingCache
import com.velvaren.syvazo.greeting.viewmodel.GreetingProgress
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The greeting's shared state: one cache and one progress for the whole app.
 */
val greetingModule: Module = module {
    single { GreetingCache() }
    single { GreetingProgress() }
}
