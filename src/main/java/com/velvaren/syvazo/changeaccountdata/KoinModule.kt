/*
 * Koin module wiring ChangeAccountDataViewModel, AccountDataFactory and AccountDataResources, each
 * built from its constructor with arguments resolved by Koin.
 */
package com.velvaren.syvazo.changeaccountdata

import com.velvaren.syvazo.changeaccountdata.viewmodel.AccountDataResources
import com.velvaren.syvazo.changeaccountdata.viewmodel.ChangeAccountDataViewModel
import com.velvaren.syvazo.changeaccountdata.viewmodel.factory.AccountDataFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

internal val changeAccountDataModule = module {
    defineModule()
}

private fun Module.defineModule() {
    viewModelOf(::ChangeAccountDataViewModel)

    // factoryOf creates a new instance on every resolution.
    factoryOf(::AccountDataFactory)

    factoryOf(::AccountDataResources)
}
