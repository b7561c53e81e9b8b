/*
 * Registers store-mode view models, repositories, the navigator and the analytics sender with Koin
 * as factories, so each injection builds a new instance. storeModeModule only wraps
 * declareStoreModeDefinitions, so the same definitions can also be declared into another Module.
 * Each factory lambda hands its ParametersHolder to a Scope extension builder. The builder takes
 * positional runtime arguments from the holder and resolves every other constructor argument by
 * type from the scope with get().
 */
package com.velvaren.syvazo.storemode

import com.velvaren.syvazo.platformanalytics.StoreModePurchaseAnalytics
import com.velvaren.syvazo.storemode.analytics.AnalyticEventSender
import com.velvaren.syvazo.storemode.exit.view.StoreModeExitArgs
import com.velvaren.syvazo.storemode.exit.viewmodel.StoreModeExitViewModel
import com.velvaren.syvazo.storemode.paycard.model.PaymentCardRepository
import com.velvaren.syvazo.storemode.paycard.view.AddPaymentCardArgs
import com.velvaren.syvazo.storemode.paycard.viewmodel.AddPaymentCardViewModel
import com.velvaren.syvazo.storemode.scanner.model.StoreProductScannerRepository
import com.velvaren.syvazo.storemode.scanner.viewmodel.StoreProductScannerViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * createdAtStart = false keeps Koin from building anything when the module loads; factories are
 * created only on request anyway.
 */
val storeModeModule = module(createdAtStart = false) {
    declareStoreModeDefinitions()
}

fun Module.declareStoreModeDefinitions() {
    // Exit and add-card view models read caller-supplied parameters, so injecting them needs
    // parametersOf with matching positions.
    factory { createStoreModeExitViewModel(it) }
    factory { createStoreProductScannerViewModel(it) }
    factory { createAddPaymentCardViewModel(it) }

    factory { createStoreProductScannerRepository(it) }
    factory { createPaymentCardRepository(it) }

    factory { createModuleNavigator(it) }

    factory { createAnalyticEventSender(it) }
}

fun Scope.createStoreModeExitViewModel(it: ParametersHolder): StoreModeExitViewModel {
    // Position 0 of the caller's parameters must hold the StoreModeExitArgs.
    val args = it.get<StoreModeExitArgs>(0)
    return StoreModeExitViewModel(
        args,
        get(),
        get(),
        get(),
        get()
    )
}

fun Scope.createStoreProductScannerViewModel(it: ParametersHolder): StoreProductScannerViewModel {
    // The holder is unused here. The fourth argument names StoreModePurchaseAnalytics explicitly,
    // while the others are inferred from constructor parameter types.
    return StoreProductScannerViewModel(
        get(),
        get(),
        get(),
        get<StoreModePurchaseAnalytics>(),
        get()
    )
}

fun Scope.createAddPaymentCardViewModel(it: ParametersHolder): AddPaymentCardViewModel {
    val args = it.get<AddPaymentCardArgs>(0)
    // Position 1 may be null; orEmpty turns null into an empty string, so the view model always
    // receives a non-null String.
    val selectedChosenPaymentMethod = it.get<String?>(1).orEmpty()
    return AddPaymentCardViewModel(
        args,
        selectedChosenPaymentMethod,
        get(),
        get(),
        get()
    )
}

/**
 * Repositories and the sender take no runtime parameters; all their arguments come from the scope.
 */
fun Scope.createStoreProductScannerRepository(it: ParametersHolder): StoreProductScannerRepository {
    return StoreProductScannerRepository(get(), get())
}

fun Scope.createPaymentCardRepository(it: ParametersHolder): PaymentCardRepository {
    return PaymentCardRepository(get())
}

fun Scope.createModuleNavigator(it: ParametersHolder): ModuleNavigator {
    return ModuleNavigator(
        get(),
        get(),
        get()
    )
}

fun Scope.createAnalyticEventSender(it: ParametersHolder): AnalyticEventSender {
    return AnalyticEventSender(get(), get(), get())
}
