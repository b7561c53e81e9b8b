/*
 * Passes the return URL, purchase type and payment operator to the online-payment screen as a
 * Parcelable. Only the two parcelable wrappers and the operator are written to the parcel. The
 * domain URL and purchase type are rebuilt from them whenever an instance is created, including
 * after unparcelling.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.onlinepayment.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseType
import com.velvaren.syvazo.parcelabledomain.payment.PCLPaymentReturnUrl
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionPurchaseType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionOnlinePaymentArgs(
    val pclPaymentReturnUrl: PCLPaymentReturnUrl,
    val pclSubscriptionPurchaseType: PCLSubscriptionPurchaseType,
    val paymentOperator: PaymentOperator
) : Parcelable {
    @IgnoredOnParcel
    val paymentReturnUrl = pclPaymentReturnUrl.toDomain()

    @IgnoredOnParcel
    val subscriptionPurchaseType = pclSubscriptionPurchaseType.toSubscriptionPurchaseType()

    /**
     * Lets callers build the args straight from domain values by wrapping each one before
     * delegating to the primary constructor.
     */
    constructor(
        paymentReturnUrl: PaymentReturnUrl,
        subscriptionPurchaseType: SubscriptionPurchaseType,
        paymentOperator: PaymentOperator
    ) : this(
        PCLPaymentReturnUrl(paymentReturnUrl),
        PCLSubscriptionPurchaseType.fromSubscriptionPurchaseType(subscriptionPurchaseType),
        paymentOperator
    )
}
