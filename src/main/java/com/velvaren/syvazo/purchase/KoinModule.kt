/*
 * Builds the checkout's Koin module by first adding the purchase form's definitions and then
 * registering repositories, use cases, factories and view models. Most entries are factories, so
 * each get() makes a new object, while the queue is a single and view models are kept per owner.
 * Each view model takes its screen's args from the parameters passed at injection and resolves the
 * rest by constructor parameter type. Several view models also receive objects built inline, which
 * no other definition can obtain.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.clear.view.ClearCartResultFactory
import com.velvaren.syvazo.address.point.model.UserDeliveryPointsRepository
import com.velvaren.syvazo.common.navigation.args.CartBrowserArgs
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentArgs
import com.velvaren.syvazo.purchase.common.entity.PaymentRationaleFactory
import com.velvaren.syvazo.purchase.order.viewmodel.PurchaseOrderPaymentViewModel
import com.velvaren.syvazo.purchase.summary.viewmodel.PaymentProcessSavedStateHandle
import com.velvaren.syvazo.purchase.common.PurchaseRibbonProvider
import com.velvaren.syvazo.purchase.common.idempotency.DefaultPurchaseIdempotencySupplier
import com.velvaren.syvazo.purchase.common.idempotency.PurchaseIdempotencySupplier
import com.velvaren.syvazo.purchase.common.idempotency.RetrievePurchaseIdempotencyChecksum
import com.velvaren.syvazo.purchase.common.idempotency.RetrievePurchaseIdempotencyKey
import com.velvaren.syvazo.purchase.common.idempotency.SavePurchaseIdempotencyChecksum
import com.velvaren.syvazo.purchase.common.idempotency.SavePurchaseIdempotencyKey
import com.velvaren.syvazo.purchase.summary.model.PurchaseSummaryRepository
import com.velvaren.syvazo.purchase.summary.usecases.ResolveBlikAlternativeAlias
import com.velvaren.syvazo.purchase.summary.usecases.ResolveBlikToken
import com.velvaren.syvazo.purchase.summary.view.adapter.PurchaseSummaryOrderItemFactory
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummaryArgs
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummaryOrdersListBuilder
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummarySettings
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummaryViewModel
import com.velvaren.syvazo.purchase.summary.viewmodel.factory.PurchaseSubscriptionOfferSummaryFactory
import com.velvaren.syvazo.purchase.summary.viewmodel.viewentity.PurchaseSummaryFactory
import com.velvaren.syvazo.purchase.form.delivery.model.MapDeliveryPointsRepository
import com.velvaren.syvazo.purchase.form.main.viewmodel.NewDeliveryPointMapArgs
import com.velvaren.syvazo.purchase.form.main.viewmodel.NewDeliveryPointViewModel
import com.velvaren.syvazo.purchase.browser.main.model.AddShoppingListQueue
import com.velvaren.syvazo.purchase.browser.main.model.CartSyncChecker
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserResources
import com.velvaren.syvazo.purchase.error.data.PaymentErrorRepository
import com.velvaren.syvazo.purchase.error.view.PaymentErrorArgs
import com.velvaren.syvazo.purchase.error.viewmodel.PaymentErrorViewModel
import com.velvaren.syvazo.purchase.form.delivery.point.DeliveryPointsArgs
import com.velvaren.syvazo.purchase.form.delivery.point.DeliveryPointsResources
import com.velvaren.syvazo.purchase.form.delivery.point.DeliveryPointsViewModel
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodItemViewEntityFactory
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsArgs
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsViewModel
import com.velvaren.syvazo.purchase.common.PurchaseRepository
import com.velvaren.syvazo.purchase.form.main.model.usecase.GetPremiumCartCustomItems
import com.velvaren.syvazo.purchase.form.main.model.usecase.LoadDeliverySettings
import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormNavigationStrategy
import com.velvaren.syvazo.purchase.form.main.model.predicate.InvoiceValidationPredicate
import com.velvaren.syvazo.purchase.onlinepayment.viewmodel.PurchaseOnlinePaymentArgs
import com.velvaren.syvazo.purchase.onlinepayment.viewmodel.PurchaseOnlinePaymentViewModel
import com.velvaren.syvazo.purchase.products.view.OrderProductsArgs
import com.velvaren.syvazo.purchase.products.viewmodel.OrderProductsResources
import com.velvaren.syvazo.purchase.products.viewmodel.OrderProductsViewModel
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserViewModel
import com.velvaren.syvazo.purchase.browser.common.entity.CartBrowserSummaryFactory
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageArgs
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageFactory
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageResources
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageUseCases
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import com.velvaren.syvazo.purchase.common.cart.information.view.CartItemsInformationArgs
import com.velvaren.syvazo.purchase.common.cart.information.viewmodel.CartItemsInformationViewModel
import com.velvaren.syvazo.purchase.form.main.viewmodel.DeliveryMethodEncouragementSheetArgs
import com.velvaren.syvazo.purchase.form.main.viewmodel.DeliveryMethodEncouragementSheetViewModel
import com.velvaren.syvazo.purchase.summary.blik.aliasselector.view.OneClickBlikAliasChooserArgs
import com.velvaren.syvazo.purchase.summary.blik.aliasselector.viewmodel.OneClickBlikAliasChooserViewModel
import com.velvaren.syvazo.purchase.summary.blik.view.BlikProcessingSheetArgs
import com.velvaren.syvazo.purchase.summary.blik.viewmodel.BlikProcessingSheetViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The checkout's hand-written definitions, each built by its definition class beside this file.
 * The queue is one for the app: the cart item waiting to be added to a shopping list outlives the
 * screen that queued it. The checkout screens' definitions join as they come into the build.
 */
