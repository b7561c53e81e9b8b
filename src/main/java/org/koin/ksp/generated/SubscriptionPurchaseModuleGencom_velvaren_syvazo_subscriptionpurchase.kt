/*
 * Registers the subscription purchase feature's dependencies in a Koin container, so that screens
 * and helpers can be obtained by type instead of built by hand. One session state holder is kept
 * for the container's whole life and shared; navigators, resource helpers, factories and use-case
 * bundles are created anew on each request; four view models are declared so Koin ties their
 * lifetime to the requesting screen. Dependencies are resolved only when an instance is requested,
 * so the order of definitions inside the block does not matter, but each requested type must have
 * a definition in a loaded module by then.
 */
package org.koin.ksp.generated

import android.content.Context
import com.velvaren.syvazo.address.InvoiceAddressNavigator
import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.infobanner.model.InfoBannerRepository
import com.velvaren.syvazo.payment.PaymentNavigator
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.payu.GetAuthorizationDetails
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import com.velvaren.syvazo.subscriptioncommon.usecase.AwaitOrderPurchaseStatus
import com.velvaren.syvazo.subscriptioncommon.usecase.AwaitSubscriptionActivation
import com.velvaren.syvazo.subscriptioncommon.usecase.CheckLoyaltyAccountCompleteness
import com.velvaren.syvazo.subscriptioncommon.usecase.RequestSubscriptionOffer
import com.velvaren.syvazo.subscriptioncommon.usecase.ResolveSubscriptionState
import com.velvaren.syvazo.subscriptionpurchase.ModuleNavigator
import com.velvaren.syvazo.subscriptionpurchase.SubscriptionPurchaseModule
import com.velvaren.syvazo.subscriptionpurchase.common.LoadSubscriptionImageForThemeMode
import com.velvaren.syvazo.subscriptionpurchase.common.base.model.SubscriptionPurchaseSessionStateHolder
import com.velvaren.syvazo.subscriptionpurchase.common.fail.view.SubscriptionPaymentFailArgs
import com.velvaren.syvazo.subscriptionpurchase.common.fail.viewmodel.SubscriptionPaymentFailViewModel
import com.velvaren.syvazo.subscriptionpurchase.common.onlinepayment.view.SubscriptionOnlinePaymentArgs
import com.velvaren.syvazo.subscriptionpurchase.common.onlinepayment.viewmodel.SubscriptionOnlinePaymentViewModel
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageArgs
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageResources
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.viewmodel.SubscriptionThankYouPageStateFactory
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.viewmodel.SubscriptionThankYouPageUseCases
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.viewmodel.SubscriptionThankYouPageViewModel
import com.velvaren.syvazo.subscriptionpurchase.first.navigation.UserStateHolderDispatcher
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.SubscriptionPremiumOfferResources
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.viewmodel.SubscriptionPremiumOfferFactory
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.viewmodel.SubscriptionPremiumOfferUseCases
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalArgs
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalBannerViewEntityFactory
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalFactory
import com.velvaren.syvazo.subscriptionpurchase.renewal.viewmodel.SubscriptionRenewalViewModel
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.component.KoinComponent
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The getter runs the module builder on every read, so each access returns a new Module object
 * holding a fresh set of definitions; read it once and reuse the result when loading it into Koin.
 */
