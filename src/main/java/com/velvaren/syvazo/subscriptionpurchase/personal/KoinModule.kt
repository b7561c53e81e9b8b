/*
 * Registers with Koin the loyalty details form's builder, validator, use cases and view model, so
 * the view model can be injected with all of its collaborators. Every definition goes into one
 * module, which getPersonalDetailsModule hands out.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal

import com.velvaren.syvazo.subscriptionpurchase.personal.model.LoyaltyDetailsFormBuilder
import com.velvaren.syvazo.subscriptionpurchase.personal.model.LoyaltyDetailsFormValidator
import com.velvaren.syvazo.subscriptionpurchase.personal.viewmodel.LoyaltyDetailsFormUseCases
import com.velvaren.syvazo.subscriptionpurchase.personal.viewmodel.LoyaltyDetailsFormViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val personalDetailsModule = module {
    fillPersonalDetailsModule(module = this)
}

fun getPersonalDetailsModule(): Module = personalDetailsModule

/**
 * Takes the target module as a parameter, so the same definitions can be added to a module other
 * than personalDetailsModule.
 */
internal fun fillPersonalDetailsModule(module: Module) {
    // Each factory builds a new instance on every request rather than sharing one.
    module.factory { LoyaltyDetailsFormBuilder() }

    module.factory {
        LoyaltyDetailsFormValidator(
            resources = get()
        )
    }

    module.factory {
        LoyaltyDetailsFormUseCases(
            updateLoyaltyDetails = get()
        )
    }

    // Analytics, formArgs and updateLoyaltyDetails are not defined here, so they must be
    // resolvable from other modules when the view model is created, or resolution fails.
    module.viewModel {
        LoyaltyDetailsFormViewModel(
            analytics = get(),
            formArgs = get(),
            formBuilder = get(),
            useCases = get(),
            validator = get()
        )
    }
}
