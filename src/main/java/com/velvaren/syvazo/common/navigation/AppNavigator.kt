/*
 * Declares the navigation contract through which callers open screens, web views, sheets and
 * dialogs, and finish the current screen, passing typed ids, params and analytics sources. Many
 * entry points differ only by flags such as clearBackStack, withNewActivity or
 * removeCurrentActivity, and the defaults declared here pick the value a bare call sends. Kotlin
 * does not let an override redeclare default values, so these defaults apply to every
 * implementation. Several methods take a FragmentManager from the caller, and two of those have
 * empty default bodies, so they do nothing unless an implementation overrides them.
 */
package com.velvaren.syvazo.common.navigation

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
import com.velvaren.syvazo.domain.product.analytics.OtherProductSource
import com.velvaren.syvazo.domain.product.analytics.ProductSource
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailability
import com.velvaren.syvazo.domain.productsearch.LimitedSearchUnavailable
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

interface AppNavigator {

    /**
     * A call with no argument passes OrderHistoryType.ONLINE_ORDERS.
     */
    fun openOrderHistory(type: OrderHistoryType = OrderHistoryType.ONLINE_ORDERS)

    fun openOrderHistoryInMainActivity(orderHistoryType: OrderHistoryType, showSplitOrdersSheet: Boolean = false)

    /**
     * clearBackStack defaults to false here and in openHome, openSubscriptionPurchase and
     * openSubscriptionDashboard, so callers must pass true to request it.
     */
    fun openAccountOrOffers(source: SubscriptionSource, clearBackStack: Boolean = false)

    fun openProfile()

    fun openOnlineOrderByToken(orderToken: OnlineOrderToken)

    fun openAvailableFundsSheet(source: AvailableFundsSheetSource)

    fun openProductWithBarcode(productId: ProductId, barcode: Barcode)

    fun openProtectionProgram(withNewActivity: Boolean = false)

    fun showInfoPopUp(infoPopUp: InfoPopUp)

    /**
     * Unlike the other activity flags in this interface, newActivity defaults to true, so a call
     * with only args requests a new activity.
     */
    fun openWebViewFragment(
        args: WebViewArgs,
        newActivity: Boolean = true,
    )

    fun openBestsellersCategory(
        enterSource: BestsellersEnterSource,
        categoryId: BestsellersCategoryId,
        artistId: BestsellersArtistId,
    )

    /**
     * All five boolean switches default to false, so a call with just url and title passes false
     * for DOM, third-party cookies, GDPR suppression and a new activity.
     */
    fun openSecuredWebViewFragment(
        url: SecuredWebSiteUrl,
        title: Label,
        enableDOM: Boolean = false,
        enableThirdPartyCookies: Boolean = false,
        suppressGdpr: Boolean = false,
        withNewActivity: Boolean = false,
    )

    fun openBestsellersLandingPage(
        enterSource: BestsellersEnterSource,
        showVoteSuccessSnackBarAtStart: Boolean = false,
    )

    fun openCheckoutResult()

    fun openWelcome()

    fun openHome(clearBackStack: Boolean = false)

    fun openInfoPoint(infoPointCartId: String)

    /**
     * Only destination is required; the analytics config, category id and category name default to
     * null, and every flag defaults to false.
     */
    fun openDestination(
        destination: Destination,
        isQuickExitModeEnabled: Boolean = false,
        bannerAnalyticsConfig: BannerAnalyticsConfig? = null,
        categoryId: ProductCategoryId? = null,
        categoryName: ProductCategoryName? = null,
        removeLastFragment: Boolean = false,
        openInCurrentActivity: Boolean = false,
    )

    fun openNotifications()

    fun openFavourites()

    fun openScope(parentScopeId: ScopeId)

    fun openInfoScreen(
        infoScreenType: InfoScreenType,
        screenTitle: String,
    )

    fun openOrderPayment(order: OnlineOrderDetails, navigationSource: PurchaseOrderPaymentNavigationSource)

    fun openRefund(
        order: OnlineOrderId,
        totalPrice: Money,
        details: OnlineOrderRefundDetails,
    )

    fun openCategories()

    fun openSubscriptionPurchase(source: SubscriptionSource, clearBackStack: Boolean = false)

    fun openSubscriptionOffers(source: SubscriptionSource)

    fun openSubscriptionRenewal(source: SubscriptionRenewalSource)

    /**
     * removeCurrentActivity defaults to false, so a call with only the source leaves that choice
     * unset.
     */
    fun openCodeScanner(scannerSearchSource: ScannerSearchSource, removeCurrentActivity: Boolean = false)

