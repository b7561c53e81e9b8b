package com.velvaren.syvazo.storepurchase.standscanner.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.storepurchase.ModuleNavigator
import com.velvaren.syvazo.storepurchase.standscanner.view.StoreStandScannerArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The stand scanner screen: the cart and purchase settings it was opened with, and whether a
 * scanned stand code is being handed on to the BLIK payment of that cart.
 */
class StoreStandScannerViewModel(
    private val args: StoreStandScannerArgs,
    private val moduleNavigator: ModuleNavigator,
) : AutoDisposableViewModel() {

    private val processingState = MutableStateFlow(false)
    val processing: StateFlow<Boolean> = processingState

    fun onStandCodeScanned(scannedCode: String) {
        processingState.value = true
        moduleNavigator.openBlikPayment(scannedCode, args.storeCart, args.storePurchaseDefaultSettings)
    }

    fun onCloseClick() {
        moduleNavigator.navigateBack()
    }
}
