/*
 * Gives many AppNavigator members, plus further requests declared here without override, a default
 * body, so a class implementing this interface compiles without supplying any of them. All bodies
 * but two are empty: a call returns Unit at once, ignores its arguments and opens nothing. The two
 * exceptions, showAvailableDeliveryMethods and showCompleteLoyaltyAccount, forward their arguments
 * to AppNavigator's own default bodies through super. The interface keeps no state and needs no
 * order of calls. Real navigation depends on an implementer overriding the matching member, and a
 * missed override fails silently rather than at compile time.
 */
package com.velvaren.syvazo.common.navigation

import com.velvaren.syvazo.domain.product.analytics.OtherProductSource
import com.velvaren.syvazo.domain.productsearch.LimitedSearchUnavailable
import android.app.Activity

import androidx.fragment.app.FragmentManager

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentNavigationSource
import com.velvaren.syvazo.common.navigation.params.GalleryParams
import com.velvaren.syvazo.common.navigation.params.MainActivityFragmentIntentParams
import com.velvaren.syvazo.common.navigation.params.OnlineOrderDetailsParams
import com.velvaren.syvazo.common.navigation.params.SelectProductParams
import com.velvaren.syvazo.common.navigation.params.SelectedProductInStore
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.theme.VelvarenTheme
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.LoginSource
import com.velvaren.syvazo.domain.authentication.login.SubscriptionJoinLoginSource
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsSheetSource
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistId
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategoryId
import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.ThirdPartyWebDestination
import com.velvaren.syvazo.domain.empikanalytics.HadoopSearchData
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.gdpr.PrivacySettingsSource
import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.domain.infoscreen.InfoScreenType
import com.velvaren.syvazo.domain.itemquantity.ItemQuantityParams
import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.offer.MerchantProductId
import com.velvaren.syvazo.domain.order.OrderHistoryType
import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderRefundDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderToken
import com.velvaren.syvazo.domain.permission.PushNotificationPermissionSource
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.analytics.ProductSource
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailability
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.purchase.InstantPurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.delivery.AvailableDeliveryMethodParams
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.analytics.StoreModeScreenName
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource
import com.velvaren.syvazo.domain.subscription.SubscriptionSource
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionOfferChooserSource
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalSource
import com.velvaren.syvazo.domain.user.CompleteLoyaltyAccount
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Navigator whose default implementations do nothing, so implementers only override what they need.
 * */
interface DefaultAppNavigator : AppNavigator {
    /**
     * Declared here, as it has no override. Null and non-null results are both dropped by this
     * default, so no result reaches anyone unless an implementer overrides it.
     */
    fun returnFragmentResult(result: FragmentResult?) {}
    /**
     * A null result is accepted without a check, since the body never reads it.
     */
    fun handleFragmentResult(result: FragmentResult?) {}
    /**
     * The body holds only blank lines, so it acts like the other empty defaults and ignores the
     * error, the theme and the possibly null activity. openAppError further down takes the same
     * three parameter types and is equally empty.
     */
    fun showAppError(
        appError: AppError,
        theme: VelvarenTheme,
        activity: Activity?,
    ) {

    }

    /**
     * openLogin has two overloads here, one taking a LoginSource and one taking a LoginIntention
     * with a request code. The compiler picks between them by argument types, and both do nothing.
     */
    override fun openLogin(source: LoginSource) {}
    /**
     * Takes the same parameter types, in the same order, as the two-argument openLogin overload
     * further down.
     */
    override fun openLoginWithRequestCode(
        intention: LoginIntention,
        requestCode: String,
    ) {
    }

    /**
     * Accepts a null intention, unlike openLoginWithIntention below, whose parameter is non-null.
     * A caller holding a nullable value can reach only this one without a check.
     */
    fun openLoginIntention(intention: LoginIntention?) {}
    override fun openSubscriptionJoinLogin(source: SubscriptionJoinLoginSource) {}
    /**
     * Parameter order here is id, intention, name. openShoppingListEdit and
     * openShoppingListInMainActivity put the name before the intention, so positional arguments
     * must follow each signature.
     */
    override fun openShoppingList(
        shoppingListId: ShoppingListId,
        intention: LoginIntention?,
        name: ShoppingListName?,
    ) {
    }

    fun openShoppingListEdit(
        shoppingListId: ShoppingListId,
        name: ShoppingListName?,
        intention: LoginIntention?,
    ) {
    }

