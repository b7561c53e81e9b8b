/*
 * Turns a Destination value into the screen or outside action that shows it. navigateTo matches on
 * the destination's type and takes one of three paths: build args for an in-app fragment and open
 * it through the inherited customize/openFragment chain, hand the call to AppNavigator, or pass a
 * URL to SystemNavigator. Values given to the constructor (banner analytics config, category id
 * and name, the quick-exit and current-activity flags, the DOM storage policy) are read on each
 * call and copied into args or navigation params. For fragment routes, a private companion helper
 * adjusts the NavigationParams given to customize before the fragment is opened.
 */
package com.velvaren.syvazo.main.navigation

import com.velvaren.syvazo.browser.view.ScreenFragment
import com.velvaren.syvazo.browser.viewmodel.ScreenArgs
import com.velvaren.syvazo.cc.info.view.CCInfoFragment
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.args.CartBrowserArgs
import com.velvaren.syvazo.common.navigation.args.MerchantProductIdArgs
import com.velvaren.syvazo.common.navigation.args.ProductIdArgs
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.authentication.login.AppLinkShoppingListsLoginIntention
import com.velvaren.syvazo.domain.destination.AbandonedCartDestination
import com.velvaren.syvazo.domain.destination.AccountDestination
import com.velvaren.syvazo.domain.destination.AttributeDetailsInfoDestination
import com.velvaren.syvazo.domain.destination.AutomaticAccountRemovalDestination
import com.velvaren.syvazo.domain.destination.AvailableFundsDestination
import com.velvaren.syvazo.domain.destination.AvailableFundsSheetDestination
import com.velvaren.syvazo.domain.destination.BestsellersArtistDetailsDestination
import com.velvaren.syvazo.domain.destination.BestsellersLandingPageDestination
import com.velvaren.syvazo.domain.destination.CCInfoDestination
import com.velvaren.syvazo.domain.destination.CMSSource
import com.velvaren.syvazo.domain.destination.CartDestination
import com.velvaren.syvazo.domain.destination.ChatDestination
import com.velvaren.syvazo.domain.destination.ClientCodeSheetDestination
import com.velvaren.syvazo.domain.destination.CouponCenterDetailsDestination
import com.velvaren.syvazo.domain.destination.CouponCenterMyCouponsDestination
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.EANScannerDestination
import com.velvaren.syvazo.domain.destination.GdprPrivacySettingsDestination
import com.velvaren.syvazo.domain.destination.GiftCardSupportedCategoriesDestination
import com.velvaren.syvazo.domain.destination.HomeDestination
import com.velvaren.syvazo.domain.destination.InfoPointCartDestination
import com.velvaren.syvazo.domain.destination.MerchantDetailsDestination
import com.velvaren.syvazo.domain.destination.MerchantProductDestination
import com.velvaren.syvazo.domain.destination.MerchantReviewDestination
import com.velvaren.syvazo.domain.destination.MyVelvarenDashboardDestination
import com.velvaren.syvazo.domain.destination.MerchantSearchDestination
import com.velvaren.syvazo.domain.destination.NoopDestination
import com.velvaren.syvazo.domain.destination.OrderDetailsDestination
import com.velvaren.syvazo.domain.destination.OrderDetailsTokenDestination
import com.velvaren.syvazo.domain.destination.OrderHistoryDestination
import com.velvaren.syvazo.domain.destination.PDFViewDestination
import com.velvaren.syvazo.domain.destination.PremiumBenefitsDestination
import com.velvaren.syvazo.domain.destination.PremiumDestination
import com.velvaren.syvazo.domain.destination.ProductCategorySearchByCategoryDestination
import com.velvaren.syvazo.domain.destination.ProductCreatorSearchDestination
import com.velvaren.syvazo.domain.destination.ProductDestination
import com.velvaren.syvazo.domain.destination.ProductPublisherSearchDestination
import com.velvaren.syvazo.domain.destination.ProductQuerySearchDestination
import com.velvaren.syvazo.domain.destination.ProductReviewDestination
import com.velvaren.syvazo.domain.destination.ProductSearchDestination
import com.velvaren.syvazo.domain.destination.ProductSeriesSearchDestination
import com.velvaren.syvazo.domain.destination.ReviewsListDestination
import com.velvaren.syvazo.domain.destination.ScreenDestination
import com.velvaren.syvazo.domain.destination.SecuredWebViewDestination
import com.velvaren.syvazo.domain.destination.ShoppingListDestination
import com.velvaren.syvazo.domain.destination.ShoppingListsDestination
import com.velvaren.syvazo.domain.destination.StoreModeDestination
import com.velvaren.syvazo.domain.destination.StoreModeTutorialDestination
import com.velvaren.syvazo.domain.destination.SubscriptionOfferDestination
import com.velvaren.syvazo.domain.destination.SubscriptionPartnerBenefitsDetailsDestination
import com.velvaren.syvazo.domain.destination.SubscriptionPremiumBenefitsDestination
import com.velvaren.syvazo.domain.destination.SubscriptionRenewalDestination
import com.velvaren.syvazo.domain.destination.ThirdPartyWebDestination
import com.velvaren.syvazo.domain.destination.UnauthorizedInAppMessageDestination
import com.velvaren.syvazo.domain.destination.WebDestination
import com.velvaren.syvazo.domain.destination.WebViewDestination
import com.velvaren.syvazo.domain.destination.hasSource
import com.velvaren.syvazo.domain.offer.MerchantProductId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.analytics.OtherProductSource
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.productsearch.SearchableDestinationBySearchURI
import com.velvaren.syvazo.domain.purchase.StandardPurchaseMode
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.domain.search.extension.toAppliedFilters
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionOfferChooserSource
import com.velvaren.syvazo.marketplace.merchant.details.model.MerchantDetailsArgs
import com.velvaren.syvazo.marketplace.merchant.details.view.MerchantDetailsFragment
import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoArgs
import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoSheet
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.search.product.result.view.SearchResultsFragment
import com.velvaren.syvazo.search.product.result.viewmodel.ProductPublisherResultArgs
import com.velvaren.syvazo.search.product.result.viewmodel.ProductSearchCategoryResultArgs
import com.velvaren.syvazo.search.product.result.viewmodel.ProductSearchCreatorResultsArgs
import com.velvaren.syvazo.search.product.result.viewmodel.ProductSearchDestinationResultsArgs
import com.velvaren.syvazo.search.product.result.viewmodel.ProductSearchResultsArgs
import com.velvaren.syvazo.search.product.result.viewmodel.ProductSeriesResultArgs
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsArgs
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.BenefitDetailsArgs
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view.BenefitDetailsFragment
import com.velvaren.syvazo.webview.settings.ShouldEnableDomStorage
import com.velvaren.syvazo.webview.view.WebViewFragment
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment

/**
 * The activity navigator is passed only to the superclass and is not kept as a field. The
 * quick-exit flag chooses the base params for every route. When it is true, the base is a new
 * activity with removeCurrentActivity = true. When it is false, the base is a plain
 * NavigationParams(). The banner config, category id and category name may be null and are
 * forwarded unchanged, so any route that uses them must accept null.
 */
class DestinationNavigator(
    activityNavigator: PanelActivityNavigator,
    private val appNavigator: AppNavigator,
    private val systemNavigator: SystemNavigator,
    private val quickExitModeEnabled: Boolean,
    private val bannerAnalyticsConfig: BannerAnalyticsConfig?,
    private val categoryId: ProductCategoryId?,
    private val categoryName: ProductCategoryName?,
    private val shouldEnableDomStorage: ShouldEnableDomStorage,
    private val openInCurrentActivity: Boolean
) : CustomizableNavigator(
    navigator = activityNavigator,
    params = if (quickExitModeEnabled) NavigationParams().withNewActivity(removeCurrentActivity = true) else NavigationParams()
) {

    /**
     * The when is the expression body, so the result is whatever the chosen branch returns. Only
     * the search branches use removeLastFragment, and every other route ignores it. Product routes
     * always tag OtherProductSource, and search routes always tag SearchSource.DEEPLINK. For
     * category search, addToCartSource takes the banner config's source when a config is present
     * and falls back to the destination's own value when the config is null. Web view routes ask
     * shouldEnableDomStorage for each destination separately. suppressGdpr is true only when the
     * destination's source includes CMSSource.GDPR_SUPPRESSOR.
     */
    internal fun navigateTo(
        destination: Destination,
        removeLastFragment: Boolean = false
    ) = when (destination) {
        is CCInfoDestination -> showCcInfo()
        is ScreenDestination -> openScreen(
            args = ScreenArgs(
                screenURI = destination.screenURI,
                productSource = OtherProductSource,
                categoryId = categoryId,
                categoryName = categoryName
            )
        )
        is ProductDestination -> openProduct(
            args = ProductIdArgs(
                productId = destination.productId,
                source = OtherProductSource,
                bannerAnalyticsConfig = bannerAnalyticsConfig,
                referral = destination.referral,
                noticeType = destination.noticeType
            )
        )
        is MerchantProductDestination -> openMerchantProduct(
            args = MerchantProductIdArgs(
                merchantProductId = MerchantProductId(
                    productId = ProductId(destination.productId.value),
                    merchantId = destination.merchantId
                ),
                bannerAnalyticsConfig = bannerAnalyticsConfig,
                referral = destination.referral,
                noticeType = destination.noticeType
            )
        )
        is ProductSearchDestination -> openSearchResults(
            args = ProductSearchDestinationResultsArgs(
                destination = SearchableDestinationBySearchURI(
                    searchUri = destination.searchURI,
                    bannerAnalyticsConfig = bannerAnalyticsConfig,
                    defaultSearchQuery = destination.title
                ),
                productCategoryId = destination.productCategoryId,
                searchSource = SearchSource.DEEPLINK
            ),
            removeLastFragment = removeLastFragment
        )
        is MerchantSearchDestination -> openSearchResults(
            args = ProductSearchDestinationResultsArgs(
                destination = SearchableDestinationBySearchURI(
                    searchUri = destination.searchURI,
                    bannerAnalyticsConfig = bannerAnalyticsConfig
                ),
                searchSource = SearchSource.DEEPLINK
            ),
            removeLastFragment = removeLastFragment
        )
        is MerchantDetailsDestination -> openMerchantDetails(
            args = MerchantDetailsArgs(
                merchantId = destination.merchantId
            )
        )
        is WebViewDestination -> openWebView(
            args = WebViewArgs(
                webUrl = destination.url,
                titleLabel = destination.title.toLabel(),
                enableDOM = shouldEnableDomStorage.shouldEnable(destination),
                suppressGdpr = destination.source.hasSource(CMSSource.GDPR_SUPPRESSOR),
            )
        )
        is SecuredWebViewDestination -> appNavigator.openSecuredWebViewFragment(
            url = destination.url,
            title = destination.title.toLabel(),
            enableDOM = shouldEnableDomStorage.shouldEnable(destination),
            suppressGdpr = destination.source.hasSource(CMSSource.GDPR_SUPPRESSOR)
        )
        is WebDestination -> systemNavigator.openWebUrl(
            webUrl = destination.url
        )
        is PDFViewDestination -> systemNavigator.openPdfUrl(
            pdfUrl = destination.pdfUrl
        )
        is ProductCategorySearchByCategoryDestination -> openSearchResults(
            args = ProductSearchCategoryResultArgs(
                query = destination.query,
                productCategory = destination.productCategory,
                addToCartSource = bannerAnalyticsConfig?.source ?: destination.addToCartSource,
                appliedFilters = destination.appliedFilters.toAppliedFilters(),
                searchSource = SearchSource.DEEPLINK
            ),
            removeLastFragment = removeLastFragment
        )
        is ProductQuerySearchDestination -> openSearchResults(
            args = ProductSearchResultsArgs(
                query = destination.query,
                appliedFilters = destination.appliedFilters.toAppliedFilters(),
                bannerAnalyticsConfig = bannerAnalyticsConfig,
                searchSource = SearchSource.DEEPLINK
            ),
            removeLastFragment = removeLastFragment
        )
        is ProductCreatorSearchDestination -> openSearchResults(
            args = ProductSearchCreatorResultsArgs(
                creator = destination.creator,
                bannerAnalyticsConfig = bannerAnalyticsConfig,
                searchSource = SearchSource.DEEPLINK
            ),
            removeLastFragment = removeLastFragment
        )
        is ProductPublisherSearchDestination -> openSearchResults(
            args = ProductPublisherResultArgs(
                publisher = destination.publisher,
                bannerAnalyticsConfig = bannerAnalyticsConfig,
                searchSource = SearchSource.DEEPLINK
            ),
            removeLastFragment = removeLastFragment
        )
        is ProductSeriesSearchDestination -> openSearchResults(
            args = ProductSeriesResultArgs(
                series = destination.series,
                bannerAnalyticsConfig = bannerAnalyticsConfig,
                searchSource = SearchSource.DEEPLINK
            ),
            removeLastFragment = removeLastFragment
        )
        is AbandonedCartDestination -> openAbandonedCart(destination)
        is AccountDestination -> openAccount()
        is AutomaticAccountRemovalDestination -> appNavigator.openWebUrl(
            token = destination.token
        )
        is CartDestination -> showCartBrowser()
        is NoopDestination -> Unit
        is HomeDestination -> appNavigator.openCustomerService()
        is ShoppingListsDestination -> appNavigator.openShoppingList(
            shoppingListId = ShoppingListId.create(),
            intention = AppLinkShoppingListsLoginIntention
        )
        is ShoppingListDestination -> appNavigator.openShoppingList(
            intention = AppLinkShoppingListsLoginIntention,
            shoppingListName = destination.name
        )
        is PremiumBenefitsDestination -> appNavigator.openSubscriptionOffers(
            source = destination.subscriptionSource
        )
        is PremiumDestination -> appNavigator.openSubscriptionPurchase(
            source = destination.subscriptionSource,
            clearBackStack = quickExitModeEnabled
        )
        is SubscriptionOfferDestination -> openSubscriptionOffer(destination)
        is SubscriptionPremiumBenefitsDestination -> appNavigator.openProfile()
        is GiftCardSupportedCategoriesDestination -> appNavigator.openPaymentCard(
            cardType = destination.cardType
        )
        is SubscriptionRenewalDestination -> appNavigator.openSubscriptionRenewal(
            source = destination.source
        )
        is StoreModeDestination -> appNavigator.openStoreModeOnboardingSummary(
            enterSource = destination.onboardingEnterSource
        )
        is StoreModeTutorialDestination -> appNavigator.openCart()
        is EANScannerDestination -> appNavigator.openCodeScanner(
            scannerSearchSource = ScannerSearchSource.DEEPLINK
        )
        is ChatDestination -> appNavigator.openVoucher()
        is BestsellersLandingPageDestination -> appNavigator.openBestsellersLandingPage(
            enterSource = destination.enterSource
        )
        is BestsellersArtistDetailsDestination -> appNavigator.openBestsellersCategory(
            enterSource = destination.enterSource,
            categoryId = destination.categoryId,
            artistId = destination.artistId
        )
        is OrderHistoryDestination -> if (openInCurrentActivity) {
            // Taken when the constructor flag openInCurrentActivity is true. The same order
            // history type is passed on in both branches.
            appNavigator.openOrderHistory(destination.orderHistoryType)
        } else {
            // Taken when openInCurrentActivity is false. Only the AppNavigator method called
            // differs from the branch above.
            appNavigator.openOrderHistoryInMainActivity(destination.orderHistoryType)
        }
        is OrderDetailsDestination -> appNavigator.openOnlineOrder(
            orderId = destination.orderId
        )
        is OrderDetailsTokenDestination -> appNavigator.openOnlineOrderByToken(
            orderToken = destination.orderToken
        )
        is ReviewsListDestination -> appNavigator.openReviewsList()
        is MerchantReviewDestination -> appNavigator.openMerchantOrder(
            merchantOrderId = destination.orderId
        )
        is ProductReviewDestination -> appNavigator.openProductDetails(
            productId = destination.productId
        )
        is SubscriptionPartnerBenefitsDetailsDestination -> openBenefitDetails(
            args = BenefitDetailsArgs(
                partnerBenefitId = destination.benefitId
            )
        )
        is InfoPointCartDestination -> appNavigator.openInfoPoint(
            infoPointCartId = destination.infoPointCartId
        )
        is UnauthorizedInAppMessageDestination -> appNavigator.openFavourites()
        is GdprPrivacySettingsDestination -> appNavigator.openPrivacySettings(
            source = destination.source
        )
        is CouponCenterDetailsDestination -> appNavigator.openCoupon(
            couponId = destination.id
        )
        is CouponCenterMyCouponsDestination -> appNavigator.openPrivacy()
        is AttributeDetailsInfoDestination -> openAttributeDetailsInfo(destination)
        is AvailableFundsDestination -> appNavigator.openCheckoutResult()
        is ClientCodeSheetDestination -> appNavigator.openAboutUs()
        is AvailableFundsSheetDestination -> appNavigator.openAvailableFundsSheet(
            source = destination.source
        )
        is ThirdPartyWebDestination -> openThirdPartyWeb(
            destination = destination
        )
        is MyVelvarenDashboardDestination -> appNavigator.openSubscriptionDashboard(
            source = destination.subscriptionSource
        )
        // Destination is not sealed: one of another version has no route here.
        else -> routeNotInBuild(destination.javaClass.simpleName)
    }

    /**
     * Opens the cart browser fragment through customize, so the base params from the constructor
     * are adjusted before opening.
     */
    private fun showCartBrowser() {
        // The purchase mode is fixed here. Neither caller can choose another mode.
        val args = CartBrowserArgs(StandardPurchaseMode)
        // The lambda returns the params after withRemoveCurrentFragmentIfSameClass has been
        // applied, and customize uses that value for the openFragment call that follows.
        customize {
            // This is the only route that applies this same-class removal rule. Every other
            // fragment route uses one of the companion helpers or no adjustment at all.
            it.withRemoveCurrentFragmentIfSameClass()
        }.openFragment(CartBrowserFragment.newInstance(args))
    }

    /**
     * Opens two things in order: first the cart browser, then the destination nested inside the
     * abandoned cart. The nested destination is opened second.
     */
    fun openAbandonedCart(abandonedCartDestination: AbandonedCartDestination) {
        // The cart is opened first, so the nested destination's screen is opened after it rather
        // than before it.
        showCartBrowser()
        // The nested destination goes back through the full dispatch with removeLastFragment left
        // at false. If it is itself an AbandonedCartDestination, the cart browser is opened again
        // and dispatch repeats one level deeper.
        navigateTo(abandonedCartDestination.destination)
    }

    /**
     * Called for AccountDestination. It opens no fragment of its own and delegates to the app
     * navigator.
     */
    private fun openAccount() {
        // AppNavigator decides how this screen opens, so none of this class's NavigationParams are
        // involved.
        appNavigator.openOffers()
    }

    /**
     * Passes the whole destination on, not just a URL, so AppNavigator can read any field of it.
     */
    private fun openThirdPartyWeb(destination: ThirdPartyWebDestination) {
        appNavigator.openThirdPartyWeb(destination = destination)
    }

    /**
     * Shows the attribute details as a bottom sheet instead of a full fragment.
     */
    fun openAttributeDetailsInfo(destination: AttributeDetailsInfoDestination) {
        // Only the offer id and title are copied from the destination into the sheet's args.
        val args = AttributeDetailsInfoArgs(
            offerId = destination.offerId,
            title = destination.title
        )
        // The sheet is created here and its ownership passes to AppNavigator on the next line.
        val sheet = AttributeDetailsInfoSheet.newInstance(args)
        // Goes through appNavigator.showBottomSheet rather than openFragment, so neither the
        // quick-exit base params nor any companion helper applies to this route.
        appNavigator.showBottomSheet(sheet)
    }

    /**
     * The subscription source comes from the destination. The chooser source is fixed to
     * DESTINATION, so every chooser opened through this path reports the same origin.
     */
    fun openSubscriptionOffer(destination: SubscriptionOfferDestination) {
        // The offer chooser is opened through AppNavigator, not through the customize/openFragment
        // chain.
        appNavigator.openSubscriptionOfferChooser(
            subscriptionSource = destination.source,
            chooserSource = SubscriptionOfferChooserSource.DESTINATION
        )
    }

    /**
     * Opens the info fragment in a new activity.
     */
    private fun showCcInfo() {
        // resetParamsForCcInfo always applies withNewActivity, even when quick-exit mode has
        // already put a new activity with removal into the base params.
        customize {
            resetParamsForCcInfo(it)
        }.openFragment(CCInfoFragment())
    }

    /**
     * Opens a product page from a plain ProductIdArgs.
     */
    fun openProduct(args: ProductIdArgs) {
        // Clears every param except the animation. The quick-exit new-activity settings set in the
        // constructor therefore do not carry over to product pages.
        customize {
            resetParamsForProduct(it)
        }.openFragment(ProductFragment.newInstance(args))
    }

    /**
     * Uses the same ProductFragment as openProduct but takes merchant-scoped args. navigateTo
     * builds these args by rewrapping the destination's product id value in a new ProductId.
     */
    fun openMerchantProduct(args: MerchantProductIdArgs) {
        // Uses the same reset as plain products: every param except the animation is cleared.
        customize {
            resetParamsForMerchantProduct(it)
        }.openFragment(ProductFragment.newInstance(args))
    }

    /**
     * Accepts any SearchResultsArgs subtype. The category, query, creator, publisher, series and
     * URI-based search routes all open through this one SearchResultsFragment.
     */
    fun openSearchResults(args: SearchResultsArgs, removeLastFragment: Boolean) {
        // The helper receives removeLastFragment as passed to navigateTo. When navigateTo is
        // called with its default, this is false.
        customize {
            resetParamsForSearchResults(removeLastFragment, it)
        }.openFragment(SearchResultsFragment.newInstance(args))
    }

    /**
     * Opens a screen fragment with no customize step.
     */
    fun openScreen(args: ScreenArgs) {
        // Without customize, no per-route adjustment is made, so this route uses the constructor's
        // base params exactly as they are: a new activity with removal under quick exit, the
        // default otherwise.
        openFragment(ScreenFragment.newInstance(args))
    }

    /**
     * Opens an in-app web view whose args navigateTo has already filled with the title label, the
     * DOM storage choice and the GDPR suppression flag.
     */
    fun openWebView(args: WebViewArgs) {
        // Passes this navigator to the helper because the companion has no instance to read
        // quickExitModeEnabled from.
        customize {
            resetParamsForProductWebView(this@DestinationNavigator, it)
        }.openFragment(WebViewFragment.create(args))
    }

    /**
     * Opens the details page of one partner benefit, built from the benefit id in the destination.
     */
    fun openBenefitDetails(args: BenefitDetailsArgs) {
        // The helper always applies withNewActivity, whatever the quick-exit flag is.
        customize {
            resetParamsForBenefitDetails(it)
        }.openFragment(BenefitDetailsFragment.newInstance(args))
    }

    /**
     * Opens merchant details from args that hold only the merchant id.
     */
    fun openMerchantDetails(args: MerchantDetailsArgs) {
        // The helper always applies withNewActivity, so merchant details never share the current
        // activity.
        customize {
            resetParamsForMerchantDetails(it)
        }.openFragment(MerchantDetailsFragment.newInstance(args))
    }

    /**
     * Holds one helper per fragment route. Each receives the params that customize passes to its
     * lambda and returns the params to use for that one openFragment call.
     */
    companion object {
        /**
         * resetExceptAnimation keeps only the animation. For example, under quick exit the base
         * new-activity-with-removal setting is dropped for product pages.
         */
        private fun resetParamsForProduct(navigationParams: NavigationParams) =
            navigationParams.resetExceptAnimation()

        /**
         * The body is the same as the plain product reset. It is a separate helper so each route
         * has its own entry point.
         */
        private fun resetParamsForMerchantProduct(navigationParams: NavigationParams) =
            navigationParams.resetExceptAnimation()

        /**
         * The search rules take two inputs: the keyboard step applies to every search route, and
         * current-fragment removal depends on the flag passed in.
         */
        private fun resetParamsForSearchResults(
            removeLastFragment: Boolean,
            navigationParams: NavigationParams
        ): NavigationParams {
            // Called for every search route, whether or not the last fragment is being removed.
            navigationParams.withHideKeyboard()
            // Example: a ProductQuerySearchDestination dispatched with removeLastFragment = true
            // gets withRemoveCurrentFragment. With the default false, the params are returned as
            // they are.
            return if (removeLastFragment) navigationParams.withRemoveCurrentFragment() else navigationParams
        }

        /**
         * The navigator is passed in only so the helper can read quickExitModeEnabled.
         */
        private fun resetParamsForProductWebView(
            navigator: DestinationNavigator,
            navigationParams: NavigationParams
        ): NavigationParams {
            // Example: with quick exit on, the base params already open a new activity and remove
            // the current one, so they pass through unchanged. With it off, the base is the
            // default and withNewActivity is added.
            return if (navigator.quickExitModeEnabled) {
                // Nothing is added here, so the constructor's new-activity-with-removal setting is
                // what takes effect.
                navigationParams
            } else {
                // Without quick exit, the web view still opens in a new activity, but without the
                // removeCurrentActivity option that quick-exit mode sets.
                navigationParams.withNewActivity()
            }
        }

        /**
         * Used only by openMerchantDetails.
         */
        private fun resetParamsForMerchantDetails(navigationParams: NavigationParams): NavigationParams {
            // Unlike the web view helper, this ignores the quick-exit flag.
            return navigationParams.withNewActivity()
        }

        /**
         * Used only by openBenefitDetails.
         */
        private fun resetParamsForBenefitDetails(navigationParams: NavigationParams): NavigationParams {
            // Same rule as merchant details: a new activity each time, whatever the quick-exit
            // flag is.
            return navigationParams.withNewActivity()
        }

        /**
         * Used only by showCcInfo.
         */
        private fun resetParamsForCcInfo(navigationParams: NavigationParams): NavigationParams {
            // Same rule as the two helpers above: a new activity each time, whatever the
            // quick-exit flag is.
            return navigationParams.withNewActivity()
        }
    }
}
