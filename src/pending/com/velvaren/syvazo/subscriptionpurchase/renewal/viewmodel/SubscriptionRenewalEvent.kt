package com.velvaren.syvazo.subscriptionpurchase.renewal.viewmodel

import com.velvaren.syvazo.domain.MarkupString

sealed interface SubscriptionRenewalEvent {

    /**
     * Only loaded variants can be passed; regulations may be null.
     */
    data class OpenSubscriptionOfferSheet(
        val variants: List<SubscriptionVariantViewEntity.Loaded>,
        val regulations: MarkupString?,
    ) : SubscriptionRenewalEvent
}
