package com.velvaren.syvazo.common.subscription

import com.velvaren.syvazo.storage.subscription.ReadFeaturedCards

class ObservePremiumBenefitsCard(
    private val readFeaturedCards: ReadFeaturedCards
) {

    /**
     * The stored premium benefits card, again on each change.
     */
    fun observeCards() = readFeaturedCards.observePremiumBenefitsCard()

}
