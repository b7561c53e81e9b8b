/*
 * Converts API response models for the subscription-free profile into domain models, using
 * stateless extension functions that can be called in any order. toSubscriptionFreeDetails is the
 * top-level entry: it maps the user profile to user data, the promotion array to a
 * common-promotions section and the box grid to a categories section. Global, targeted and
 * detailed promotions all build their product lists through the same toPromotionProduct. Absent
 * API fields become null in some places and empty lists in others, and each function below decides
 * this for itself.
 */
package com.velvaren.syvazo.network.model.mappers.subscriptionfree

import com.velvaren.syvazo.domain.APICardBenefitInfo
import com.velvaren.syvazo.domain.APICardFeaturedInfo
import com.velvaren.syvazo.domain.APICardFeaturedType
import com.velvaren.syvazo.domain.APILoyaltyCardAdditionalInfo
import com.velvaren.syvazo.domain.APIMyVelvarenDetails
import com.velvaren.syvazo.domain.APIMyVelvarenGlobalPromotion
import com.velvaren.syvazo.domain.APIMyVelvarenPromotion
import com.velvaren.syvazo.domain.APIMyVelvarenPromotionDetails
import com.velvaren.syvazo.domain.APIMyVelvarenTargetedPromotion
import com.velvaren.syvazo.domain.APIMyVelvarenUserProfile
import com.velvaren.syvazo.domain.APIPromotionProduct
import com.velvaren.syvazo.domain.APIPromotionRibbon
import com.velvaren.syvazo.domain.APISubscriptionPurchaseInfo
import com.velvaren.syvazo.domain.featured.FeaturedCardInfo
import com.velvaren.syvazo.domain.featured.FeaturedCardType
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.purchase.cart.ProductPurchaseIds
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.subscription.loyalty.LoyaltyCardAdditionalInfo
import com.velvaren.syvazo.domain.subscription.benefit.CardBenefitInfo
import com.velvaren.syvazo.domain.subscriptionfree.SubscriptionFreeDetails
import com.velvaren.syvazo.domain.subscriptionfree.SubscriptionFreeProfileSection
import com.velvaren.syvazo.domain.subscriptionfree.SubscriptionPurchaseInfo
import com.velvaren.syvazo.domain.subscriptionfree.WelcomeCouponStatus
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.LoyaltyCardNumber
import com.velvaren.syvazo.domain.subscriptionfree.promotion.DiscountPromotionBanner
import com.velvaren.syvazo.domain.subscriptionfree.promotion.OnlyOnlinePromotionBanner
import com.velvaren.syvazo.domain.subscriptionfree.promotion.Promotion
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionBanner
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionBannerList
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionDetails
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionExpirationDate
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionId
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionName
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionRegulation
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionsList
import com.velvaren.syvazo.domain.subscriptionfree.promotion.product.PromotionProduct
import com.velvaren.syvazo.domain.subscriptionfree.promotion.product.PromotionProductsList
import com.velvaren.syvazo.network.model.toInfoDetails
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toPagingInfo
import com.velvaren.syvazo.network.model.toPriceRibbon
import com.velvaren.syvazo.network.model.toProductEnergyClass
import com.velvaren.syvazo.network.model.mappers.availablefunds.toAvailableFundsTutorial
import com.velvaren.syvazo.network.model.mappers.box.toBoxGrid
import com.velvaren.syvazo.network.model.mappers.product.toProductCategory
import com.velvaren.syvazo.network.model.mappers.product.toProductCreator
import com.velvaren.syvazo.network.model.mappers.product.toProductPrice
import com.velvaren.syvazo.network.model.mappers.product.toProductProfit
import com.velvaren.syvazo.network.model.mappers.product.toProductRating
import com.velvaren.syvazo.network.model.mappers.product.toProductRibbon
import com.velvaren.syvazo.network.model.mappers.product.toProductStatus

/**
 * Each featured info goes through toFeaturedCardInfo in API order, so the domain list keeps the
 * server's ordering.
 */