    fun openCart()

    fun openSettings()

    fun openCoupon(couponId: CouponId)

    fun openCheckout()

    fun openSubscriptionOfferChooser(
        subscriptionSource: SubscriptionSource,
        chooserSource: SubscriptionOfferChooserSource,
    )

    fun openOnlineOrder(orderId: OnlineOrderId)

    fun openOnlineOrderDetails(screenParams: OnlineOrderDetailsParams)

    fun openBrowser()

    fun openOrderTracking()

    /**
     * hideKeyboard defaults to false here but to true in the SelectedProduct overload, so two
     * calls that omit it send different values.
     */
    fun openProduct(productId: ProductId, hideKeyboard: Boolean = false)

    fun openCustomerService()

    fun openHelpCenter()

    fun openMyAccount()

    fun openOffers()

    fun openLoyalty()

    fun openVoucher()

    fun openPaymentCard(cardType: String)

    /**
     * Omitting source passes OtherProductSource.
     */
    fun openProductInMainActivity(productId: ProductId, source: ProductSource = OtherProductSource)

    fun openWebUrl(token: String)

    fun openThirdPartyWeb(destination: ThirdPartyWebDestination)

    fun openRegistration()

    fun openAboutUs()

    fun openPrivacy()

    fun openSupport()

    fun openLanding()

    fun openScannerSearch(source: ScannerSearchSource)

    /**
     * source is nullable but has no default, so every caller must pass it, null included;
     * limitedSearchAvailability defaults to LimitedSearchUnavailable and the remaining parameters
     * to null.
     */
    fun openSearch(
        source: SearchSource?,
        scannerSource: ScannerSearchSource? = null,
        limitedSearchAvailability: LimitedSearchAvailability = LimitedSearchUnavailable,
        store: Store? = null,
        analyticsSearchData: HadoopSearchData? = null,
    )

    fun openProductDetails(productId: ProductId)

    fun openWishlist()

    fun openReturnsLabel()

    fun openContactWithUsForm(contactCategory: String? = null)

    /**
     * theme defaults to the LIGHT theme and activity to null when not given.
     */
    fun openAppError(appError: AppError, theme: VelvarenTheme = VelvarenTheme.LIGHT, activity: Activity? = null)

    fun openOnboarding()

    fun openMainActivityFragment(params: MainActivityFragmentIntentParams)

    /**
     * openLogin is overloaded by parameter type: a LoginSource argument selects this one, a
     * LoginIntention selects the requestCode overload.
     */
    fun openLogin(source: LoginSource)

    fun openLoginWithIntention(intention: LoginIntention)

    /**
     * A call with only an intention resolves here and sends requestCode "DEFAULT", the same
     * default that openLoginWithRequestCode declares.
     */
    fun openLogin(intention: LoginIntention, requestCode: String = "DEFAULT")

    fun openSubscriptionJoinLogin(source: SubscriptionJoinLoginSource)

    fun openProductReviews(productId: ProductId)

    /**
     * fragmentResult defaults to null, here and in finish.
     */
    fun finishActivity(fragmentResult: FragmentResult? = null)

    fun finish(fragmentResult: FragmentResult? = null)

    /**
     * shoppingListId defaults to ShoppingListId.NONE, and intention comes before shoppingListName,
     * the reverse of openShoppingListInMainActivity; the two types differ, so a positional call
     * written for one order does not compile against the other.
     */
    fun openShoppingList(
        shoppingListId: ShoppingListId = ShoppingListId.NONE,
        intention: LoginIntention? = null,
        shoppingListName: ShoppingListName? = null,
    )

    fun openStoreModeScreen(screenName: StoreModeScreenName)

    fun openShoppingListInMainActivity(
        shoppingListId: ShoppingListId = ShoppingListId.NONE,
        shoppingListName: ShoppingListName? = null,
        intention: LoginIntention? = null,
    )

    /**
     * Unlike the SelectProductParams overloads, bannerAnalyticsConfig is non-null here and
     * isFromSlider has no default.
     */
    fun openProduct(product: SelectedProduct, bannerAnalyticsConfig: BannerAnalyticsConfig, isFromSlider: Boolean, hideKeyboard: Boolean = true)

    /**
     * Passing a ProductSource as the second argument selects this overload; a call
     * openProduct(params) with one argument cannot, because source has no default, and resolves to
     * the bannerAnalyticsConfig overload instead.
     */
    fun openProduct(product: SelectProductParams, source: ProductSource, isFromSlider: Boolean = false)

    fun openEmailSettings()

    fun openPrivacySettings(source: PrivacySettingsSource)

