/*
 * Wires the subscription purchase screens into Koin, pulling in the personal details definitions
 * first. Two qualified definitions of SubscriptionPaymentViewEntityFactory differ only in their
 * boolean argument: the payment view model gets the purchase one, and the renewal factory gets the
 * renewal one. Koin resolves these lookups only when an instance is requested, so declaration
 * order within the block does not matter. getModule exposes this same module instance.
 */
package com.velvaren.syvazo.subscriptionpurchase

import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.invoice.InvoiceViewFactory
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.payu.GetAuthorizationDetails
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import com.velvaren.syvazo.subscriptionpurchase.common.base.model.SubscriptionPurchaseSessionStateHolder
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.viewmodel.SubscriptionPremiumOfferViewModel
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentArgs
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentViewEntityFactory
import com.velvaren.syvazo.subscriptionpurchase.first.payment.viewmodel.SubscriptionPaymentViewModel
import com.velvaren.syvazo.subscriptionpurchase.personal.getPersonalDetailsModule
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalBannerViewEntityFactory
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalFactory
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val subscriptionPurchaseModule = module {
    // Merges the personal details definitions into this module, so loading it also loads them.
    includes(getPersonalDetailsModule())

    // Each constructor parameter is resolved with an unqualified get, so every one needs a
    // matching unqualified definition.
    viewModelOf(::SubscriptionPremiumOfferViewModel)

    // The payment arguments are passed as the first definition parameter
    viewModel { (args: SubscriptionPaymentArgs) ->
        SubscriptionPaymentViewModel(
            args = args,
            addressRepository = get<AddressRepository>(),
            appNavigator = get<AppNavigator>(),
            errorAnalytics = get<ErrorAnalytics>(),
            factory = get<SubscriptionPaymentViewEntityFactory>(Qualifiers.purchaseSubscriptionPaymentQualifier),
            getAuthorizationDetails = get<GetAuthorizationDetails>(),
            getExcludedPaymentMethods = get<GetExcludedPaymentMethods>(),
            moduleNavigator = get<ModuleNavigator>(),
            paymentAnalytics = get<PaymentAnalytics>(),
            repository = get<SubscriptionPurchaseRepository>(),
            sessionStateHolder = get<SubscriptionPurchaseSessionStateHolder>(),
            subscriptionAnalytics = get<SubscriptionAnalytics>(),
            ixleraAnalytics = get<IxleraAnalytics>()
        )
    }

    // A new SubscriptionRenewalFactory is built on every request, paired with the
    // renewal-qualified entity factory rather than the purchase one.
    factory {
        SubscriptionRenewalFactory(
            purchaseFactory = get<SubscriptionPaymentViewEntityFactory>(Qualifiers.renewalSubscriptionPaymentQualifier),
            renewalFactory = get<SubscriptionRenewalBannerViewEntityFactory>(),
        )
    }

    // The qualifier keeps the two same-type definitions apart; renewal passes true and purchase
    // below passes false, so an unqualified get of this type finds neither.
    factory<SubscriptionPaymentViewEntityFactory>(Qualifiers.renewalSubscriptionPaymentQualifier) {
        SubscriptionPaymentViewEntityFactory(get<InvoiceViewFactory>(), true)
    }

    factory<SubscriptionPaymentViewEntityFactory>(Qualifiers.purchaseSubscriptionPaymentQualifier) {
        SubscriptionPaymentViewEntityFactory(get<InvoiceViewFactory>(), false)
    }
}

/**
 * The subscription purchase definitions, for the application's module list.
 */
fun getModule() = subscriptionPurchaseModule
