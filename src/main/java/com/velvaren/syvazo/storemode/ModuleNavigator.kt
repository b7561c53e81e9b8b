/*
 * Gives store-mode screens one navigator that sends error screens to AppNavigator and one-click
 * card payment to PaymentNavigator. The PanelActivityNavigator only reaches the
 * CustomizableNavigator base. Koin builds a new instance for each injection through the factory in
 * KoinModule.
 */
package com.velvaren.syvazo.storemode

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.payment.PaymentNavigator

class ModuleNavigator(
    activityNavigator: PanelActivityNavigator,
    private val appNavigator: AppNavigator,
    private val paymentNavigator: PaymentNavigator,
) : CustomizableNavigator(activityNavigator) {
    /**
     * Delegates directly, with no store-mode handling of the error.
     */
    fun showError(appError: AppError) {
        appNavigator.openAppError(appError)
    }

    /**
     * Forwards the method, operator and source unchanged, in the same order, to open the
     * payment-cards flow.
     */
    fun payWithOneClickCard(
        paymentMethod: OneClickCreditCardPaymentMethod,
        paymentOperator: PaymentOperator,
        purchaseSource: PurchaseSource,
    ) {
        paymentNavigator.openPaymentCards(
            paymentMethod,
            paymentOperator,
            purchaseSource,
        )
    }
}