    override fun openRegistration() {}
    /**
     * The star projection List<*> accepts a list of any element type, whereas showStoresList
     * requires List<Store>. Neither default reads its list, so an empty list or a null store
     * changes nothing.
     */
    fun openStoreList(
        stores: List<*>,
        store: Store?,
    ) {
    }

    override fun openWishlist() {}
    override fun openSettings() {}
    fun openAccount() {}
    override fun openProfile() {}
    fun openMainActivity(params: MainActivityFragmentIntentParams) {}
    override fun openCheckout() {}
    override fun openInfoScreen(
        infoScreenType: InfoScreenType,
        screenTitle: String,
    ) {
    }

    /**
     * A zero-argument overload declared here. The five-argument openSearch override further down
     * is a separate member, so overriding one leaves calls to the other as no-ops.
     */
    fun openSearch() {}

    override fun openOnlineOrder(merchantOrderId: OnlineOrderId) {}

    fun openHelp() {}
    override fun openMerchantProduct(merchantProductId: MerchantProductId) {}
    override fun openCart() {}
    override fun openCategories() {}
    /**
     * openProductDetails, openProduct and openProductFromSource all take a ProductId first. A call
     * with only a ProductId resolves to this one.
     */
    override fun openProductDetails(productId: ProductId) {}

    /**
     * One of four openProduct overloads. With a ProductId first, the call lands here. With a
     * SelectedProduct first, it lands on the four-parameter override. With SelectProductParams
     * first, it lands on one of the two three-parameter overrides.
     */
    override fun openProduct(
        productId: ProductId,
        isFromSearch: Boolean,
    ) {
    }

    /**
     * config is nullable here, while the openProduct overload taking a SelectedProduct requires a
     * non-null BannerAnalyticsConfig. A caller without a config can use only this member.
     */
    override fun openSelectedProduct(
        product: SelectedProduct,
        config: BannerAnalyticsConfig?,
        isFirst: Boolean,
        isLast: Boolean,
    ) {
    }

    fun openMainScreen() {}
    override fun openProductReviews(productId: ProductId) {}

    /**
     * Same parameter types, in the same order, as openBestsellersCategory near the end; both are
     * empty.
     */
    fun openBestsellers(
        enterSource: BestsellersEnterSource,
        categoryId: BestsellersCategoryId,
        artistId: BestsellersArtistId,
    ) {
    }

    /**
     * No default body in this interface reads shouldReplace, so any replacing happens only in an
     * implementer's override.
     */
    fun openBestsellersEntry(
        enterSource: BestsellersEnterSource,
        shouldReplace: Boolean,
    ) {
    }

    /**
     * Its parameter list matches openRefund further down, so overriding just one of them leaves
     * the other a no-op.
     */
    fun openRefundDetails(
        order: OnlineOrderId,
        totalPrice: Money,
        details: OnlineOrderRefundDetails,
    ) {
    }

    override fun openPrivacySettings(source: PrivacySettingsSource) {}
    /**
     * openOrderHistory and openOrderHistoryInMainActivity take the same OrderHistoryType and are
     * likewise empty.
     */
    fun openOrderHistoryFiltered(
        orderHistoryType: OrderHistoryType,
        shouldReplace: Boolean,
    ) {
    }

    fun openOnlineOrderById(orderId: OnlineOrderId) {}

    /**
     * Both arguments are non-null, but nothing reads them, so no payment screen opens unless an
     * implementer overrides this.
     */
    override fun openOrderPayment(
        order: OnlineOrderDetails,
        source: PurchaseOrderPaymentNavigationSource,
    ) {
    }

    fun openSubscription(source: SubscriptionSource) {}
    /**
     * openSubscriptionOptions, openSubscriptionWithFlag and openSubscriptionPlans share one
     * signature, a SubscriptionSource and a Boolean, so only their names tell them apart. All
     * three are empty.
     */
    fun openSubscriptionOptions(
        source: SubscriptionSource,
        shouldReplace: Boolean,
    ) {
    }

    fun openSubscriptionWithFlag(
        source: SubscriptionSource,
        shouldReplace: Boolean,
    ) {
    }

    fun openSubscriptionPlans(
        source: SubscriptionSource,
        shouldReplace: Boolean,
    ) {
    }

    /**
     * Neither source value is validated or stored by this default.
     */
    override fun openSubscriptionOfferChooser(
        subscriptionSource: SubscriptionSource,
        chooserSource: SubscriptionOfferChooserSource,
    ) {
    }

    override fun openSubscriptionRenewal(source: SubscriptionRenewalSource) {}
    fun openLibrary() {}
    override fun openSupport() {}
    fun openScanner(source: ScannerSearchSource) {}

