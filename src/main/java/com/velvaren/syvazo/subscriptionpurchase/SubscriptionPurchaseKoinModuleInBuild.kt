package com.velvaren.syvazo.subscriptionpurchase

import com.velvaren.syvazo.address.invoice.InvoiceViewFactory
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.viewmodel.SubscriptionPremiumOfferViewModel
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentArgs
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentViewEntityFactory
import com.velvaren.syvazo.subscriptionpurchase.first.payment.viewmodel.SubscriptionPaymentViewModel
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalArgs
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalFactory
import com.velvaren.syvazo.subscriptionpurchase.renewal.viewmodel.SubscriptionRenewalViewModel
import com.velvaren.syvazo.subscriptionpurchase.personal.model.LoyaltyDetailsFormValidator
import com.velvaren.syvazo.subscriptionpurchase.personal.viewmodel.LoyaltyDetailsFormUseCases
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The subscription purchase definitions as far as their classes are in the build: of the held
 * src/pending/com/velvaren/syvazo/subscriptionpurchase/KoinModuleKt.kt (its payment view model
 * definition names the view model's parameters of another generation, its renewal factory takes a
 * banner factory declared nowhere) the premium offer's, payment's and renewal's view models, their
 * factories and the personal details definitions it includes compile, from the held
 * personal/KoinModule.kt. Those two files replace this one once their classes compile.
 */
val subscriptionPurchaseModule = module {
    // viewModelOf resolves every constructor parameter with get(), so each one needs a definition.
    viewModelOf(::SubscriptionPremiumOfferViewModel)

    // The payment arguments are passed as the first definition parameter
    viewModel { (args: SubscriptionPaymentArgs) ->
        SubscriptionPaymentViewModel(
            args = args,
            getExcludedPaymentMethods = get(),
            factory = get(Qualifiers.purchaseSubscriptionPaymentQualifier),
            errorAnalytics = get(),
            paymentAnalytics = get(),
            repository = get(),
            appNavigator = get(),
            subscriptionAnalytics = get(),
            moduleNavigator = get(),
            getAuthorizationDetails = get(),
            addressRepository = get(),
            sessionStateHolder = get(),
            ixleraAnalytics = get(),
        )
    }

    viewModel { (args: SubscriptionRenewalArgs) ->
        SubscriptionRenewalViewModel(
            args = args,
            addressRepository = get(),
            getExcludedPaymentMethods = get(),
            factory = get(),
            paymentAnalytics = get(),
            repository = get(),
            appNavigator = get(),
            moduleNavigator = get(),
            subscriptionAnalytics = get(),
            getAuthorizationDetails = get(),
            sessionStateHolder = get(),
            ixleraAnalytics = get(),
        )
    }

    factory { SubscriptionRenewalFactory(purchaseFactory = get(Qualifiers.renewalSubscriptionPaymentQualifier)) }

    // The renewal variant passes true (it shows the retail price); the purchase variant false.
    factory(Qualifiers.renewalSubscriptionPaymentQualifier) { SubscriptionPaymentViewEntityFactory(get(), true) }
    factory(Qualifiers.purchaseSubscriptionPaymentQualifier) { SubscriptionPaymentViewEntityFactory(get(), false) }
    factory { InvoiceViewFactory() }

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
