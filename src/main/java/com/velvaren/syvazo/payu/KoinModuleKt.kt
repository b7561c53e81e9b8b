/*
 * Koin module for the PayU add-card screen. The view model takes both constructor arguments from
 * the graph, and the other two entries are factories.
 */
@file:JvmName("KoinModuleKt")

package com.velvaren.syvazo.payu

import com.velvaren.syvazo.payu.model.AddCardRepository
import com.velvaren.syvazo.payu.viewmodel.AddPayUCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val payUModule = module {
    viewModel { AddPayUCardViewModel(get(), get()) }
    // Being a factory, this creates a new repository on each lookup.
    factory { AddCardRepository(get()) }
    factory { GetAuthorizationDetails() }
}

/** PayU card addition, as the application's module list names it. */
fun getModule(): Module = payUModule
