package com.velvaren.syvazo.domain.subscriptionfree

import com.velvaren.syvazo.domain.availablefunds.tutorial.AvailableFundsTutorial
import com.velvaren.syvazo.domain.box.GridBox
import com.velvaren.syvazo.domain.subscription.benefit.CardBenefitInfo
import com.velvaren.syvazo.domain.subscription.loyaltycard.LoyaltyCardAdditionalInfo
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.LoyaltyCardNumber
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionExpirationDate
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionId
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionsList
import com.velvaren.syvazo.domain.subscriptionfree.promotion.product.PromotionProductsList

/** One section of the free loyalty programme's dashboard. */
sealed interface SubscriptionFreeProfileSection {

    /** The user's loyalty card, welcome coupon, subscription period, benefits and funds tutorial. */
    data class SubscriptionFreeUserData(
        val loyaltyCardNumber: LoyaltyCardNumber,
        val welcomeCouponStatus: WelcomeCouponStatus,
        val subscriptionPurchaseInfo: SubscriptionPurchaseInfo?,
        val benefits: List<CardBenefitInfo>?,
        val loyaltyCardAdditionalInfo: LoyaltyCardAdditionalInfo?,
        val availableFundsTutorial: AvailableFundsTutorial?,
    ) : SubscriptionFreeProfileSection

    /** The promotions open to every member. */
    data class CommonPromotions(val promotions: PromotionsList) : SubscriptionFreeProfileSection

    /** The category boxes. */
    data class Categories(val gridBox: GridBox) : SubscriptionFreeProfileSection

    /** The promotion featured for everyone, with its products. */
    data class FeaturedGlobalPromotion(
        val promotionId: PromotionId,
        val isVisible: Boolean,
        val products: PromotionProductsList,
    ) : SubscriptionFreeProfileSection

    /** The products promoted to this user until [expirationDate]. */
    data class TargetedPromotion(
        val products: PromotionProductsList,
        val expirationDate: PromotionExpirationDate,
    ) : SubscriptionFreeProfileSection
}
