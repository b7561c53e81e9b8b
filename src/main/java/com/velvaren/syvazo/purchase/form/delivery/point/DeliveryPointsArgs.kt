/*
 * Bundles the inputs for the delivery point screen as a Parcelable. These cover the merchant, the
 * delivery method, the user's points, an optional store encouragement text, the recent method id
 * and a subscription flag. Domain values are stored as parcelable wrappers in the primary
 * constructor and converted back by body properties. Because of this, the domain view is rebuilt
 * whenever the object is created or restored from a Parcel.
 */
package com.velvaren.syvazo.purchase.form.delivery.point

import android.os.Parcelable

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLDeliveryMethod
import com.velvaren.syvazo.purchase.form.delivery.model.OrderDeliveryPoints

import kotlinx.parcelize.Parcelize

/**
 * Only primary constructor properties are written to the Parcel. The domain properties below are
 * recomputed from them.
 */
@Parcelize
data class DeliveryPointsArgs(
    private val pclMerchantId: PCLMerchantId,
    private val pclDeliveryMethod: PCLDeliveryMethod,
    val orderDeliveryPoints: OrderDeliveryPoints,
    private val pclStoreDeliveryEncouragement: PCLMarkupString?,
    val recentDeliveryMethodId: DeliveryMethodId?,
    val isSubscriptionPickedDuringDeliveryChoice: Boolean,
) : Parcelable {
    /**
     * Callers pass domain types, and the isSubscriptionPickedDuringDeliveryChoice flag defaults to
     * false when omitted.
     */
    constructor(
        merchantId: MerchantId,
        deliveryMethod: DeliveryMethod,
        orderDeliveryPoints: OrderDeliveryPoints,
        storeDeliveryEncouragement: MarkupString?,
        recentDeliveryMethodId: DeliveryMethodId?,
        isSubscriptionPickedDuringDeliveryChoice: Boolean = false,
    ) : this(
        pclMerchantId = PCLMerchantId(merchantId),
        pclDeliveryMethod = PCLDeliveryMethod(deliveryMethod),
        orderDeliveryPoints = orderDeliveryPoints,
        pclStoreDeliveryEncouragement = storeDeliveryEncouragement?.let(::PCLMarkupString),
        recentDeliveryMethodId = recentDeliveryMethodId,
        isSubscriptionPickedDuringDeliveryChoice = isSubscriptionPickedDuringDeliveryChoice,
    )

    val merchantId = pclMerchantId.toDomain()
    val deliveryMethod = pclDeliveryMethod.toDomain()
    /**
     * Stays null when no encouragement was given, because the wrapper was only created for a
     * non-null value.
     */
    val storeDeliveryEncouragement = pclStoreDeliveryEncouragement?.toMarkupString()

    /**
     * Delegates to OrderDeliveryPoints.isDeliveryPointListEmpty, so a current point alone does not
     * make this false.
     */
    fun hasNoOrderDeliveryPoints() = orderDeliveryPoints.isDeliveryPointListEmpty()
}
