/*
 * Lists where the order payment screen goes next: the choice of the primary or supplement method,
 * the online payment, the thank-you page, a payment error or an app error. Each event carries what
 * that destination needs.
 */
package com.velvaren.syvazo.purchase.order.viewmodel

import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentArgs
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.PaymentUrl
import com.velvaren.syvazo.purchase.error.view.PaymentErrorArgs
import com.velvaren.syvazo.purchase.onlinepayment.viewmodel.PurchaseOnlinePaymentArgs
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageArgs

/** Where the order payment screen goes next: a method's choice, the payment, its outcome or an error. */
sealed interface PurchaseOrderPaymentEvent {

    /**
     * Carries the screen's args and the current payment config so the chooser opens for this
     * order.
     */
    data class OpenSelectPrimaryPaymentMethod(
        val args: PurchaseOrderPaymentArgs,
        val config: PaymentConfig,
        val orderId: OnlineOrderId
    ) : PurchaseOrderPaymentEvent

    /**
     * The supplement config may be null, and the primary config goes along with it.
     */
    data class OpenSelectSupplementPaymentMethod(
        val args: PurchaseOrderPaymentArgs,
        val primaryPaymentConfig: PaymentConfig,
        val supplementaryPaymentConfig: PaymentConfig?,
        val orderId: OnlineOrderId
    ) : PurchaseOrderPaymentEvent

    /**
     * The order payment fragment passes only the URL and the transaction params on to the
     * navigator.
     */
    data class OpenPurchaseOnlinePayment(
        val paymentUrl: PaymentUrl,
        val transactionParams: PurchaseOnlinePaymentArgs,
        val renewal: Boolean
    ) : PurchaseOrderPaymentEvent

    /**
     * Opens the thank-you page with its arguments.
     */
    data class OpenThankYouPage(val arguments: PurchaseThankYouPageArgs) : PurchaseOrderPaymentEvent

    /**
     * Opens the payment error screen.
     */
    data class OpenPaymentError(val args: PaymentErrorArgs) : PurchaseOrderPaymentEvent

    /**
     * Opens the general error screen for an app error.
     */
    data class OpenAppError(val error: AppError) : PurchaseOrderPaymentEvent
}
