/*
 * Maps the loyalty and subscription parts of an API user profile into domain types.
 * toSubscriptionUserData is the entry point: it wraps the card number and hands each optional
 * section to the matching converter below. Those converters in turn reach toFeaturedCardInfo and
 * toFeaturedCardType for the featured cards. Markup-bearing text passes through toMarkupString,
 * and absent API sections stay null rather than becoming empty values.
 */
package com.velvaren.syvazo.network.model.mappers.loyalty

import com.velvaren.syvazo.domain.APICardBenefitInfo
import com.velvaren.syvazo.domain.APICardFeaturedInfo
import com.velvaren.syvazo.domain.APICardFeaturedType
import com.velvaren.syvazo.domain.APILoyaltyCardAdditionalInfo
import com.velvaren.syvazo.domain.APIMyVelvarenUserProfile
import com.velvaren.syvazo.domain.APISubscriptionPurchaseInfo
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.featured.FeaturedCardInfo
import com.velvaren.syvazo.domain.featured.FeaturedCardType
import com.velvaren.syvazo.domain.subscription.SubscriptionProfileSection
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseInfo
import com.velvaren.syvazo.domain.subscription.benefit.CardBenefitInfo
import com.velvaren.syvazo.domain.subscription.loyaltycard.LoyaltyCardAdditionalInfo
import com.velvaren.syvazo.domain.subscription.loyaltycard.LoyaltyCardNumber
import com.velvaren.syvazo.network.model.toDomainLocalDateTime
import com.velvaren.syvazo.network.model.toInfoDetails
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.mappers.availablefunds.toTutorial

fun APICardFeaturedInfo.toFeaturedCardInfo(): FeaturedCardInfo {
    return FeaturedCardInfo(
        type = type.toFeaturedCardType(),
        description = description.toMarkupString(),
        destinationUrl = destinationUrl,
    )
}

/**
 * The when has no else branch, so any constant added to the API type fails to compile here until
 * it gets its own domain match.
 */
fun APICardFeaturedType.toFeaturedCardType(): FeaturedCardType {
    return when (this) {
        APICardFeaturedType.AVAILABLE_FUNDS -> FeaturedCardType.AVAILABLE_FUNDS
        APICardFeaturedType.PREMIUM_BENEFITS -> FeaturedCardType.PREMIUM_BENEFITS
    }
}

/**
 * A null cardBenefits list stays null instead of becoming an empty list, so the domain value keeps
 * a missing section apart from one with no benefits.
 */
fun APIMyVelvarenUserProfile.toSubscriptionUserData(): SubscriptionProfileSection.SubscriptionUserData {
    return SubscriptionProfileSection.SubscriptionUserData(
        number = LoyaltyCardNumber(cardNumber),
        subscriptionPurchaseInfo = subscriptionPurchaseInfo?.toSubscriptionPurchaseInfo(),
        cardBenefits = cardBenefits?.map { it.toCardBenefitInfo() },
        loyaltyCardAdditionalInfo = loyaltyCardAdditionalInfo?.toLoyaltyCardAdditionalInfo(),
        // The profile this API carries holds neither the funds tutorial nor the premium start date.
        availableFundsTutorial = null,
        premiumMemberSince = null,
    )
}

fun APISubscriptionPurchaseInfo.toSubscriptionPurchaseInfo(): SubscriptionPurchaseInfo {
    return SubscriptionPurchaseInfo(
        title = title,
        description = description,
        buttonTitle = buttonTitle,
    )
}

/**
 * The icon URL is wrapped as it is, and details are converted only when present.
 */
fun APICardBenefitInfo.toCardBenefitInfo(): CardBenefitInfo {
    return CardBenefitInfo(
        title = title.toMarkupString(),
        imageUrl = ImageUrl(value = iconUrl),
        details = details?.toInfoDetails(),
    )
}

/**
 * Unlike the profile's benefits, featuredCards is mapped without a null check, so every featured
 * card in the list is converted.
 */
fun APILoyaltyCardAdditionalInfo.toLoyaltyCardAdditionalInfo(): LoyaltyCardAdditionalInfo {
    return LoyaltyCardAdditionalInfo(
        description = description.toMarkupString(),
        featuredCards = featuredCards.map { it.toFeaturedCardInfo() },
    )
}
