package com.velvaren.syvazo.network.feature

import com.velvaren.syvazo.domain.subscription.SubscriptionPayment
import com.velvaren.syvazo.domain.subscription.SubscriptionValidatePaymentParams
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalPaymentParams
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalValidatePaymentParams
import io.reactivex.Single

interface SubscriptionNetwork {

    /**
     * Queries without input are properties; operations with input are functions. Every result
     * except getPaymentStatus is star-projected.
     */
    val subscriptionStatus: Single<*>
    fun startVariantPayment(id: SubscriptionVariantId, excludedPaymentMethods: List<String>): Single<*>
    fun startPayment(params: SubscriptionPayment): Single<*>
    /**
     * The status arrives as a raw String, not a domain type.
     */
    fun getPaymentStatus(purchaseOrderId: String): Single<String>
    val currentSubscription: Single<*>
    val subscriptions: Single<*>
    val renewalInfo: Single<*>
    fun startRenewalPayment(params: SubscriptionRenewalPaymentParams): Single<*>
    fun validateRenewalPayment(params: SubscriptionRenewalValidatePaymentParams): Single<*>
    fun validatePayment(params: SubscriptionValidatePaymentParams): Single<*>
    fun getAvailablePlans(excludedPaymentMethods: List<String>):Single<*>
}
