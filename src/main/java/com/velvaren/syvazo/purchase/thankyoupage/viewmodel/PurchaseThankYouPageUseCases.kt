/*
 * Bundles the use cases of the thank-you page, exposing two directly and wrapping two private ones
 * behind RxJava Singles. assureSingle turns the suspending rating check into a Single.
 * assureAndSelect chains that Single into one of two completeness calls, so the rating check
 * finishes before either completeness call starts.
 */
package com.velvaren.syvazo.purchase.thankyoupage.viewmodel

import com.velvaren.syvazo.purchase.paymentstatus.usecase.RequestPaymentStatus
import com.velvaren.syvazo.purchasereview.model.PurchaseAppRatingManager
import com.velvaren.syvazo.subscriptioncommon.usecase.AwaitSubscriptionState
import com.velvaren.syvazo.subscriptioncommon.usecase.CheckLoyaltyAccountCompleteness
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import org.koin.core.annotation.Factory

/**
 * Groups the use cases of the purchase thank-you page.
 */
@Factory
class PurchaseThankYouPageUseCases(
    private val ratingManager: PurchaseAppRatingManager,
    private val checkCompleteness: CheckLoyaltyAccountCompleteness,
    val requestPaymentStatus: RequestPaymentStatus,
    val awaitSubscriptionState: AwaitSubscriptionState
) {

    /**
     * fromCallable defers the work until subscription. runBlocking then blocks the subscribing
     * thread until shouldBeDisplayed returns, and a thrown exception becomes onError.
     */
    fun assureSingle(): Single<Boolean> =
        Single.fromCallable { runBlocking { ratingManager.shouldBeDisplayed() } }

    // Picks the completeness check depending on whether the rating prompt should be displayed.
    fun assureAndSelect(): Single<Any> = assureSingle()
        .flatMap {
            // True leads to getCompleteResult and false to checkCompleteness. If the rating check
            // fails, neither is called, and the caller receives the chosen result only as Any.
            if (it) checkCompleteness.getCompleteResult()
            else checkCompleteness.checkCompleteness()
        }
}
