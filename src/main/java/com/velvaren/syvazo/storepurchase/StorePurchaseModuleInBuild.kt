package com.velvaren.syvazo.storepurchase

import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseSummarySettings
import com.velvaren.syvazo.storepurchase.analytics.AnalyticsEventSender
import com.velvaren.syvazo.storepurchase.browser.viewmodel.StoreCartBrowserViewModel
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorArgs
import com.velvaren.syvazo.storepurchase.error.viewmodel.StoreErrorViewModel
import com.velvaren.syvazo.storepurchase.paymentmethods.blik.view.StoreBlikPaymentBottomSheetArgs
import com.velvaren.syvazo.storepurchase.paymentmethods.blik.viewmodel.StoreBlikPaymentViewModel
import com.velvaren.syvazo.storepurchase.standscanner.model.StoreStandScannerRepository
import com.velvaren.syvazo.storepurchase.standscanner.view.StoreStandScannerArgs
import com.velvaren.syvazo.storepurchase.standscanner.viewmodel.StoreStandScannerViewModel
import com.velvaren.syvazo.storepurchase.summary.model.StoreCartSummaryStatefulRepository
import com.velvaren.syvazo.storepurchase.summary.model.usecase.GetPurchaseFormStateUseCase
import com.velvaren.syvazo.storepurchase.summary.model.usecase.LoadInitialStateUseCase
import com.velvaren.syvazo.storepurchase.summary.view.StoreCartSummaryArgs
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The store purchase module as far as its classes are in the build: the definitions of the held
 * src/pending/com/velvaren/syvazo/storepurchase/KoinModule.kt (which waits with the cart summary,
 * thank-you, stand and online payment view models and
 * UpdateInvoiceUseCase it names) whose classes compile (the navigator, the analytics sender, the
 * cart browser's, stand scanner's and BLIK sheet's view models with the arguments their built constructors take). That file replaces this one once its classes
 * compile. Private, so that its getter does not clash with getStorePurchaseModule().
 */
private val storePurchaseModule: Module = module {
  factory { (args: StoreCartSummaryArgs) -> StoreCartSummaryStatefulRepository(args, get(), get()) }
  factory { (repository: StoreCartSummaryStatefulRepository) -> LoadInitialStateUseCase(repository, get()) }
  factory { (repository: StoreCartSummaryStatefulRepository) -> GetPurchaseFormStateUseCase(repository) }
  factory { ModuleNavigator(get(), get()) }
  factory { StoreStandScannerRepository(get(), get()) }
  factory { AnalyticsEventSender(get(), get(), get()) }
  factory { (args: StoreErrorArgs) -> StoreErrorViewModel(args, get(), get()) }
  viewModel { StoreCartBrowserViewModel(get(), get(), get()) }
  viewModel { (args: StoreStandScannerArgs) -> StoreStandScannerViewModel(args, get()) }
  viewModel { (args: StoreBlikPaymentBottomSheetArgs) ->
    StoreBlikPaymentViewModel(args, StorePurchaseSummarySettings(args.storePurchaseDefaultSettings, args.storeCart), get(), get(), get())
  }
}

/** Store mode purchase, as the application's module list names it. */
fun getStorePurchaseModule(): Module = storePurchaseModule
