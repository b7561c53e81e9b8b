/*
 * Wraps the Network calls used by the subscription purchase flow and holds the purchase session's
 * mutable state. Most methods forward to Network. Some wrap the result with toResourceObservable,
 * while others return the raw network result so that callers can poll or wrap it themselves. The
 * private awaitProcessingComplete polls getSubscriptions from time zero every 250 ms on the io
 * scheduler. Because flatMapSingle merges concurrently, slow requests can overlap and their
 * results can arrive out of order. takeWhile stops at the first active state without emitting it,
 * and ignoreElements turns that stop into completion.
 */
package com.velvaren.syvazo.subscriptioncommon.model

import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.ExcludedPaymentMethod
import com.velvaren.syvazo.domain.subscription.SubscriptionActiveState
import com.velvaren.syvazo.domain.subscription.SubscriptionPayment
import com.velvaren.syvazo.domain.subscription.SubscriptionProcessingState
import com.velvaren.syvazo.domain.subscription.SubscriptionSource
import com.velvaren.syvazo.domain.subscription.SubscriptionValidatePaymentParams
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionChooserSource
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalPaymentParams
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalValidatePaymentParams
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.koin.core.annotation.Single

@Single
class SubscriptionPurchaseRepository(
    private val network: Network
) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so code that
     * may run first should use getSourceOrNull.
     */
    lateinit var source: SubscriptionSource
    var chooserSource: SubscriptionChooserSource? = null
    /**
     * Like source, this throws if read before assignment; hasChosenVariant lets callers check
     * first.
     */
    lateinit var chosenSubscriptionVariant: SubscriptionVariant
    var paymentMethod: ChosenPaymentMethod? = null

    /**
     * Left unwrapped because AwaitOrderPurchaseStatus polls it through concatMapSingle, which
     * needs a Single.
     */
    fun fetchPurchaseOrder(purchaseOrderId: String) = network.getPaymentStatus(purchaseOrderId)
    fun fetchVariants() = network.getRenewalInfo()
    fun observePaymentMethods(id: SubscriptionVariantId, excludedPaymentMethods: List<ExcludedPaymentMethod>) =
        network.startVariantPayment(id, excludedPaymentMethods)
            .toResourceObservable()

    fun observeAvailableVariants(excludedPaymentMethods: List<ExcludedPaymentMethod>) =
        network.getAvailablePlans(excludedPaymentMethods).toResourceObservable()

    /**
     * Returns null instead of throwing when source was never assigned.
     */
    internal fun getSourceOrNull() =
        if (::source.isInitialized) source else null

    internal fun hasChosenVariant() = ::chosenSubscriptionVariant.isInitialized

    fun createPayment(params: SubscriptionPayment) = network.startPayment(params)
        .toResourceObservable()

    fun createRenewalPayment(params: SubscriptionRenewalPaymentParams) =
        network.startRenewalPayment(params)
            .toResourceObservable()

    /**
     * Returns the raw Single so that the polling use cases and ResolveSubscriptionState can apply
     * their own operators.
     */
    fun fetchSubscriptionState() = network.getSubscriptions()
    fun observeSubscription() = network.getSubscriptionStatus()
        .toResourceObservable()

    fun validatePayment(params: SubscriptionValidatePaymentParams) = network.validatePayment(params)
        .toResourceObservable()

    fun validateRenewalPayment(params: SubscriptionRenewalValidatePaymentParams) = network.validateRenewalPayment(params)
        .toResourceObservable()

    // Polls the subscription state every 250 ms until it is active; a failed request counts as still processing.
    internal fun awaitProcessingComplete(): Completable = Observable.interval(0, 250, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .flatMapSingle { network.getSubscriptions().onErrorReturn { SubscriptionProcessingState } }
        .takeWhile { it != SubscriptionActiveState }
        .ignoreElements()
}
