package com.velvaren.syvazo.purchase.order.model

import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.method.ExcludedPaymentMethod
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderPaymentSettings
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentParams
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentResult
import com.velvaren.syvazo.domain.purchase.payment.RenewOrderPurchasePaymentSettings
import com.velvaren.syvazo.domain.purchase.payment.ValidateRenewalOrderPaymentResult
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Paying an unpaid order again through the backend: the order's payment settings, the check of a
 * newly chosen method, the payment itself and its status.
 */
class PurchaseOrderPaymentRepository(
    private val network: Network
) {

    fun fetchPaymentSettings(orderId: OnlineOrderId, excludedPaymentMethods: List<ExcludedPaymentMethod>) =
        network.fetchOrderPaymentSettings(orderId, excludedPaymentMethods).toResourceObservable()

    fun validateRenewalPayment(
        orderId: OnlineOrderId,
        settings: RenewOrderPurchasePaymentSettings
    ): Observable<ValidateRenewalOrderPaymentResult> =
        network.validateRenewalOrderPayment(orderId, settings).toObservable()

    /** The order's state, which tells whether its payment went through. */
    fun fetchPaymentStatus(orderId: OnlineOrderId): Single<Any> = network.fetchOnlineOrder(orderId).cast(Any::class.java)

    fun payForOrder(params: PurchaseOrdersPaymentParams): Single<PurchaseOrdersPaymentResult> =
        network.payOrders(params).map { it as PurchaseOrdersPaymentResult }
}
