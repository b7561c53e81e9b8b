package com.velvaren.syvazo.domain.payment.giftcard

import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.payment.GiftCardSecret
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings

/** A gift card to pay for the cart: with the cards already added, the deliveries, address, cart and coupon. */
data class ChosenCartGiftCardValidateParams(
    override val cardSecret: GiftCardSecret,
    val addedGiftSecrets: List<GiftCardSecret>,
    val deliverySettings: DeliveriesSettings,
    val recipientAddressId: DeliveryAddressId,
    val cartId: CartId,
    val coupon: String?,
) : ChosenGiftCardValidateParams()
