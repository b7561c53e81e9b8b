package com.velvaren.syvazo.common.navigation.event

import com.velvaren.syvazo.domain.subscription.SubscriptionSource
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionOfferChooserSource

/** Open the subscription offer chooser, from [source], for the box that [boxSource] names. */
data class OpenBoxSubscriptionOffer(
    val source: SubscriptionOfferChooserSource,
    val boxSource: SubscriptionSource,
) : NavigationEvent {
    val chooserSource: SubscriptionOfferChooserSource get() = source
    val subscription: SubscriptionSource get() = boxSource
}