public val com_velvaren_syvazo_subscriptionpurchase_SubscriptionPurchaseModule: Module
    get() = module {
        //[Module] com.velvaren.syvazo.subscriptionpurchase.SubscriptionPurchaseModule
        single<SubscriptionPurchaseSessionStateHolder>(
            qualifier = null
        ) {
            // Declared as single, so it is built lazily on first request and the same instance is
            // then handed to every consumer in this container, which is how purchase session state
            // outlives any one screen.
            SubscriptionPurchaseSessionStateHolder()
        }
        factory<ModuleNavigator>(
            qualifier = null
        ) {
            // As a factory, each request builds a new navigator from the three injected
            // navigators. The bind clause also makes it the result when CustomizableNavigator is
            // requested.
            ModuleNavigator(get<PanelActivityNavigator>(null, null), get<InvoiceAddressNavigator>(null, null), get<PaymentNavigator>(null, null))
        } bind CustomizableNavigator::class
        factory<LoadSubscriptionImageForThemeMode>(
            qualifier = null
        ) {
            // Gets the application context through a wrapper type, not through Context directly as
            // the thank-you resources below do.
            LoadSubscriptionImageForThemeMode(get<ApplicationContextWrapper>(null, null))
        }
        factory<SubscriptionThankYouPageResources>(
            qualifier = null
        ) {
            SubscriptionThankYouPageResources(get<Context>(null, null))
        }
        factory<SubscriptionThankYouPageStateFactory>(
            qualifier = null
        ) {
            // Each state factory receives its own resources instance, because that definition is
            // also a factory.
            SubscriptionThankYouPageStateFactory(get<SubscriptionThankYouPageResources>(null, null))
        }
        factory<SubscriptionThankYouPageUseCases>(
            qualifier = null
        ) {
            SubscriptionThankYouPageUseCases(get<CheckLoyaltyAccountCompleteness>(null, null))
        }
        factory<UserStateHolderDispatcher>(
            qualifier = null
        ) {
            // The navigator passed in here is a fresh ModuleNavigator, not the one held by any
            // view model. The dispatcher can also be resolved when KoinComponent is requested.
            UserStateHolderDispatcher(get<UserStateHolder>(null, null), get<ModuleNavigator>(null, null))
        } bind KoinComponent::class
        factory<SubscriptionPremiumOfferResources>(
            qualifier = null
        ) {
            // Constructed with no dependencies, so requesting it cannot fail on resolution.
            SubscriptionPremiumOfferResources()
        }
        factory<SubscriptionPremiumOfferFactory>(
            qualifier = null
        ) {
            SubscriptionPremiumOfferFactory()
        }
        factory<SubscriptionPremiumOfferUseCases>(
            qualifier = null
        ) {
            // Combines offer requesting and state resolving into one object, so its consumer takes
            // a single dependency.
            SubscriptionPremiumOfferUseCases(get<RequestSubscriptionOffer>(null, null), get<ResolveSubscriptionState>(null, null))
        }
        factory<SubscriptionRenewalBannerViewEntityFactory>(
            qualifier = null
        ) {
            SubscriptionRenewalBannerViewEntityFactory()
        }
        viewModel<SubscriptionPaymentFailViewModel>(
            qualifier = null
        ) {
            // The screen arguments are resolved like any other dependency, so a definition for
            // them must be reachable when the view model is created, or Koin throws at that point.
            SubscriptionPaymentFailViewModel(get<SubscriptionPaymentFailArgs>(null, null), get<SubscriptionPurchaseRepository>(null, null), get<SubscriptionAnalytics>(null, null))
        }
        viewModel<SubscriptionOnlinePaymentViewModel>(
            qualifier = null
        ) {
            // Holds its own ModuleNavigator instance, separate from the one the renewal view model
            // receives.
            SubscriptionOnlinePaymentViewModel(get<SubscriptionOnlinePaymentArgs>(null, null), get<ModuleNavigator>(null, null), get<SubscriptionAnalytics>(null, null))
        }
        viewModel<SubscriptionThankYouPageViewModel>(
            qualifier = null
        ) {
            // All nine dependencies are resolved in this order when the view model is first
            // created; the state factory and use-case bundle are new per view model, while the
            // repositories come from their own definitions.
            SubscriptionThankYouPageViewModel(get<SubscriptionThankYouPageArgs>(null, null), get<AwaitSubscriptionActivation>(null, null), get<AwaitOrderPurchaseStatus>(null, null), get<SubscriptionThankYouPageStateFactory>(null, null), get<InfoBannerRepository>(null, null), get<SubscriptionPurchaseRepository>(null, null), get<SubscriptionAnalytics>(null, null), get<UserStateChanger>(null, null), get<SubscriptionThankYouPageUseCases>(null, null))
        }
        viewModel<SubscriptionRenewalViewModel>(
            qualifier = null
        ) {
            // The only definition here that takes the shared session state holder, so state it
            // writes stays available to later requests for the holder in the same container.
            // Twelve dependencies must all resolve, or creation fails.
            SubscriptionRenewalViewModel(get<SubscriptionRenewalArgs>(null, null), get<AddressRepository>(null, null), get<GetExcludedPaymentMethods>(null, null), get<SubscriptionRenewalFactory>(null, null), get<PaymentAnalytics>(null, null), get<SubscriptionPurchaseRepository>(null, null), get<AppNavigator>(null, null), get<ModuleNavigator>(null, null), get<SubscriptionAnalytics>(null, null), get<GetAuthorizationDetails>(null, null), get<SubscriptionPurchaseSessionStateHolder>(null, null), get<IxleraAnalytics>(null, null))
        }
    }

/**
 * Lets callers load the feature through the module type itself; each read goes through the getter
 * above and so builds a new Module.
 */
internal val SubscriptionPurchaseModule.module: Module
    get() = com_velvaren_syvazo_subscriptionpurchase_SubscriptionPurchaseModule