    /**
     * Same signature as openProductWithBarcode further down; the barcode is ignored along with the
     * product id.
     */
    fun openProductByBarcode(
        productId: ProductId,
        barcode: Barcode,
    ) {
    }

    override fun openInfoPoint(infoPointCartId: String) {}
    override fun openStoreModeScreen(screenName: StoreModeScreenName) {}
    /**
     * location may be null. openStoreModeOnboardingSummary takes the same two types and is also a
     * no-op.
     */
    override fun openStoreModeOnboarding(
        enterSource: StoreModeOnboardingEnterSource,
        location: StoreLocation?,
    ) {
    }

    override fun openCustomerService() {}
    override fun openOrderHistory(type: OrderHistoryType) {}

    fun openProductFromSource(
        productId: ProductId,
        source: ProductSource,
    ) {
    }

    override fun openBasket() {}
    /**
     * Same parameter types as openCodeScanner below, while openScanner above takes only the
     * source, with no replace flag.
     */
    fun openScannerWithFlag(
        scannerSearchSource: ScannerSearchSource,
        shouldReplace: Boolean,
    ) {
    }

    /**
     * No prompt appears from this default. showPushNotificationPermission and
     * openPushNotificationPermission further down take the same source type and are empty too.
     */
    fun requestPushPermission(source: PushNotificationPermissionSource) {}

    fun openAbout() {}

    override fun openGallery(params: GalleryParams) {}

    fun openPromotions() {}

    override fun openOffers() {}

    fun openAvailableFunds(source: AvailableFundsSheetSource) {}
    override fun openCoupon(couponId: CouponId) {}

    /**
     * Same parameter type as openScope further down.
     */
    fun openInScope(parentScopeId: ScopeId) {}

    /**
     * The widest override here has seven parameters, three of them nullable and two Booleans. None
     * are read, so any combination, including null id, name and config, returns without effect.
     */
    override fun openDestination(
        destination: Destination,
        shouldReplace: Boolean,
        config: BannerAnalyticsConfig?,
        id: ProductCategoryId?,
        name: ProductCategoryName?,
        isFromMenu: Boolean,
        isExternal: Boolean,
    ) {
    }

    override fun openThirdPartyWeb(destination: ThirdPartyWebDestination) {}

    fun openReviews() {}
    fun openWallet() {}
    /**
     * openSelectProduct and openSelectProductFromSource match openBannerProduct and
     * openProductWithSource below by parameter types. The Boolean is named shouldReplace here and
     * isFromSlider there, and all four bodies are empty.
     */
    fun openSelectProduct(
        product: SelectProductParams,
        config: BannerAnalyticsConfig?,
        shouldReplace: Boolean,
    ) {
    }

    fun openSelectProductFromSource(
        product: SelectProductParams,
        source: ProductSource,
        shouldReplace: Boolean,
    ) {
    }

    fun openGifts() {}
    fun openGiftCards() {}
    fun openHome() {}
    override fun openNotifications() {}
    /**
     * navigateBack and closeScreen do nothing by default, so a screen that relies on them to leave
     * stays open until an implementer overrides them.
     */
    fun navigateBack() {}
    fun closeScreen() {}
    fun openUrlWithToken(token: String) {}
    fun openWebView(
        args: WebViewArgs,
        isFullscreen: Boolean,
    ) {
    }

    /**
     * url is nullable, and the empty body treats null and non-null values alike.
     */
    fun openExternalLink(url: String?) {}

    /**
     * Nothing is stored, so passing false has no effect on later search calls here. The flag
     * matters only in an implementer.
     */
    fun setSearchEnabled(enabled: Boolean) {}

    fun openInfoPopUp(infoPopUp: InfoPopUp) {}
    override fun openOnlineOrderDetails(screenParams: OnlineOrderDetailsParams) {}
    override fun openOnlineOrderByToken(orderToken: OnlineOrderToken) {}
    fun openPaymentCardDetails(cardType: String) {}

    /**
     * fragmentManager is never used, so nothing is added to it. openAvailableFunds above takes
     * only the source.
     */
    override fun showAvailableFunds(
        source: AvailableFundsSheetSource,
        fragmentManager: FragmentManager,
    ) {
    }

    fun openOrders() {}

    /**
     * Same five parameter types, in the same order, as the openSearch override further down. Only
     * limitedSearchAvailability is non-null.
     */
    fun openSearchResults(
        source: SearchSource?,
        scannerSource: ScannerSearchSource?,
        limitedSearchAvailability: LimitedSearchAvailability,
        store: Store?,
        data: HadoopSearchData?,
    ) {
    }

