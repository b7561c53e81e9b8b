/*
 * Carries the subscription purchase type into the payment-fail screen as a Parcelable that stores
 * only the parcelable wrapper; the secondary constructor wraps a domain value.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.fail.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseType
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionPurchaseType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SubscriptionPaymentFailArgs(
    val pclSubscriptionPurchaseType: PCLSubscriptionPurchaseType

) : Parcelable {

    /**
     * Rebuilt from the wrapper whenever an instance is created, including after unparcelling.
     */
    @IgnoredOnParcel
    val subscriptionPurchaseType = pclSubscriptionPurchaseType.toSubscriptionPurchaseType()

    constructor(subscriptionPurchaseType: SubscriptionPurchaseType) :
            this(PCLSubscriptionPurchaseType.fromSubscriptionPurchaseType(subscriptionPurchaseType))

}
