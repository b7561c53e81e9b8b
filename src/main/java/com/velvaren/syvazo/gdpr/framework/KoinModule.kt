/*
 * Declares the Koin bindings for the GDPR framework: ModuleNavigator is one shared instance, while
 * each other class is a factory built anew on every injection. Each get() resolves its argument by
 * type from the Koin graph.
 */
package com.velvaren.syvazo.gdpr.framework

import com.velvaren.syvazo.gdpr.framework.model.GdprEvents
import com.velvaren.syvazo.gdpr.framework.util.GdprLogger
import com.velvaren.syvazo.gdpr.framework.util.GdprMediator
import com.velvaren.syvazo.gdpr.framework.util.GdprObservers
import com.velvaren.syvazo.gdpr.framework.util.GdprTransformer
import com.velvaren.syvazo.gdpr.framework.viewmodel.GdprViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Module::defineModule is passed as the declaration, so the bindings below run with the Module as
 * receiver when Koin loads it.
 */
val module = module(moduleDeclaration = Module::defineModule)

private fun Module.defineModule() {
    single {
        ModuleNavigator(
            navigator = get(),
            appNavigator = get(),
            producer = get()
        )
    }

    factory { GdprLogger() }

    factory { GdprResources(manager = get()) }

    factory { GdprMediator() }

    factory { GdprTransformer(manager = get()) }

    factory { GdprEvents(manager = get(), toConsentEvent = get(), withLogger = get()) }

    factory { GdprObservers(mediator = get(), navigator = get()) }

    factory { GdprViewModel(resources = get(), shouldShowConsents = get()) }
}
