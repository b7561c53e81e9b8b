package com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.viewmodel

import com.velvaren.syvazo.domain.subscription.SubscriptionOfferContent
import com.velvaren.syvazo.domain.subscription.SubscriptionState
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.subscriptioncommon.usecase.RequestSubscriptionOffer
import com.velvaren.syvazo.subscriptioncommon.usecase.ResolveSubscriptionState
import io.reactivex.Observable

/**
 * The premium offer screen's use cases: loading the offer, and resolving the user's subscription
 * state when they go on with one.
 */
class SubscriptionPremiumOfferUseCases(
    private val requestSubscriptionOffer: RequestSubscriptionOffer,
    private val resolveSubscriptionState: ResolveSubscriptionState,
) {

    // The network answers the offer untyped; it is the offer content.
    @Suppress("UNCHECKED_CAST")
    fun loadOffers(): Observable<Resource<SubscriptionOfferContent>> =
        requestSubscriptionOffer.requestOffer() as Observable<Resource<SubscriptionOfferContent>>

    fun proceed(): Observable<Resource<SubscriptionState>> = resolveSubscriptionState.resolveState()
}
