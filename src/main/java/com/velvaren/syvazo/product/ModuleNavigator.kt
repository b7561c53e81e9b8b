/*
 * Gathers the product page's navigation in one class. Each open method builds its screen's
 * fragment from the given product or arguments. It then hands that fragment to openFragment,
 * inherited from CustomizableNavigator, which was given the panel activity navigator and default
 * NavigationParams. Only showError goes elsewhere, through the app-wide AppNavigator.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendation
import com.velvaren.syvazo.product.apprecommendation.landingpage.view.SyvaZoRecommendationLandingPageArgs
import com.velvaren.syvazo.product.apprecommendation.landingpage.view.SyvaZoRecommendationLandingPageFragment
import com.velvaren.syvazo.product.outlet.offers.args.OutletOffersArgs
import com.velvaren.syvazo.product.outlet.offers.view.OutletOffersFragment
import com.velvaren.syvazo.product.reviews.view.ProductReviewAddFragment
import com.velvaren.syvazo.product.reviews.view.ProductReviewsFragment
import com.velvaren.syvazo.product.reviews.viewmodel.add.ProductReviewAddArgs
import com.velvaren.syvazo.product.reviews.viewmodel.reviews.ProductReviewsArgs

/**
 * Opens the product page's own screens: its reviews, the review form, the app recommendation and
 * the outlet offers, and the app's error screen.
 */
class ModuleNavigator(
    private val appNavigator: AppNavigator,
    panelActivityNavigator: PanelActivityNavigator,
) : CustomizableNavigator(
    navigator = panelActivityNavigator,
    params = NavigationParams(),
) {
    fun openReviews(product: Product) {
        // The reviews list and the review form both take only the product, wrapped in their own
        // args.
        openFragment(ProductReviewsFragment.reviewsFactory(ProductReviewsArgs(product)))
    }

    fun openReviewForm(product: Product) {
        openFragment(ProductReviewAddFragment.create(ProductReviewAddArgs(product)))
    }

    /**
     * Errors skip the panel navigator and go through AppNavigator instead.
     */
    fun showError(error: AppError) = appNavigator.openAppError(error)

    fun openOutletOffers(args: OutletOffersArgs) {
        openFragment(OutletOffersFragment.newInstance(args))
    }

    /**
     * A missing product image becomes ImageUrl.empty(), so the landing page's args always carry an
     * image URL. The type and subscription details come straight from the recommendation.
     */
    fun openAppRecommendation(recommendation: SyvaZoRecommendation, productImageUrl: ImageUrl?) {
        openFragment(
            SyvaZoRecommendationLandingPageFragment.newInstance(
                SyvaZoRecommendationLandingPageArgs(recommendation.type, productImageUrl ?: ImageUrl.empty(), recommendation.subscriptionDetails),
            ),
        )
    }
}
