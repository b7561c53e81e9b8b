/*
 * Parcelable root for the two purchase kinds, holding the payment fields they share; the companion
 * wraps a domain SubscriptionPurchaseType and toSubscriptionPurchaseType unwraps it again.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.SubscriptionFirstPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionRenewalType
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLChosenPaymentMethod

sealed class PCLSubscriptionPurchaseType : Parcelable {

    abstract val pclChosenPaymentMethod: PCLChosenPaymentMethod?
    abstract val supplementPaymentMethodName: String?

    abstract fun toSubscriptionPurchaseType(): SubscriptionPurchaseType

    companion object {
        fun fromSubscriptionPurchaseType(type: SubscriptionPurchaseType):
                PCLSubscriptionPurchaseType {
            // With no else branch, adding a domain purchase subtype breaks compilation here until
            // it gets its own branch.
            return when (type) {
                is SubscriptionFirstPurchaseType -> PCLSubscriptionFirstPurchaseType(type)
                is SubscriptionRenewalType -> PCLSubscriptionRenewalType(type)
            }
        }
    }
}