    override fun openInstantPurchase(
        cart: Cart,
        instantPurchaseMode: InstantPurchaseMode,
    ) {
    }

    /**
     * The four Booleans are positional and have no default values, so a caller must pass all four.
     * openSecuredWebViewFragment further down takes the same types in the same order.
     */
    fun openSecuredWeb(
        url: SecuredWebSiteUrl,
        title: Label,
        isFirst: Boolean,
        isSecond: Boolean,
        isThird: Boolean,
        isFourth: Boolean,
    ) {
    }

    /**
     * super is bound at compile time to AppNavigator's own showDeliveryMethods body, not to the
     * receiver's override. If an implementer overrides showDeliveryMethods but not this method,
     * calls here still run AppNavigator's version, while direct calls run the override.
     */
    fun showAvailableDeliveryMethods(
        params: AvailableDeliveryMethodParams,
        fragmentManager: FragmentManager,
    ): Unit = super.showDeliveryMethods(params, fragmentManager)

    override fun showStoreLocation(
        storeLocation: StoreLocation,
        fragmentManager: FragmentManager,
    ) {
    }

    /**
     * Works like showAvailableDeliveryMethods: the arguments go to AppNavigator's default
     * showLoyaltyAccount through super, bypassing any override of showLoyaltyAccount in the
     * implementing class.
     */
    fun showCompleteLoyaltyAccount(
        data: CompleteLoyaltyAccount,
        manager: FragmentManager,
    ): Unit = super.showLoyaltyAccount(data, manager)

    /**
     * data is nullable. The parameter types match openStoreProductReservation further down.
     */
    fun openSelectedProductInStore(
        selectedProductInStore: SelectedProductInStore,
        shouldReplace: Boolean,
        data: SearchHadoopEventData?,
    ) {
    }

    override fun showMessage(message: Message) {}

    override fun showItemQuantity(
        params: ItemQuantityParams,
        fragmentManager: FragmentManager,
    ) {
    }

    /**
     * The expression body = Unit behaves exactly like an empty block, so the flag is ignored.
     */
    fun setNavigationVisible(visible: Boolean): Unit = Unit

    /**
     * The caller builds the sheet, but this default never shows it.
     */
    override fun showBottomSheet(sheet: BottomSheetDialogFragment) {}