fun getPurchaseModule(): Module = module {
    // Runs the form's extension on this same module, so its definitions, including its single
    // settings cache and stateful repository, are registered here and not in a separate module.
    purchaseFormDefinitions()
    // Has no dependencies; as a factory, a new instance is made on every get().
    factory { ClearCartResultFactory() }
    // The injection parameters (it) go to the definition class; because this is a single,
    // parameters given after the first creation have no effect, since the instance already exists.
    single { AddShoppingListQueueDefinition().invoke(this, it) }
    factory { CartSyncCheckerDefinition().invoke(this, it) }
    factory { CartBrowserResourcesDefinition().invoke(this, it) }
    factory { CartBrowserExtractsDefinition().invoke(this, it) }
    factory { CartBrowserUseCasesDefinition().invoke(this, it) }
    factory { DetermineRemoveMultipurposeDefinition().invoke(this, it) }
    factory { CartBrowserShoppingListPayloadFactoryDefinition().invoke(this, it) }
    factory { CartBrowserSummaryFactory() }
    // The args are the first injection parameter, so injecting this view model without passing
    // CartBrowserArgs fails at creation. The two get() calls resolve by the constructor's
    // parameter types.
    viewModel { (args: CartBrowserArgs) -> CartBrowserViewModel(args, get(), get()) }
    factory { DeliveryPointsResourcesDefinition().invoke(this, it) }
    viewModel { (args: DeliveryPointsArgs) -> DeliveryPointsViewModel(args, get()) }
    // Each repository gets one resolved dependency; as factories, a new repository is made on
    // every injection.
    factory { MapDeliveryPointsRepository(get()) }
    factory { UserDeliveryPointsRepository(get()) }
    // The args plus ten dependencies resolved by type; each get() takes the type of the
    // constructor parameter at its position.
    viewModel { (args: NewDeliveryPointMapArgs) ->
        NewDeliveryPointViewModel(args, get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    factory { PurchaseRepository(get()) }
    factory { GetPremiumCartCustomItems(get(), get(), get()) }
    factory { LoadDeliverySettings(get(), get(), get()) }
    // Definition classes receive the scope and the injection parameters, so whatever they need is
    // resolved inside them and not listed here.
    factory { DeliveryMethodsUseCasesDefinition().invoke(this, it) }
    factory { DeliveryMethodItemViewEntityFactory() }
    factory { PurchaseFormNavigationStrategy(get(), get()) }
    viewModel { (args: DeliveryMethodsArgs) -> DeliveryMethodsViewModel(args, get(), get(), get(), get(), get(), get()) }
    factory { InvoiceValidationPredicateDefinition().invoke(this, it) }
    factory { OrderProductsResourcesDefinition().invoke(this, it) }
    factory { OrderProductsFactoryDefinition().invoke(this, it) }
    factory { OrderProductsRepositoryDefinition().invoke(this, it) }
    // Here the args are the second constructor argument, unlike most view models in this module;
    // their place follows the constructor.
    viewModel { (args: OrderProductsArgs) -> OrderProductsViewModel(get(), args, get(), get()) }
    factory { RequestPaymentStatusDefinition().invoke(this, it) }
    // The sheets' view models take their args first and then one dependency resolved by type.
    viewModel { (args: BlikProcessingSheetArgs) -> BlikProcessingSheetViewModel(args, get()) }
    viewModel { (args: OneClickBlikAliasChooserArgs) -> OneClickBlikAliasChooserViewModel(args, get()) }
    viewModel { (args: DeliveryMethodEncouragementSheetArgs) -> DeliveryMethodEncouragementSheetViewModel(args, get()) }
    // Takes only its args, so it needs nothing registered beyond the parameters passed at
    // injection.
    viewModel { (args: CartItemsInformationArgs) -> CartItemsInformationViewModel(args) }
    factory { PurchaseThankYouPageResources(get()) }
    factory { PurchaseThankYouPageFactory(get(), get(), get()) }
    factory { PurchaseThankYouPageUseCases(get(), get(), get(), get()) }
    // The args come last, after ten dependencies resolved by type.
    viewModel { (args: PurchaseThankYouPageArgs) ->
        PurchaseThankYouPageViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), args)
    }
    viewModel { (args: PurchaseOnlinePaymentArgs) -> PurchaseOnlinePaymentViewModel(args, get(), get()) }
    factory { PaymentErrorRepository(get()) }
    viewModel { (args: PaymentErrorArgs) -> PaymentErrorViewModel(args, get(), get(), get(), get()) }
    factory { CartModulePurchaseOrderPaymentRepositoryFactory().invoke(this, it) }
    factory { CartModulePayForOrderFactory().invoke(this, it) }
    factory { PurchaseOrderPaymentUseCasesDefinition().invoke(this, it) }
    factory { PaymentRationaleFactory() }
    // PaymentProcessSavedStateHandle is made inline for each view model from whatever get()
    // resolves for its constructor, so it is not shared with the summary view model's own instance
    // built below.
    viewModel { (args: PurchaseOrderPaymentArgs) ->
        PurchaseOrderPaymentViewModel(args, get(), get(), get(), get(), get(), get(), get(), get(), PaymentProcessSavedStateHandle(get()), get(), get())
    }
    factory { PurchaseSummaryRepository(get()) }
    factory { ReloadMiniCartTransformerDefinition().invoke(this, it) }
    factory { CreateOrdersDefinition().invoke(this, it) }
    factory { PayForOrdersDefinition().invoke(this, it) }
    factory { SendAuthCodeDefinition().invoke(this, it) }
    // Built with no dependencies; each get() makes a new instance.
    factory { ResolveBlikToken() }
    factory { ResolveBlikAlternativeAlias() }
    factory { PurchaseSummaryUseCasesDefinition().invoke(this, it) }
    factory { PurchaseSummaryAnalyticsDefinition().invoke(this, it) }
    factory { PurchaseSummaryOrderProductFactoryDefinition().invoke(this, it) }
    factory { PurchaseSummaryOrderItemFactory(get()) }
    factory { PurchaseRibbonProvider(get()) }
    factory { PurchaseSubscriptionOfferSummaryFactory() }
    // Unlike the supplier in the form's definitions, this one builds its four idempotency use
    // cases inline around resolved dependencies instead of resolving the use cases themselves.
    factory<PurchaseIdempotencySupplier> {
        DefaultPurchaseIdempotencySupplier(
            retrieveIdempotencyKey = RetrievePurchaseIdempotencyKey(get()),
            retrieveChecksum = RetrievePurchaseIdempotencyChecksum(get()),
            saveChecksum = SavePurchaseIdempotencyChecksum(get()),
            saveIdempotencyKey = SavePurchaseIdempotencyKey(get()),
        )
    }
    // The summary's settings are made from its args; its list builder and factory read them.
    viewModel { (args: PurchaseSummaryArgs) ->
        val settings = PurchaseSummarySettings(args.purchaseFormSettings, args.cart)
        // The builder gets the same settings object as the view model below, so both read one
        // PurchaseSummarySettings made from the args' form settings and cart.
        val builder = PurchaseSummaryOrdersListBuilder(get(), get(), settings, get())
        // PurchaseSummaryFactory is built here around that builder instead of being resolved, and
        // the entry point and purchase mode come from the args; the other arguments match the
        // constructor by position and resolve by type.
        PurchaseSummaryViewModel(
            get(), get(), get(), PurchaseSummaryFactory(get(), builder, get(), get()), args.getEntryPoint(), get(), get(), get(),
            args.purchaseMode, get(), get(), get(), PaymentProcessSavedStateHandle(get()), settings
        )
    }
}
