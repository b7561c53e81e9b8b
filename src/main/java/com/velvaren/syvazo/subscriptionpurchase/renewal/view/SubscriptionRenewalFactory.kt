/*
 * Turns the renewal settings into the screen's Loaded state in one pass. Each available variant
 * becomes an option, marked when its id equals the chosen variant in the default purchase
 * settings. Those same purchase settings go to the shared payment factory, which builds the form.
 */
package com.velvaren.syvazo.subscriptionpurchase.renewal.view

import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalDefaultSettings
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentActions
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentViewEntityFactory

/**
 * Builds the renewal screen's state from its settings: the variants to renew to (the chosen one
 * marked), the price statement, the pay button's title and the payment form.
 */
class SubscriptionRenewalFactory(
    private val purchaseFactory: SubscriptionPaymentViewEntityFactory,
    private val renewalFactory: SubscriptionRenewalBannerViewEntityFactory,
) {

    /**
     * Always returns Loaded, never Loading. A missing price statement or pay button title stays
     * null, and the fragment handles each null case.
     */
    fun create(settings: SubscriptionRenewalDefaultSettings, actions: SubscriptionPaymentActions): SubscriptionRenewalViewEntity {
        // The default purchase settings serve twice: they mark the chosen option and they feed the
        // payment form, so the two always agree on the chosen variant.
        val payment = settings.defaultPurchaseSettings
        return SubscriptionRenewalViewEntity.Loaded(
            options = settings.available.map {
                // Example: A and B are available and B is chosen, so the options are A
                // (unselected) and B (selected). If the chosen id matches no available variant, no
                // option is marked.
                SubscriptionRenewalViewEntity.Option(
                    id = it.variant.id,
                    name = it.variant.name.toMarkupLabel(),
                    price = it.variant.price.toPriceLabel(),
                    isSelected = it.variant.id == payment.chosenVariant.id,
                )
            },
            priceStatement = settings.priceStatement?.toMarkupLabel(),
            payButtonTitle = settings.payButtonTitle?.let(Label::fromText),
            payment = SubscriptionRenewalViewEntity.Payment(purchaseFactory.createViewEntity(payment, actions)),
        )
    }
}
