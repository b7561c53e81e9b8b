/*
 * Registers Koin factory definitions for the store purchase screens and their helpers, and exposes
 * them as one module. The cart summary graph is built around one stateful repository: the summary
 * view model's builder resolves the repository from its args first, then passes that same instance
 * as a parameter when resolving the three use cases, so all of them share its state. Every
 * definition is a factory, so nothing is cached and each resolution builds new objects; any
 * sharing comes only from passing the repository explicitly. The other view models take their
 * screen args plus dependencies resolved by type from the calling scope.
 */
package com.velvaren.syvazo.storepurchase

import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.invoice.InvoiceViewFactory
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseSummarySettings
import com.velvaren.syvazo.payment.PaymentNavigator
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.storepurchase.analytics.AnalyticsEventSender
import com.velvaren.syvazo.storepurchase.browser.viewmodel.StoreCartBrowserViewModel
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorArgs
import com.velvaren.syvazo.storepurchase.error.viewmodel.StoreErrorViewModel
import com.velvaren.syvazo.storepurchase.onlinepayment.view.StorePurchaseOnlinePaymentArgs
import com.velvaren.syvazo.storepurchase.onlinepayment.viewmodel.StorePurchaseOnlinePaymentViewModel
import com.velvaren.syvazo.storepurchase.paymentmethods.blik.view.StoreBlikPaymentBottomSheetArgs
import com.velvaren.syvazo.storepurchase.paymentmethods.blik.viewmodel.StoreBlikPaymentViewModel
import com.velvaren.syvazo.storepurchase.stand.view.StoreQrCodeStandArgs
import com.velvaren.syvazo.storepurchase.stand.viewmodel.StoreQrCodeStandViewModel
import com.velvaren.syvazo.storepurchase.standscanner.model.StoreStandScannerRepository
import com.velvaren.syvazo.storepurchase.standscanner.view.StoreStandScannerArgs
import com.velvaren.syvazo.storepurchase.standscanner.viewmodel.StoreStandScannerViewModel
import com.velvaren.syvazo.storepurchase.summary.model.StoreCartSummaryStatefulRepository
import com.velvaren.syvazo.storepurchase.summary.model.usecase.GetPurchaseFormStateUseCase
import com.velvaren.syvazo.storepurchase.summary.model.usecase.LoadInitialStateUseCase
import com.velvaren.syvazo.storepurchase.summary.model.usecase.UpdateInvoiceUseCase
import com.velvaren.syvazo.storepurchase.summary.view.StoreCartSummaryArgs
import com.velvaren.syvazo.storepurchase.summary.viewmodel.StoreCartSummaryViewModel
import com.velvaren.syvazo.storepurchase.thankyou.view.StoreThankYouArgs
import com.velvaren.syvazo.storepurchase.thankyou.viewmodel.StoreThankYouViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The module body only delegates to declareDefinitions, so every registration is kept in one
 * function below.
 */
public val storePurchaseModule: Module = module {
  declareDefinitions()
}

/**
 * The repository must be resolved before the use cases and handed to each of them. A second get
 * for it would build a separate instance, because its definition is a factory, and the use cases
 * would then no longer share state with the view model.
 */
public fun Scope.createStoreCartSummaryViewModel(args: StoreCartSummaryArgs): StoreCartSummaryViewModel {
  // The args are wrapped in a parameter holder, and the repository factory destructures them from
  // it.
  val repository: StoreCartSummaryStatefulRepository = get { cartSummaryParams(args) }
  val addressRepository: AddressRepository = get()
  val analyticsEventSender: AnalyticsEventSender = get()
  val errorAnalytics: ErrorAnalytics = get()
  // The same repository instance is passed here and to the next two use cases.
  val getPurchaseFormState: GetPurchaseFormStateUseCase = get { purchaseFormStateParams(repository) }
  val invoiceViewFactory: InvoiceViewFactory = get()
  val loadInitialState: LoadInitialStateUseCase = get { loadInitialStateParams(repository) }
  val moduleNavigator: ModuleNavigator = get()
  val paymentNavigator: PaymentNavigator = get()
  val updateInvoice: UpdateInvoiceUseCase = get { updateInvoiceParams(repository) }
  // The arguments are positional, so this order must match the constructor's parameters; it
  // differs from the order in which the locals above were resolved.
  return StoreCartSummaryViewModel(
    invoiceViewFactory,
    paymentNavigator,
    addressRepository,
    analyticsEventSender,
    errorAnalytics,
    getPurchaseFormState,
    loadInitialState,
    moduleNavigator,
    repository,
    updateInvoice,
  )
}

/**
 * Each helper wraps one value in a ParametersHolder. The receiving factory reads it back by
 * position and declared type, so the holder must carry exactly the type that definition
 * destructures.
 */
private fun cartSummaryParams(args: StoreCartSummaryArgs): ParametersHolder = parametersOf(args)

private fun purchaseFormStateParams(repository: StoreCartSummaryStatefulRepository): ParametersHolder
    = parametersOf(repository)

private fun loadInitialStateParams(repository: StoreCartSummaryStatefulRepository): ParametersHolder
    = parametersOf(repository)

private fun updateInvoiceParams(repository: StoreCartSummaryStatefulRepository): ParametersHolder = parametersOf(repository)

/**
 * Takes the screen args plus one dependency, which is resolved by the constructor's parameter
 * type.
 */
public fun Scope.createStorePurchaseOnlinePaymentViewModel(args: StorePurchaseOnlinePaymentArgs): StorePurchaseOnlinePaymentViewModel {
  return StorePurchaseOnlinePaymentViewModel(
    args,
    get(),
  )
}

