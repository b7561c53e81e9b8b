/*
 * Builds validation params for a chosen gift card and sends them through the repository. An order
 * id selects order-history validation with only the card and the order value. Without it, cart
 * validation needs delivery settings, a mini cart id and a recipient address. It also adds the
 * already added secrets and the cart's coupon code. If neither path applies, an
 * IllegalStateException is thrown before any request starts.
 */
package com.velvaren.syvazo.payment.giftcard.usecase

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.GiftCardSecret
import com.velvaren.syvazo.domain.payment.giftcard.ChosenCartGiftCardValidateParams
import com.velvaren.syvazo.domain.payment.giftcard.ChosenGiftCardValidateParams
import com.velvaren.syvazo.domain.payment.giftcard.ChosenOrderHistoryGiftCardValidateParams
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.payment.giftcard.model.AddedGiftCardSecretsHolder
import com.velvaren.syvazo.payment.giftcard.model.PaymentGiftCardRepository
import org.koin.core.annotation.Factory

@Factory
class ValidateGiftCard(
    private val cartStateHolder: CartStateProxy,
    private val giftCardsHolder: AddedGiftCardSecretsHolder,
    private val repository: PaymentGiftCardRepository,
) {
    /**
     * Params are built eagerly, so a missing-params error is thrown by this call itself, not
     * delivered through the returned stream.
     */
    fun validateGiftCard(
        card: GiftCardSecret,
        orderId: OnlineOrderId?,
        deliverySettings: DeliveriesSettings?,
        recipientAddressId: DeliveryAddressId?,
    ) = repository.validateGiftCard(
        createValidateParams(
            card = card,
            orderId = orderId,
            deliverySettings = deliverySettings,
            recipientAddressId = recipientAddressId,
        )
    )

    /**
     * All three must be non-null for the cart path. Any single null falls through to the error
     * branch.
     */
    private fun hasRequiredParams(deliverySettings: DeliveriesSettings?, cartId: CartId?, recipientAddressId: DeliveryAddressId?) =
        deliverySettings != null && cartId != null && recipientAddressId != null

    private fun createValidateParams(
        card: GiftCardSecret,
        orderId: OnlineOrderId?,
        deliverySettings: DeliveriesSettings?,
        recipientAddressId: DeliveryAddressId?,
    ): ChosenGiftCardValidateParams {
        // This runs before the when, so the cart id is looked up even when the order branch does
        // not use it.
        val cartId = cartStateHolder.getMiniCartId()
        return when {
            // A known order takes precedence over the current cart
            orderId != null -> ChosenOrderHistoryGiftCardValidateParams(card, orderId.value)
            hasRequiredParams(deliverySettings, cartId, recipientAddressId) -> {
                val addedGiftCardSecrets = giftCardsHolder.getSecrets()
                // The checkNotNull calls cannot fail here because hasRequiredParams already
                // checked these values. They only narrow the nullable types for the constructor.
                ChosenCartGiftCardValidateParams(
                    cardSecret = card,
                    addedGiftSecrets = addedGiftCardSecrets.secrets,
                    deliverySettings = checkNotNull(deliverySettings),
                    recipientAddressId = checkNotNull(recipientAddressId),
                    cartId = checkNotNull(cartId),
                    coupon = cartStateHolder.getCouponCode(),
                )
            }
            else -> error("Cannot create ChosenGiftCardValidateParams")
        }
    }
}
