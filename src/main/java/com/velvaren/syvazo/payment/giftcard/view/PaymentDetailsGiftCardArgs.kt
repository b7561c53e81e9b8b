/*
 * Carries the gift-card payment details screen's inputs through a Parcelable by storing parcelable
 * wrappers and exposing matching domain values. Only the four primary-constructor properties are
 * parcelized. The domain properties are recomputed from them whenever an instance is created,
 * including when it is restored from a Parcel. Callers holding domain objects use the secondary
 * constructor, which wraps each one, and a null optional value stays null on both sides.
 */
package com.velvaren.syvazo.payment.giftcard.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.parcelabledomain.address.delivery.PCLDeliveryAddressId
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLGiftCardChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.purchase.form.state.PCLDeliveriesSettings
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentDetailsGiftCardArgs(
    val pclPaymentMethod: PCLGiftCardChosenPaymentMethod,
    val pclDeliverySettings: PCLDeliveriesSettings?,
    val pclOrderId: PCLOnlineOrderId?,
    val pclRecipientAddressId: PCLDeliveryAddressId?,
) : Parcelable {

    /**
     * Each domain value is converted once, at construction, so every read returns the same stored
     * instance for the object's lifetime.
     */
    val paymentMethod: GiftCardChosenPaymentMethod = pclPaymentMethod.toDomain()
    val deliverySettings: DeliveriesSettings? = pclDeliverySettings?.toDomain()
    val orderId: OnlineOrderId? = pclOrderId?.toOnlineOrderId()
    val recipientAddressId: DeliveryAddressId? =
        pclRecipientAddressId?.toDeliveryAddressId()

    constructor(
        paymentMethod: GiftCardChosenPaymentMethod,
        deliverySettings: DeliveriesSettings?,
        orderId: OnlineOrderId?,
        recipientAddressId: DeliveryAddressId?,
    ) : this(
        pclPaymentMethod = PCLGiftCardChosenPaymentMethod(paymentMethod),
        pclDeliverySettings = deliverySettings?.let(::PCLDeliveriesSettings),
        pclOrderId = orderId?.let(::PCLOnlineOrderId),
        pclRecipientAddressId = recipientAddressId?.let(::PCLDeliveryAddressId)
    )
}
