/*
 * Turns the offers in the screen arguments into chooser rows once, when the view model is created,
 * and publishes them through a live data holder the view observes. Rows keep the order of the
 * offers in the arguments.
 */
package com.velvaren.syvazo.subscriptionpurchase.renewal.offerchooser.viewmodel

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.subscriptionpurchase.renewal.offerchooser.view.SubscriptionRenewalOfferChooserArgs
import com.velvaren.syvazo.subscriptionpurchase.renewal.offerchooser.view.SubscriptionRenewalOfferChooserItemViewEntity

class SubscriptionRenewalOfferChooserViewModel(
    args: SubscriptionRenewalOfferChooserArgs,
) : AutoDisposableViewModel() {
    val items = VelvarenLiveData<List<SubscriptionRenewalOfferChooserItemViewEntity>>().apply {
        val subscriptionOffers = args.subscriptionOffers
        // An empty offer list gives an empty row list; the price label is built from the amount
        // alone.
        val viewEntities = subscriptionOffers.map { subscriptionOffer ->
            SubscriptionRenewalOfferChooserItemViewEntity(
                offerId = subscriptionOffer.id,
                title = subscriptionOffer.name.toLabel(),
                price = subscriptionOffer.pricing.price.amount.toPriceLabel(),
            )
        }
        setValue(viewEntities)
    }
}
