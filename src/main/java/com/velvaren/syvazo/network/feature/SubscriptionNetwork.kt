/*
 * Declares subscription and payment calls as Rx Singles; nine of the eleven return Single<*>, so
 * callers see their values only as Any? unless they cast, while getPaymentStatus and
 * getSubscriptions have concrete element types.
 */
package com.velvaren.syvazo.network.feature

import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.subscription.SubscriptionPayment
import com.velvaren.syvazo.domain.subscription.SubscriptionState
import com.velvaren.syvazo.domain.subscription.SubscriptionValidatePaymentParams
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalPaymentParams
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalValidatePaymentParams
import io.reactivex.Single

interface SubscriptionNetwork {

    /**
     * The callers wrap most results as resources for their screens; the subscription state and
     * an order's payment status are typed, as the polling callers compare them.
     */
    fun getSubscriptionStatus(): Single<*>
    /**
     * List<*> accepts a list of any element type; getAvailablePlans takes the same shape.
     */
    fun startVariantPayment(id: SubscriptionVariantId, excludedPaymentMethods: List<*>): Single<*>
    fun startPayment(params: SubscriptionPayment): Single<*>
    /**
     * Keyed by a plain String order id, unlike the typed params of the other calls.
     */
    fun getPaymentStatus(purchaseOrderId: String): Single<PaymentTransactionStatus>
    fun getCurrentSubscription(): Single<*>
    fun getSubscriptions(): Single<SubscriptionState>
    fun getRenewalInfo(): Single<*>
    /**
     * Renewal start and validation use their own params types, separate from startPayment and
     * validatePayment.
     */
    fun startRenewalPayment(params: SubscriptionRenewalPaymentParams): Single<*>
    fun validateRenewalPayment(params: SubscriptionRenewalValidatePaymentParams): Single<*>
    fun validatePayment(params: SubscriptionValidatePaymentParams): Single<*>
    fun getAvailablePlans(excludedPaymentMethods: List<*>): Single<*>
}
