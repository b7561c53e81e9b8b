/*
 * Builds the payment-fail screen state and reports the payment method once per view-model
 * instance. On construction it picks a subtitle from the purchase type in the args and publishes a
 * view entity through entityLiveData. It then sends an analytics event with the chosen and
 * supplement payment method names. updateViewEntity is public, so callers can recompute the
 * subtitle for another purchase type later.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.fail.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.subscription.SubscriptionFirstPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionRenewalType
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import com.velvaren.syvazo.subscriptionpurchase.R
import com.velvaren.syvazo.subscriptionpurchase.common.fail.view.SubscriptionPaymentFailArgs
import com.velvaren.syvazo.subscriptionpurchase.common.fail.view.SubscriptionPaymentFailViewEntity
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
internal class SubscriptionPaymentFailViewModel(
    private val args: SubscriptionPaymentFailArgs,
    private val repository: SubscriptionPurchaseRepository,
    private val subscriptionAnalytics: SubscriptionAnalytics
) : AutoDisposableViewModel() {
    val entityLiveData = VelvarenLiveData<SubscriptionPaymentFailViewEntity>()

    init {
        updateViewEntity(args.subscriptionPurchaseType)
        trackPaymentMethod()
    }

    // Reports the chosen payment method to analytics
    private fun trackPaymentMethod() {
        // Any null link in the chosen-method chain gives an empty string, so the event is still
        // sent without a method name.
        val paymentMethod = args.subscriptionPurchaseType.chosenPaymentMethod?.paymentMethod?.id?.name ?: ""
        subscriptionAnalytics.trackPaymentMethodSelected(
            paymentMethod,
            args.subscriptionPurchaseType.supplementPaymentMethodName
        )
    }

    fun updateViewEntity(subscriptionPurchaseType: SubscriptionPurchaseType) {
        // This is used as a value without an else, so the compiler requires these two branches to
        // cover every SubscriptionPurchaseType.
        val subtitle = when (subscriptionPurchaseType) {
            is SubscriptionFirstPurchaseType -> R.string.subscription_payment_fail_first_purchase_subtitle
            is SubscriptionRenewalType -> R.string.subscription_payment_fail_renewal_subtitle
        }
        // The try-again text is the same for both purchase types; only the subtitle varies.
        entityLiveData.setValue(
            SubscriptionPaymentFailViewEntity(
                subtitle = Label.fromResource(subtitle),
                tryAgainButtonText = Label.fromResource(R.string.subscription_payment_fail_try_again)
            )
        )
    }
}
