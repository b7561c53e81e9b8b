package com.velvaren.syvazo.subscriptionpurchase

import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.viewmodel.SubscriptionPremiumOfferViewModel
import com.velvaren.syvazo.subscriptionpurchase.personal.model.LoyaltyDetailsFormValidator
import com.velvaren.syvazo.subscriptionpurchase.personal.viewmodel.LoyaltyDetailsFormUseCases
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The subscription purchase definitions as far as their classes are in the build: of the held
 * src/pending/com/velvaren/syvazo/subscriptionpurchase/KoinModuleKt.kt (its payment view model
 * and the payment and renewal factories are held) the premium offer's view model and the personal
 * details definitions it includes compile, from the held personal/KoinModule.kt. Those two files
 * replace this one once their classes compile.
 */
val subscriptionPurchaseModule = module {
    // viewModelOf resolves every constructor parameter with get(), so each one needs a definition.
    viewModelOf(::SubscriptionPremiumOfferViewModel)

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
