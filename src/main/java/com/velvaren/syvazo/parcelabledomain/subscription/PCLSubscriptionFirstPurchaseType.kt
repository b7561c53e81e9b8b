/*
 * Parcelable form of a first-subscription purchase, holding each domain field in a parcel-ready
 * wrapper; the secondary constructor converts in from SubscriptionFirstPurchaseType and
 * toSubscriptionPurchaseType converts back out, field by field.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionFirstPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseType
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLChosenPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSubscriptionFirstPurchaseType(
    val pclSource: PCLSubscriptionSource,
    val pclSubscriptionChooserSource: PCLSubscriptionChooserSource?,
    val pclFirstSubscriptionEvent: PCLFirstSubscriptionEvent?,
    override val pclChosenPaymentMethod: PCLChosenPaymentMethod?,
    override val supplementPaymentMethodName: String?
) : PCLSubscriptionPurchaseType() {
    /**
     * Source is mapped through PCLSubscriptionSource.fromSubscriptionSource; the three optional
     * wrappers are built only when the domain value is non-null, and supplementPaymentMethodName
     * is copied as is.
     */
    constructor(type: SubscriptionFirstPurchaseType) : this(
        pclSource = PCLSubscriptionSource.fromSubscriptionSource(type.source),
        pclSubscriptionChooserSource = type.chooserSource?.let { PCLSubscriptionChooserSource(it) },
        pclFirstSubscriptionEvent = type.firstSubscriptionEvent?.let { PCLFirstSubscriptionEvent(it) },
        pclChosenPaymentMethod = type.chosenPaymentMethod?.let { PCLChosenPaymentMethod.fromDomain(it) },
        supplementPaymentMethodName = type.supplementPaymentMethodName
    )

    /**
     * Named arguments tie each field to its domain parameter regardless of order; every null
     * wrapper yields a null domain field, so absent values stay absent.
     */
    override fun toSubscriptionPurchaseType(): SubscriptionPurchaseType {
        return SubscriptionFirstPurchaseType(
            source = pclSource.toSubscriptionSource(),
            chosenPaymentMethod = pclChosenPaymentMethod?.toDomain(),
            supplementPaymentMethodName = supplementPaymentMethodName,
            chooserSource = pclSubscriptionChooserSource?.toDomain(),
            firstSubscriptionEvent = pclFirstSubscriptionEvent?.toSubscriptionEvent()
        )
    }
}
