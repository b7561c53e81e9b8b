/*
 * Passes only when the settings carry a non-null cartSubscription. No other field of the settings
 * is checked.
 */
package com.velvaren.syvazo.purchase.form.main.model.predicate

import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings

class SubscriptionOfferPredicate : (PurchaseFormSettings) -> Boolean {
    override fun invoke(settings: PurchaseFormSettings) = hasSubscriptionOffer(settings)

    private fun hasSubscriptionOffer(
        settings: PurchaseFormSettings,
    ) = settings.cartSubscription != null
}
