package com.velvaren.syvazo.purchase.browser.remove

import com.velvaren.syvazo.purchase.browser.remove.view.RemoveFromCartFactory
import com.velvaren.syvazo.purchase.browser.remove.view.RemoveFromCartResultFactory
import com.velvaren.syvazo.purchase.browser.remove.viewmodel.RemoveFromCartViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * factoryOf builds a new instance on every lookup, so these factories and resources keep no state
 * between screens.
 */
val removeFromCartModule: Module = module {
    factoryOf(::RemoveFromCartFactory)
    factoryOf(::RemoveFromCartResources)
    factoryOf(::RemoveFromCartResultFactory)

    viewModelOf(::RemoveFromCartViewModel)
}
