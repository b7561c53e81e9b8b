/*
 * Gives the purchase flow its network calls: first creating an order, then updating delivery,
 * payment and delivery recipient settings. Each call passes the excluded payment methods through
 * unchanged and returns the network's Single, so a failed call arrives as that Single's error.
 * Only order creation changes the response before returning it.
 */
package com.velvaren.syvazo.purchase.common

import com.velvaren.syvazo.domain.payment.method.ExcludedPaymentMethod
import com.velvaren.syvazo.domain.purchase.delivery.OrdersDeliverySettings
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderInitialSettings
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.payment.OrdersPaymentSettings
import com.velvaren.syvazo.domain.purchase.recipient.DeliveryRecipientSettings
import com.velvaren.syvazo.network.Network

import io.reactivex.Single

class PurchaseRepository(
    private val network: Network,
) {

    /**
     * Despite the fetch prefix, this creates a purchase order through the network. The chosen
     * method keeps the card or code sent with it, which the answer doesn't repeat, for the payment.
     */
    fun fetchOrderInitialSettings(
        settings: PurchaseOrderInitialSettings,
        excludedPaymentMethods: List<ExcludedPaymentMethod>,
    ): Single<PurchaseFormSettings> {
        // Only paymentConfig inside the payment method settings is replaced; when the server sends
        // no config it stays null and keepingDetailsOf is never called.
        return network.createPurchaseOrder(settings, excludedPaymentMethods).map { form ->
            form.copy(paymentMethodSettings = form.paymentMethodSettings.run { copy(paymentConfig = paymentConfig?.keepingDetailsOf(settings.preferredChosenPaymentMethod)) })
        }
    }

    /**
     * The caller gets the settings object returned by the network, not the one it sent.
     */
    fun fetchDeliveryOptions(
        settings: OrdersDeliverySettings,
        excludedPaymentMethods: List<ExcludedPaymentMethod>,
    ): Single<OrdersDeliverySettings> {
        return network.updateOrdersDelivery(settings, excludedPaymentMethods)
    }

    fun fetchPaymentSettings(
        settings: OrdersPaymentSettings,
        excludedPaymentMethods: List<ExcludedPaymentMethod>,
    ): Single<OrdersPaymentSettings> {
        // Passed straight through with no mapping, unlike order creation.
        return network.updateOrdersPayment(settings, excludedPaymentMethods)
    }

    fun fetchRecipientSettings(
        settings: DeliveryRecipientSettings,
        excludedPaymentMethods: List<ExcludedPaymentMethod>,
    ): Single<DeliveryRecipientSettings> {
        return network.updateDeliveryRecipient(settings, excludedPaymentMethods)
    }
}
