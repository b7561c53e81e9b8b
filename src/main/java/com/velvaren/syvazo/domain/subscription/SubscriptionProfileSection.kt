/*
 * Sealed hierarchy of profile sections, with one case holding a user's loyalty card number,
 * purchase info, card benefits, extra card info, tutorial and premium start date.
 */
package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.availablefunds.tutorial.AvailableFundsTutorial
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.subscription.benefit.CardBenefitInfo
import com.velvaren.syvazo.domain.subscription.loyaltycard.LoyaltyCardAdditionalInfo
import com.velvaren.syvazo.domain.subscription.loyaltycard.LoyaltyCardNumber

sealed class SubscriptionProfileSection {
    data class SubscriptionUserData(
        val number: LoyaltyCardNumber,
        private val subscriptionPurchaseInfo: SubscriptionPurchaseInfo?,
        private val cardBenefits: List<CardBenefitInfo>?,
        val loyaltyCardAdditionalInfo: LoyaltyCardAdditionalInfo?,
        val availableFundsTutorial: AvailableFundsTutorial?,
        val premiumMemberSince: LocalDateTime?
    ) : SubscriptionProfileSection() {
        /**
         * Computed once when the object is built; falls back to an empty string when the
         * additional info or its description is null.
         */
        val loyaltyCardDescription = loyaltyCardAdditionalInfo?.description?.asPlainString ?: ""
    }
}
