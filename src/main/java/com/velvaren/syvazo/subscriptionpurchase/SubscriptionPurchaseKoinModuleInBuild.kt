package com.velvaren.syvazo.subscriptionpurchase

import com.velvaren.syvazo.subscriptionpurchase.personal.model.LoyaltyDetailsFormValidator
import com.velvaren.syvazo.subscriptionpurchase.personal.viewmodel.LoyaltyDetailsFormUseCases
import org.koin.dsl.module

/**
 * The subscription purchase definitions as far as their classes are in the build: of the held
 * src/pending/com/velvaren/syvazo/subscriptionpurchase/KoinModuleKt.kt (its premium offer and
 * payment view models and the payment and renewal factories are held) only the personal details
 * definitions it includes compile, from the held personal/KoinModule.kt. Those two files replace
 * this one once their classes compile.
 */
val subscriptionPurchaseModule = module {
    factory {
        LoyaltyDetailsFormValidator(
            resources = get()
        )
    }

    factory {
        LoyaltyDetailsFormUseCases(
            updateLoyaltyDetails = get()
        )
    }
}

/**
 * The subscription purchase definitions, for the application's module list.
 */
fun getModule() = subscriptionPurchaseModule
