package com.velvaren.syvazo.storepurchase

import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseDefaultSettings
import com.velvaren.syvazo.main.navigation.screenNotInBuild
import com.velvaren.syvazo.storepurchase.paymentmethods.blik.view.StoreBlikPaymentBottomSheetArgs

/** Navigation of the store purchase screens (so far: back, from the error screen; the BLIK sheet, from the stand scanner). */
class ModuleNavigator(activityNavigator: PanelActivityNavigator) : CustomizableNavigator(activityNavigator) {

    /** The BLIK code sheet paying [storeCart] at the stand whose code was scanned; the sheet is declared nowhere yet. */
    fun openBlikPayment(scannedCode: String, storeCart: StoreCart, settings: StorePurchaseDefaultSettings) {
        screenNotInBuild("StoreBlikPaymentBottomSheet", StoreBlikPaymentBottomSheetArgs(scannedCode, storeCart, settings))
    }
}
