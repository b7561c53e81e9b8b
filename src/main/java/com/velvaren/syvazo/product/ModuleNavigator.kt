package com.velvaren.syvazo.product

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendation
import com.velvaren.syvazo.main.navigation.screenNotInBuild

/**
 * Opens the product page's own screens: its reviews, the review form and the app recommendation.
 * The reviews screens are held (`ProductReviewsFragment.reviewsFactory(ProductReviewsArgs(product))`,
 * `ProductReviewAddFragment.create(ProductReviewAddArgs(product))` once they come in).
 */
class ModuleNavigator(
    private val appNavigator: AppNavigator,
    activityNavigator: PanelActivityNavigator,
) : CustomizableNavigator(
    navigator = activityNavigator,
    params = NavigationParams(),
) {
    fun openReviews(product: Product) {
        screenNotInBuild("ProductReviewsFragment", product)
    }

    fun openReviewForm(product: Product) {
        screenNotInBuild("ProductReviewAddFragment", product)
    }

    fun openAppRecommendation(recommendation: SyvaZoRecommendation, productImageUrl: ImageUrl?) {
        screenNotInBuild("SyvaZoRecommendationLandingPageFragment", recommendation, productImageUrl)
    }
}
