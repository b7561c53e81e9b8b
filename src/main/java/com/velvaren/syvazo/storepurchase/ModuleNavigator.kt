package com.velvaren.syvazo.storepurchase

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.receipt.StoreReceipt
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseDefaultSettings
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorArgs
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorFragment
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorType
import com.velvaren.syvazo.storepurchase.paymentmethods.blik.view.StoreBlikPaymentBottomSheet
import com.velvaren.syvazo.storepurchase.paymentmethods.blik.view.StoreBlikPaymentBottomSheetArgs
import com.velvaren.syvazo.storepurchase.standscanner.view.StoreStandScannerArgs
import com.velvaren.syvazo.storepurchase.standscanner.view.StoreStandScannerFragment
import com.velvaren.syvazo.storepurchase.summary.view.StoreCartSummaryArgs
import com.velvaren.syvazo.storepurchase.summary.view.StoreCartSummaryFragment
import com.velvaren.syvazo.storepurchase.thankyou.view.StoreThankYouArgs
import com.velvaren.syvazo.storepurchase.thankyou.view.StoreThankYouFragment

/**
 * Navigation of the store purchase screens: back, from the error screen; the cart's order summary,
 * from the cart, and the stand scanner, from the summary; the BLIK sheet, from the stand scanner;
 * the receipt or the payment's error screen, from the BLIK sheet; other errors on the app's error
 * screen.
 */
class ModuleNavigator(
    activityNavigator: PanelActivityNavigator,
    private val appNavigator: AppNavigator,
) : CustomizableNavigator(activityNavigator) {

    /** The BLIK code sheet paying [storeCart] at the stand whose code was scanned. */
    fun openBlikPayment(scannedCode: String, storeCart: StoreCart, settings: StorePurchaseDefaultSettings) {
        showBottomSheet(StoreBlikPaymentBottomSheet.newInstance(StoreBlikPaymentBottomSheetArgs(scannedCode, storeCart, settings)))
    }

    /** The receipt of the paid store cart. */
    fun openReceipt(receipt: StoreReceipt) {
        openFragment(StoreThankYouFragment.newInstance(StoreThankYouArgs(receipt)))
    }

    /** The store purchase's error screen for a payment of [sessionId] that did not go through. */
    fun showPaymentErrorScreen(errorType: StoreErrorType, sessionId: SessionId, paymentMethodName: String, supplementPaymentMethodName: String?) {
        openFragment(StoreErrorFragment.newInstance(StoreErrorArgs(errorType, sessionId, paymentMethodName, supplementPaymentMethodName)))
    }

    /** The order summary of [storeCart] (the store's cart order): its amount to pay and the payment. */
    fun openStoreCart(storeCart: StoreCart) = openFragment(StoreCartSummaryFragment.newInstance(StoreCartSummaryArgs(storeCart)))

    /** The stand scanner, paying [storeCart] with its purchase [settings]. */
    fun openStoreCart(storeCart: StoreCart, settings: StorePurchaseDefaultSettings) =
        openFragment(StoreStandScannerFragment.newInstance(StoreStandScannerArgs(ScannerSearchSource.STORE, storeCart, settings)))

    /** Store mode's product scanner. */
    fun openScanner(source: ScannerSearchSource) = appNavigator.openStoreProductScanner(source)

    fun showError(error: AppError) = appNavigator.openAppError(error)
}