fun APILoyaltyCardAdditionalInfo.toLoyaltyCardAdditionalInfo() =
    LoyaltyCardAdditionalInfo(
        title = title.toMarkupString(),
        featuredInfos = featuredInfos.map { it.toFeaturedCardInfo() }
    )

/**
 * The image URL is wrapped as it comes, with no check. Missing details stay null, so callers must
 * handle a benefit without details.
 */
fun APICardBenefitInfo.toCardBenefitInfo() =
    CardBenefitInfo(
        title = title.toMarkupString(),
        imageUrl = ImageUrl(imageUrl),
        details = details?.toInfoDetails()
    )

/**
 * The URL is copied as a raw value without a wrapper type, while the icon goes through markup
 * conversion like the titles above.
 */
fun APICardFeaturedInfo.toFeaturedCardInfo() =
    FeaturedCardInfo(
        type = type.toFeaturedCardType(),
        icon = icon.toMarkupString(),
        url = url
    )

/**
 * This when has no else branch, so a new APICardFeaturedType constant fails compilation until it
 * is mapped here.
 */
fun APICardFeaturedType.toFeaturedCardType() =
    when (this) {
        // Constants map one-to-one by name, so renaming a domain constant means editing only the
        // right-hand side here.
        APICardFeaturedType.AVAILABLE_FUNDS -> FeaturedCardType.AVAILABLE_FUNDS
        APICardFeaturedType.PREMIUM_BENEFITS -> FeaturedCardType.PREMIUM_BENEFITS
    }

/**
 * A null promotions array is replaced by an empty one, so promotionSection is always a
 * CommonPromotions; for example, null promotions gives CommonPromotions wrapping an empty
 * PromotionsList. boxes, by contrast, is null when boxGrid is missing, so that section can be
 * absent.
 */
fun APIMyVelvarenDetails.toSubscriptionFreeDetails() =
    SubscriptionFreeDetails(
        subscriptionFreeUserData = userProfile.toSubscriptionFreeUserData(),
        promotionSection = (promotions ?: arrayOf()).map { it.toPromotion() }.let {
            // The mapped promotions keep the API order inside the PromotionsList.
            SubscriptionFreeProfileSection.CommonPromotions(
                PromotionsList(it)
            )
        },
        boxes = boxGrid?.toBoxGrid()?.let { SubscriptionFreeProfileSection.Categories(it) }
    )

/**
 * id and isVisible are copied directly. The products share their conversion with targeted
 * promotions and promotion details, so a change to toPromotionProduct affects all three.
 */
fun APIMyVelvarenGlobalPromotion.toFeaturedGlobalPromotion() =
    SubscriptionFreeProfileSection.FeaturedGlobalPromotion(
        promotionId = PromotionId(id),
        isVisible = isVisible,
        products = PromotionProductsList(
            products = products.map { it.toPromotionProduct() }
        )
    )

/**
 * Every optional API field here maps to null rather than to a default. A missing benefits array
 * gives null benefits, not an empty list, which differs from how promotions are treated in
 * toSubscriptionFreeDetails. The welcome coupon status must be present, because it is converted
 * without a null check.
 */
fun APIMyVelvarenUserProfile.toSubscriptionFreeUserData() =
    SubscriptionFreeProfileSection.SubscriptionFreeUserData(
        loyaltyCardNumber = LoyaltyCardNumber(loyaltyCardNumber),
        welcomeCouponStatus = welcomeCouponStatus.toWelcomeCouponStatus(),
        subscriptionPurchaseInfo = subscriptionPurchaseInfo?.toSubscriptionPurchaseInfo(),
        benefits = benefits?.map { it.toCardBenefitInfo() },
        loyaltyCardAdditionalInfo = loyaltyCardAdditionalInfo?.toLoyaltyCardAdditionalInfo(),
        availableFundsTutorial = availableFundsTutorial?.toAvailableFundsTutorial()
    )

/**
 * The expiration date is wrapped without parsing, so its format is whatever the API sends.
 */