    fun openMerchantProduct(merchantProductId: MerchantProductId)

    fun openMerchantOrder(merchantOrderId: OnlineOrderId)

    /**
     * Takes an already built sheet fragment rather than params describing one.
     */
    fun showBottomSheet(sheet: BottomSheetDialogFragment)

    fun openStoreList()

    fun openInstantPurchase(cart: Cart, instantPurchaseMode: InstantPurchaseMode)

    /**
     * searchOrigin is nullable but has no default, so callers pass it explicitly, null included.
     */
    fun openStoreProductReservation(
        selectedProductInStore: SelectedProductInStore,
        isStoreReservationFlow: Boolean,
        searchOrigin: SearchHadoopEventData?,
    )

    /**
     * storeLocation defaults to null, as in openStoreModeOnboarding.
     */
    fun openStoreModeOnboardingSummary(enterSource: StoreModeOnboardingEnterSource, storeLocation: StoreLocation? = null)

    fun openPushNotificationPermission(source: PushNotificationPermissionSource)

    fun openGallery(params: GalleryParams)

    fun showMessage(message: Message)

    fun showStoresList(stores: List<Store>, selectedStore: Store?)

    fun showStoreLocation(storeLocation: StoreLocation, fragmentManager: FragmentManager)

    fun showAvailableFunds(source: AvailableFundsSheetSource, fragmentManager: FragmentManager)

    /**
     * The empty default body makes this a no-op for any implementation that does not override it.
     */
    fun showLoyaltyAccount(data: CompleteLoyaltyAccount, manager: FragmentManager) {}

    /**
     * With both trailing parameters omitted, openProduct(params) lands here and sends a null
     * config and isFromSlider false.
     */
    fun openProduct(product: SelectProductParams, bannerAnalyticsConfig: BannerAnalyticsConfig? = null, isFromSlider: Boolean = false)

    /**
     * Like showLoyaltyAccount, this has an empty default body and does nothing unless overridden.
     */
    fun showDeliveryMethods(params: AvailableDeliveryMethodParams, fragmentManager: FragmentManager) {}

    fun showItemQuantity(params: ItemQuantityParams, fragmentManager: FragmentManager)

    /**
     * setResetToStartOnBackClick defaults to false.
     */
    fun openBenefitsZone(source: SubscriptionSource, setResetToStartOnBackClick: Boolean = false)

    /**
     * A one-argument call sends requestCode "DEFAULT", the code that the login screen answers with
     * no result of its own.
     */
    fun openLoginWithRequestCode(intention: LoginIntention, requestCode: String = "DEFAULT")

    /**
     * Same parameters and defaults as the openProduct overload taking SelectProductParams and
     * ProductSource, under its own name, so a call never depends on overload resolution.
     */
    fun openProductWithSource(product: SelectProductParams, source: ProductSource, isFromSlider: Boolean = false)

    /**
     * Same parameters and defaults as the openProduct overload taking SelectProductParams and a
     * nullable BannerAnalyticsConfig, under its own name.
     */
    fun openBannerProduct(product: SelectProductParams, bannerAnalyticsConfig: BannerAnalyticsConfig? = null, isFromSlider: Boolean = false)

    /**
     * Mirrors the SelectedProduct openProduct overload, including hideKeyboard defaulting to true,
     * except that bannerAnalyticsConfig here accepts null.
     */
    fun openSelectedProduct(
        product: SelectedProduct,
        bannerAnalyticsConfig: BannerAnalyticsConfig?,
        isFromSlider: Boolean,
        hideKeyboard: Boolean = true,
    )

    fun showStoreModeSheet(storeLocation: StoreLocation, fragmentManager: FragmentManager)

    fun openReviewsList()

    fun openShortcutShoppingList(intention: LoginIntention? = null)

    fun openAutomaticAccountRemoval(token: String)

    fun openStoreProductScanner(source: ScannerSearchSource)

    fun openMessages()

    fun showPushNotificationPermission(source: PushNotificationPermissionSource)

    fun openSubscriptionDashboard(source: SubscriptionSource, clearBackStack: Boolean = false)

    fun openBasket()

    fun openAvailableFundsDashboard()

    fun openGdprPrivacySettings(source: PrivacySettingsSource)

    /**
     * enterSource is required, while storeLocation may be omitted and then passes null.
     */
    fun openStoreModeOnboarding(enterSource: StoreModeOnboardingEnterSource, storeLocation: StoreLocation? = null)

    fun openStoreModeExit(screenName: StoreModeScreenName)

    fun openInfoPointCart(infoPointCartId: String)
}
