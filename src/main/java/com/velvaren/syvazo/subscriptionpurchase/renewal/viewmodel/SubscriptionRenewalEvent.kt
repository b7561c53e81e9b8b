/*
 * Events from the renewal view model: one case opens the offer sheet with subscription variants
 * and optional regulations markup.
 */
package com.velvaren.syvazo.subscriptionpurchase.renewal.viewmodel

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant

sealed interface SubscriptionRenewalEvent {

    data class OpenSubscriptionOfferSheet(
        val variants: List<SubscriptionVariant>,
        val regulations: MarkupString?,
    ) : SubscriptionRenewalEvent
}
