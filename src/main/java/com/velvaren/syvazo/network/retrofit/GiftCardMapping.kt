package com.velvaren.syvazo.network.retrofit

import com.velvaren.syvazo.domain.APICartDeliveryDetails
import com.velvaren.syvazo.domain.APIChosenDelivery
import com.velvaren.syvazo.domain.APIChosenGiftCard
import com.velvaren.syvazo.domain.APIChosenGiftCardValidateParams
import com.velvaren.syvazo.domain.APIDeliveryMethodId
import com.velvaren.syvazo.domain.APIValidateGiftCardStatus
import com.velvaren.syvazo.domain.payment.GiftCardSecret
import com.velvaren.syvazo.domain.payment.giftcard.ChosenCartGiftCardValidateParams
import com.velvaren.syvazo.domain.payment.giftcard.ChosenGiftCardValidateParams
import com.velvaren.syvazo.domain.payment.giftcard.ChosenOrderHistoryGiftCardValidateParams
import com.velvaren.syvazo.domain.payment.giftcard.GiftCardValidationResult
import com.velvaren.syvazo.domain.payment.giftcard.ValidatedGiftCard
import com.velvaren.syvazo.network.model.mappers.giftcard.toValidateGiftCardStatus

/*
 * Checking a gift card through PurchaseService.validateGiftCard (s/v2/gift-card/validate). The first
 * commit's request mapper (network/model/DomainToAPI.kt) is held, of another generation of the
 * domain classes; these stand for it until it comes in.
 */

/** The request: the card, and either the order it pays for or the cart with the cards added before, its deliveries, recipient and coupon. */
internal fun ChosenGiftCardValidateParams.toApiParams(): APIChosenGiftCardValidateParams = when (this) {
    is ChosenOrderHistoryGiftCardValidateParams -> APIChosenGiftCardValidateParams(cardSecret.toApi(), orderId = orderId)
    is ChosenCartGiftCardValidateParams -> APIChosenGiftCardValidateParams(
        chosenGiftCard = cardSecret.toApi(),
        validatedGiftCards = addedGiftSecrets.map { it.toApi() }.toTypedArray(),
        cartDeliveryDetails = APICartDeliveryDetails(
            deliverySettings.orders.mapNotNull { order ->
                order.currentDeliveryMethod?.let {
                    APIChosenDelivery(order.merchant.id.value.toLong(), APIDeliveryMethodId.valueOf(it.id.name), order.deliveryConfig.currentDeliveryPoint?.id?.value)
                }
            }.toTypedArray(),
            recipientAddressId.value,
        ),
        cartId = cartId.value,
        coupon = coupon,
    )
    else -> error("No request for $this")
}

private fun GiftCardSecret.toApi() = APIChosenGiftCard(number.value, pin)

/** The answer: the card checked (a success is a card that now pays), with the result to show. */
internal fun APIValidateGiftCardStatus.toGiftCardValidationResult(): GiftCardValidationResult =
    GiftCardValidationResult.GiftCardValidationSuccess(
        ValidatedGiftCard(toValidateGiftCardStatus(), isUnused = type == APIValidateGiftCardStatus.Type.SUCCESS)
    )
