/*
 * Carries the thank-you page's inputs across a Parcelable boundary. The purchase type is stored in
 * its parcelable PCL form and converted back to the domain type on construction; the chosen
 * payment method is then read from that domain type.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionRequestedState
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionPurchaseType
import kotlinx.parcelize.Parcelize

@Parcelize
class SubscriptionThankYouPageArgs(
    val requestedState: SubscriptionRequestedState,
    private val pclSubscriptionPurchaseType: PCLSubscriptionPurchaseType
) : Parcelable {

    /**
     * Parcelize writes only primary-constructor properties, so these derived fields are rebuilt
     * from pclSubscriptionPurchaseType whenever an instance is created, including after
     * unparcelling.
     */
    val subscriptionPurchaseType: SubscriptionPurchaseType =
        pclSubscriptionPurchaseType.toSubscriptionPurchaseType()

    val chosenPaymentMethod: ChosenPaymentMethod? =
        subscriptionPurchaseType.chosenPaymentMethod

    /**
     * Lets callers that hold a domain purchase type build the args; it converts that type to the
     * PCL form first.
     */
    constructor(
        requestedState: SubscriptionRequestedState,
        subscriptionPurchaseType: SubscriptionPurchaseType
    ) : this(
        requestedState,
        PCLSubscriptionPurchaseType.fromSubscriptionPurchaseType(subscriptionPurchaseType)
    )
}
