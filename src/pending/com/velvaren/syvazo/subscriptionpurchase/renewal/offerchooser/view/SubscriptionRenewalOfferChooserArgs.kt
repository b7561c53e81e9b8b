/*
 * Carries renewal offers through a Parcelable boundary by storing them as parcelable wrappers,
 * then turning them back into domain offers when read.
 */
package com.velvaren.syvazo.subscriptionpurchase.renewal.offerchooser.view

import android.os.Parcel
import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.SubscriptionOffer
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionOffer
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionRenewalOfferChooserArgs(val pclSubscriptionOffers: ArrayList<PCLSubscriptionOffer>) : Parcelable {
    constructor(
        subscriptionOffers: List<SubscriptionOffer>
    ) : this(
        ArrayList(subscriptionOffers.map { PCLSubscriptionOffer(it) })
    )

    /**
     * This is computed at construction, so it is rebuilt after unparcelling; only the primary
     * constructor list is parcelled.
     */
    val subscriptionOffers = pclSubscriptionOffers.map(PCLSubscriptionOffer::toSubscriptionOffer)
}
