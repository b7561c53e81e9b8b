/*
 * Parcelable form of a renewal purchase: the secondary constructor builds it from a domain
 * SubscriptionRenewalType, and toSubscriptionPurchaseType rebuilds one, converting the payment
 * method and renewal event in each direction while passing the strings through unchanged.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionRenewalType
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLChosenPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSubscriptionRenewalType(
    val pclRenewalSubscriptionEvent: PCLRenewalSubscriptionEvent?,
    override val pclChosenPaymentMethod: PCLChosenPaymentMethod?,
    override val supplementPaymentMethodName: String?,
    val purchaseOrderId: String?
) : PCLSubscriptionPurchaseType() {

    /**
     * Arguments are positional, so they must follow SubscriptionRenewalType's parameter order;
     * both string fields are String? here, so a swap could still compile. A null event or payment
     * method stays null instead of being converted.
     */
    override fun toSubscriptionPurchaseType(): SubscriptionPurchaseType = SubscriptionRenewalType(
        pclChosenPaymentMethod?.toDomain(),
        supplementPaymentMethodName,
        pclRenewalSubscriptionEvent?.toSubscriptionEvent(),
        purchaseOrderId
    )

    constructor(type: SubscriptionRenewalType) : this(
        pclRenewalSubscriptionEvent = type.renewalSubscriptionEvent?.let(::PCLRenewalSubscriptionEvent),
        pclChosenPaymentMethod = type.chosenPaymentMethod
            ?.let(PCLChosenPaymentMethod.Companion::fromDomain),
        supplementPaymentMethodName = type.supplementPaymentMethodName,
        purchaseOrderId = type.purchaseOrderId
    )
}
