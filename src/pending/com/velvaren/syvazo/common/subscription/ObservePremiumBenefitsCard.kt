package com.velvaren.syvazo.common.subscription

import com.velvaren.syvazo.storage.subscription.ReadFeaturedCards

class ObservePremiumBenefitsCard(
    private val readFeaturedCards: ReadFeaturedCards
) {

    /**
     * Returns all stored featured cards; nothing here narrows them to one type.
     */
    fun observeCards() = readFeaturedCards.observe()

}