fun APIMyVelvarenTargetedPromotion.toTargetedPromotion() =
    SubscriptionFreeProfileSection.TargetedPromotion(
        products = PromotionProductsList(products.map { it.toPromotionProduct() }),
        expirationDate = PromotionExpirationDate(expirationDate)
    )

/**
 * Dates and the renewable flag are copied unchanged. No parsing or validation happens here.
 */
fun APISubscriptionPurchaseInfo.toSubscriptionPurchaseInfo() =
    SubscriptionPurchaseInfo(
        startDate = startDate,
        endDate = endDate,
        renewable = renewable
    )

/**
 * This is an exhaustive mapping with no else branch. Each API coupon status must have a domain
 * counterpart, and a new API constant breaks the build until it is added.
 */
fun APIMyVelvarenUserProfile.WelcomeCouponStatus.toWelcomeCouponStatus() =
    when (this) {
        APIMyVelvarenUserProfile.WelcomeCouponStatus.AVAILABLE -> WelcomeCouponStatus.AVAILABLE
        APIMyVelvarenUserProfile.WelcomeCouponStatus.ELIGIBLE -> WelcomeCouponStatus.ELIGIBLE
        APIMyVelvarenUserProfile.WelcomeCouponStatus.NOT_AVAILABLE -> WelcomeCouponStatus.NOT_AVAILABLE
    }

/**
 * productsCount is taken from the API and not computed from the products array, so it can count
 * more products than this page holds, with pagingInfo describing the page. The regulation's title
 * and description are copied field by field into the domain type.
 */
fun APIMyVelvarenPromotionDetails.toPromotionDetails() =
    PromotionDetails(
        pagingInfo = pagingInfo.toPagingInfo(),
        productsCount = productsCount,
        regulation = PromotionRegulation(
            title = regulation.title,
            description = regulation.description
        ),
        products = PromotionProductsList(products.map { it.toPromotionProduct() })
    )

/**
 * creators becomes null when the API array is empty rather than an empty ProductCreators; for
 * example, [] gives null and two creators give ProductCreators of two. profits does the opposite:
 * a null array becomes an empty list. Only the urls of images are kept, each wrapped as an
 * ImageUrl in order.
 */
fun APIPromotionProduct.toPromotionProduct() =
    PromotionProduct(
        ids = ProductPurchaseIds(
            productId = ProductId(id),
            cartItemId = CartItemId(cartItemId)
        ),
        title = ProductTitle(title),
        category = category.toProductCategory(),
        images = images.urls.map { ImageUrl(it) },
        price = price.toProductPrice(),
        priceRibbon = priceRibbon?.toPriceRibbon(),
        rating = rating.toProductRating(),
        creators = creators
            .takeIf { it.isNotEmpty() }
            ?.let { ProductCreators(it.map { creator -> creator.toProductCreator() }) },
        subtitle = subtitle?.let { ProductSubtitle(it) },
        ribbon = ribbon?.toProductRibbon(),
        descriptions = descriptions.map { it.toMarkupString() },
        profits = (profits ?: arrayOf()).map { it.toProductProfit() },
        status = status.toProductStatus(),
        energyClass = energyClass?.toProductEnergyClass()
    )

/**
 * Both ribbon types keep their text. Only the banner class differs, and a new type must be added
 * here to compile.
 */
fun APIPromotionRibbon.toPromotionBanner(): PromotionBanner =
    when (type) {
        APIPromotionRibbon.Type.PROMOTION -> DiscountPromotionBanner(text)
        APIPromotionRibbon.Type.ONLY_ONLINE -> OnlyOnlinePromotionBanner(text)
    }

/**
 * A null ribbons array gives null banners, but an empty array gives an empty PromotionBannerList.
 * Callers therefore see two different "no banner" states.
 */
fun APIMyVelvarenPromotion.toPromotion() =
    Promotion(
        id = PromotionId(id),
        name = PromotionName(name),
        image = ImageUrl(image),
        banners = ribbons?.let { list -> PromotionBannerList(list.map { it.toPromotionBanner() }) }
    )