    /**
     * Overloads openLogin(source) above by parameter types. openLoginWithRequestCode takes the
     * same types.
     */
    override fun openLogin(intention: LoginIntention, requestCode: String) {}
    override fun openStoreList() {}
    override fun openSearch(source: SearchSource?, scannerSource: ScannerSearchSource?, limitedSearchAvailability: LimitedSearchAvailability, store: Store?, analyticsSearchData: HadoopSearchData?) {}
    /**
     * Unlike the openSelectedProduct member above, this one needs a non-null
     * BannerAnalyticsConfig. hideKeyboard has no counterpart in the other overloads.
     */
    override fun openProduct(product: SelectedProduct, bannerAnalyticsConfig: BannerAnalyticsConfig, isFromSlider: Boolean, hideKeyboard: Boolean) {}
    /**
     * For a SelectProductParams argument, the second argument picks the overload. A ProductSource
     * selects this one. A BannerAnalyticsConfig, or a literal null, selects the next one, since
     * null cannot match the non-null ProductSource.
     */
    override fun openProduct(product: SelectProductParams, source: ProductSource, isFromSlider: Boolean) {}
    override fun openProduct(product: SelectProductParams, bannerAnalyticsConfig: BannerAnalyticsConfig?, isFromSlider: Boolean) {}
    /**
     * Overloads the zero-argument openHome declared above. A call passing a Boolean lands here,
     * and both do nothing.
     */
    override fun openHome(clearBackStack: Boolean) {}
    override fun openOrderHistoryInMainActivity(orderHistoryType: OrderHistoryType, showSplitOrdersSheet: Boolean) {}
    override fun openAccountOrOffers(source: SubscriptionSource, clearBackStack: Boolean) {}
    override fun openAvailableFundsSheet(source: AvailableFundsSheetSource) {}
    override fun openProductWithBarcode(productId: ProductId, barcode: Barcode) {}
    override fun openProtectionProgram(withNewActivity: Boolean) {}
    override fun showInfoPopUp(infoPopUp: InfoPopUp) {}
    override fun openWebViewFragment(args: WebViewArgs, newActivity: Boolean) {}
    override fun openBestsellersCategory(enterSource: BestsellersEnterSource, categoryId: BestsellersCategoryId, artistId: BestsellersArtistId) {}
    override fun openSecuredWebViewFragment(url: SecuredWebSiteUrl, title: Label, enableDOM: Boolean, enableThirdPartyCookies: Boolean, suppressGdpr: Boolean, withNewActivity: Boolean) {}
    override fun openBestsellersLandingPage(enterSource: BestsellersEnterSource, showVoteSuccessSnackBarAtStart: Boolean) {}
    override fun openCheckoutResult() {}
    override fun openWelcome() {}
    override fun openFavourites() {}
    override fun openScope(parentScopeId: ScopeId) {}
    override fun openRefund(order: OnlineOrderId, totalPrice: Money, details: OnlineOrderRefundDetails) {}
    override fun openSubscriptionPurchase(source: SubscriptionSource, clearBackStack: Boolean) {}
    override fun openSubscriptionOffers(source: SubscriptionSource) {}
    /**
     * removeCurrentActivity is ignored, so this default finishes no activity.
     */
    override fun openCodeScanner(scannerSearchSource: ScannerSearchSource, removeCurrentActivity: Boolean) {}
    override fun openBrowser() {}
    override fun openOrderTracking() {}
    override fun openHelpCenter() {}
    override fun openMyAccount() {}
    override fun openLoyalty() {}
    override fun openVoucher() {}
    override fun openPaymentCard(cardType: String) {}
    override fun openProductInMainActivity(productId: ProductId, source: ProductSource) {}
    override fun openWebUrl(token: String) {}
    override fun openAboutUs() {}
    override fun openPrivacy() {}
    override fun openLanding() {}
    override fun openScannerSearch(source: ScannerSearchSource) {}
    override fun openReturnsLabel() {}
    override fun openContactWithUsForm(contactCategory: String?) {}
    override fun openAppError(appError: AppError, theme: VelvarenTheme, activity: Activity?) {}
    override fun openOnboarding() {}
    override fun openMainActivityFragment(params: MainActivityFragmentIntentParams) {}
    override fun openLoginWithIntention(intention: LoginIntention) {}
    /**
     * finishActivity and finish share one signature, and both drop the result, including null.
     */
    override fun finishActivity(fragmentResult: FragmentResult?) {}
    override fun finish(fragmentResult: FragmentResult?) {}
    override fun openShoppingListInMainActivity(shoppingListId: ShoppingListId, shoppingListName: ShoppingListName?, intention: LoginIntention?) {}
    override fun openEmailSettings() {}
    override fun openMerchantOrder(merchantOrderId: OnlineOrderId) {}
    override fun openStoreProductReservation(selectedProductInStore: SelectedProductInStore, isStoreReservationFlow: Boolean, searchOrigin: SearchHadoopEventData?) {}
    override fun openStoreModeOnboardingSummary(enterSource: StoreModeOnboardingEnterSource, storeLocation: StoreLocation?) {}
    override fun openPushNotificationPermission(source: PushNotificationPermissionSource) {}
    /**
     * Typed List<Store>, which is stricter than the List<*> taken by openStoreList above.
     */
    override fun showStoresList(stores: List<Store>, selectedStore: Store?) {}
    override fun openBenefitsZone(source: SubscriptionSource, setResetToStartOnBackClick: Boolean) {}
    override fun openProductWithSource(product: SelectProductParams, source: ProductSource, isFromSlider: Boolean) {}
    override fun openBannerProduct(product: SelectProductParams, bannerAnalyticsConfig: BannerAnalyticsConfig?, isFromSlider: Boolean) {}
    override fun showStoreModeSheet(storeLocation: StoreLocation, fragmentManager: FragmentManager) {}
    override fun openReviewsList() {}
    override fun openShortcutShoppingList(intention: LoginIntention?) {}
    override fun openAutomaticAccountRemoval(token: String) {}
    override fun openStoreProductScanner(source: ScannerSearchSource) {}
    override fun openMessages() {}
    override fun showPushNotificationPermission(source: PushNotificationPermissionSource) {}
    override fun openSubscriptionDashboard(source: SubscriptionSource, clearBackStack: Boolean) {}
    override fun openAvailableFundsDashboard() {}
    override fun openGdprPrivacySettings(source: PrivacySettingsSource) {}
    override fun openStoreModeExit(screenName: StoreModeScreenName) {}
    /**
     * Takes the same String parameter as openInfoPoint above. Both are empty, so the id is never
     * checked.
     */
    override fun openInfoPointCart(infoPointCartId: String) {}
}
