/*
 * Carries the subscription source as screen arguments, stored in its parcelable form. Parcelize
 * writes only the constructor property, so subscriptionSource is rebuilt from it each time an
 * instance is created, including after unparcelling.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.payment.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.SubscriptionSource
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionPaymentArgs(
    private val pclSubscriptionSource: PCLSubscriptionSource,
) : Parcelable {
    constructor(subscriptionSource: SubscriptionSource) : this(PCLSubscriptionSource.fromSubscriptionSource(subscriptionSource))

    val subscriptionSource: SubscriptionSource = pclSubscriptionSource.toSubscriptionSource()
}
