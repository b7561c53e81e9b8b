package com.velvaren.syvazo.storepurchase.onlinepayment.viewmodel

import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.extension.exhaustive
import com.velvaren.syvazo.storepurchase.ModuleNavigator
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorType
import com.velvaren.syvazo.storepurchase.onlinepayment.view.StorePurchaseOnlinePaymentArgs
import org.koin.core.component.KoinComponent

class StorePurchaseOnlinePaymentViewModel(
    val args: StorePurchaseOnlinePaymentArgs,
    private val moduleNavigator: ModuleNavigator
) : AutoDisposableViewModel(), KoinComponent {

    fun navigateToPaymentError() {
        // The error screen gets the receipt barcode, order number and currency, all taken from
        // args.
        moduleNavigator.openStoreErrorScreen(
            StoreErrorType.PAYMENT_FAILED_ERROR,
            args.storeReceipt.receiptData.barcode,
            args.orderNumber,
            args.currencyCode
        )
    }

    /**
     * SUCCESS and PROCESSING return the same result, so the caller waits for completion in both
     * cases. Only FAILURE opens the error screen. exhaustive breaks the build if a status is
     * added.
     */
    fun handleTransactionStatus(paymentTransactionStatus: PaymentTransactionStatus) {
        when (paymentTransactionStatus) {
            PaymentTransactionStatus.SUCCESS,
            PaymentTransactionStatus.PROCESSING ->
                moduleNavigator.popBackStackWithResult(
                    FragmentResult("WAIT_FOR_PAYMENT_TRANSACTION_COMPLETION")
                )
            PaymentTransactionStatus.FAILURE -> navigateToPaymentError()
        }.exhaustive
    }
}
