/*
 * Maps each offer, in the order given, to one row. The price text is the current offer price's
 * display string followed by the total price's suffix, trimmed so that an empty suffix leaves no
 * trailing space. The preselected flag is copied from the offer unchanged.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.viewmodel

import com.velvaren.syvazo.common.extension.toDisplayString
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.subscription.SubscriptionOffer
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.viewentity.SubscriptionOfferItemViewEntity
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.viewentity.SubscriptionOffersViewEntity

/** Turns the offers into the premium offer screen's rows: title, total price with its period suffix. */
class SubscriptionPremiumOfferFactory {

    /**
     * An empty list gives an entity with no items.
     */
    fun create(offers: List<SubscriptionOffer>) = SubscriptionOffersViewEntity(
        items = offers.map { offer ->
            SubscriptionOfferItemViewEntity(
                offer = offer,
                title = Label.fromText(offer.title),
                price = Label.fromText(
                    "${offer.totalOfferPrice.offerPrice.current.toDisplayString()} ${offer.totalOfferPrice.suffix}".trim()
                ),
                isPreselected = offer.preSelected,
            )
        }
    )
}