/**
 * A fresh StorePurchaseSummarySettings is built from two fields of args on each call, rather than
 * resolved from Koin.
 */
public fun Scope.createStoreBlikPaymentViewModel(args: StoreBlikPaymentBottomSheetArgs):
    StoreBlikPaymentViewModel {
  return StoreBlikPaymentViewModel(
    args,
    StorePurchaseSummarySettings(args.storePurchaseDefaultSettings, args.storeCart),
    get(),
    get(),
    get(),
  )
}

/**
 * The definitions with a destructured lambda parameter need the caller to supply a matching
 * parametersOf value. Without it, resolution fails because the holder has no element to
 * destructure.
 */
private fun Module.declareDefinitions() {
  factory { (args: StoreCartSummaryArgs) -> createStoreCartSummaryStatefulRepository(args) }
  factory { (repository: StoreCartSummaryStatefulRepository) -> createLoadInitialStateUseCase(repository) }
  factory { (repository: StoreCartSummaryStatefulRepository) -> createUpdateInvoiceUseCase(repository) }
  factory { (repository: StoreCartSummaryStatefulRepository) -> createGetPurchaseFormStateUseCase(repository) }
  factory { createModuleNavigator() }
  factory { createStoreStandScannerRepository() }
  factory { createAnalyticsEventSender() }
  factory { createStoreCartBrowserViewModel() }
  factory { (args: StoreThankYouArgs) -> createStoreThankYouViewModel(args) }
  factory { (args: StoreQrCodeStandArgs) -> createStoreQrCodeStandViewModel(args) }
  factory { (args: StoreErrorArgs) -> createStoreErrorViewModel(args) }
  factory { (args: StoreStandScannerArgs) -> createStoreStandScannerViewModel(args) }
  factory { (args: StoreCartSummaryArgs) -> createStoreCartSummaryViewModel(args) }
  factory { (args: StorePurchaseOnlinePaymentArgs) -> createStorePurchaseOnlinePaymentViewModel(args) }
  factory { (args: StoreBlikPaymentBottomSheetArgs) -> createStoreBlikPaymentViewModel(args) }
}

/**
 * Built from the summary args plus two dependencies taken from the scope.
 */
private fun Scope.createStoreCartSummaryStatefulRepository(args: StoreCartSummaryArgs):
    StoreCartSummaryStatefulRepository {
  return StoreCartSummaryStatefulRepository(
    args,
    get(),
    get(),
  )
}

/**
 * Receives the shared repository from the caller instead of resolving one, so it works on the same
 * state as the view model.
 */
private fun Scope.createLoadInitialStateUseCase(repository: StoreCartSummaryStatefulRepository):
    LoadInitialStateUseCase {
  return LoadInitialStateUseCase(
    repository,
    get(),
  )
}

private fun Scope.createStoreErrorViewModel(args: StoreErrorArgs): StoreErrorViewModel {
  return StoreErrorViewModel(
    args,
    get(),
    get(),
  )
}

/**
 * The settings are built the same way as for the BLIK view model, but from this args type's
 * purchaseDefaultSettings field.
 */
private fun Scope.createStoreStandScannerViewModel(args: StoreStandScannerArgs): StoreStandScannerViewModel {
  return StoreStandScannerViewModel(
    args,
    StorePurchaseSummarySettings(args.purchaseDefaultSettings, args.storeCart),
    get(),
    get(),
    get(),
    get(),
    get(),
    get(),
    get(),
  )
}

/**
 * Like the initial-state use case, it wraps the shared repository plus one dependency resolved
 * from the scope.
 */
private fun Scope.createUpdateInvoiceUseCase(
  repository: StoreCartSummaryStatefulRepository,
): UpdateInvoiceUseCase {
  return UpdateInvoiceUseCase(
    repository,
    get(),
  )
}

/**
 * This use case needs nothing from the scope; it depends only on the repository passed in.
 */
private fun Scope.createGetPurchaseFormStateUseCase(
  repository: StoreCartSummaryStatefulRepository,
): GetPurchaseFormStateUseCase {
  return GetPurchaseFormStateUseCase(
    repository,
  )
}

/**
 * All four constructor arguments are resolved from the scope by their inferred parameter types.
 */
private fun Scope.createModuleNavigator(): ModuleNavigator {
  return ModuleNavigator(
    get(),
    get(),
    get(),
    get()
  )
}

private fun Scope.createStoreStandScannerRepository(): StoreStandScannerRepository {
  return StoreStandScannerRepository(
    get(),
    get(),
  )
}

private fun Scope.createAnalyticsEventSender(): AnalyticsEventSender {
  return AnalyticsEventSender(
    get(),
    get(),
    get(),
    get(),
  )
}

private fun Scope.createStoreCartBrowserViewModel(): StoreCartBrowserViewModel {
  return StoreCartBrowserViewModel(
    get(),
    get(),
    get(),
  )
}

/**
 * Takes the screen args plus four dependencies resolved by type.
 */
private fun Scope.createStoreThankYouViewModel(args: StoreThankYouArgs): StoreThankYouViewModel {
  return StoreThankYouViewModel(
    args,
    get(),
    get(),
    get(),
    get(),
  )
}

/**
 * Takes the screen args plus two dependencies resolved by type.
 */
private fun Scope.createStoreQrCodeStandViewModel(args: StoreQrCodeStandArgs): StoreQrCodeStandViewModel {
  return StoreQrCodeStandViewModel(
    args,
    get(),
    get(),
  )
}

/** Store mode purchase, as the application's module list names it. */
fun getStorePurchaseModule(): Module = storePurchaseModule
