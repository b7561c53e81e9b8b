/*
 * Builds a subscription offer view entity from a cart subscription. The name and price labels come
 * from the chosen variant, and the subscription's consents are passed through together with the
 * local validation flag.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscription

class PurchaseSubscriptionOfferFactory {

    fun createConsents(
        subscription: CartSubscription,
        isLocalValidationEnabled: Boolean
    ): PurchaseConsentsViewEntity = PurchaseConsentsViewEntity(
        subscription.consents,
        isLocalValidationEnabled
    )

    fun createNameLabel(
        subscription: CartSubscription
    ): Label = Label.of(subscription.chosenVariant.name.value)

    fun createPriceLabel(
        subscription: CartSubscription
    ): Label = subscription.chosenVariant.price.toLabel()

    /**
     * The consent callback is not called here; it is stored on the offer as given, while the other
     * three fields come from the create methods above.
     */
    fun createOffer(
        subscription: CartSubscription,
        isLocalValidationEnabled: Boolean,
        onConsentUpdate: (Consent, Boolean) -> Unit
    ) = PurchaseSubscriptionOfferViewEntity(
        name = createNameLabel(subscription),
        price = createPriceLabel(subscription),
        consents = createConsents(subscription, isLocalValidationEnabled),
        onConsentUpdate = onConsentUpdate
    )
}
