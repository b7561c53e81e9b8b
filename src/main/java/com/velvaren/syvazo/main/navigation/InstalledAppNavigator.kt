/*
 * Routes app navigation requests to concrete screens: a fragment, a bottom sheet, an activity
 * intent or a system action such as sending an email. Most routes call customize, whose lambda
 * turns the current NavigationParams into adjusted params for the openFragment or
 * openActivityFragment call chained after it. Those params decide whether the screen opens in the
 * current stack, in a new themed activity, or in MainActivity, StoreActivity, InfoPopUpActivity or
 * PanelActivity. Routes that need a signed-in user either check UserStateHolder and fall back to
 * login with a LoginIntention, or attach such an intention to the params. MainActivity routes go
 * through navigateWithLoginFlags, and the companion builders return the adjusted NavigationParams.
 */
package com.velvaren.syvazo.main.navigation

import com.velvaren.syvazo.changepassword.view.ChangePasswordFragment
import com.velvaren.syvazo.menu.settings.view.SettingsFragment
import com.velvaren.syvazo.benefits.view.SubscriptionBenefitsSheet
import com.velvaren.syvazo.browser.view.HomeFragment
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velvaren.syvazo.R
import com.velvaren.syvazo.authentication.login.model.LoginArgs
import com.velvaren.syvazo.authentication.login.view.LoginFragment
import com.velvaren.syvazo.availablefunds.dashboard.view.AvailableFundsDashboardFragment
import com.velvaren.syvazo.availablefunds.paymenttoken.view.AvailableFundsPaymentTokenArgs
import com.velvaren.syvazo.availablefunds.tutorial.view.AvailableFundsTutorialSheet
import com.velvaren.syvazo.availablefunds.paymenttoken.view.AvailableFundsPaymentTokenSheet
import com.velvaren.syvazo.cc.view.CCFormFragment
import com.velvaren.syvazo.cc.view.CCMapFragment
import com.velvaren.syvazo.cc.viewmodel.CCFormArgs
import com.velvaren.syvazo.cc.viewmodel.CCMapArgs
import com.velvaren.syvazo.changeaccountdata.view.ChangeAccountDataFragment
import com.velvaren.syvazo.chatbot.chatbot.view.ChatbotFragment
import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.common.error.business.view.BusinessErrorFragment
import com.velvaren.syvazo.common.error.business.viewmodel.BusinessErrorArgs
import com.velvaren.syvazo.common.error.maintenancebreak.view.MaintenanceBreakErrorFragment
import com.velvaren.syvazo.common.error.maintenancebreak.viewmodel.MaintenanceBreakErrorArgs
import com.velvaren.syvazo.common.error.networkconnection.view.NetworkConnectionErrorFragment
import com.velvaren.syvazo.common.error.networkconnection.viewmodel.NetworkConnectionErrorArgs
import com.velvaren.syvazo.common.error.unauthorizedlink.view.UnauthorizedLinkErrorFragment
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.model.ThemeRes
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.activity.AccountMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.HomeMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.InfoPopUpMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.MainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.MerchantReviewMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.OnlineOrderDetailsMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.OrderHistoryMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.ProductMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.ProductReviewMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.PurchaseCartBrowserMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.ReviewsListMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.SimplifiedProductMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.StoreModeCartBrowserStoreActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.StoreModeCodeScannerStoreActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.StoreModeOnboardingStoreActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.activity.UserShoppingListDetailsMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.args.CartBrowserArgs
import com.velvaren.syvazo.common.navigation.args.InfoPopUpArgs
import com.velvaren.syvazo.common.navigation.args.MerchantProductIdArgs
import com.velvaren.syvazo.common.navigation.args.OnlineOrderDetailsOrderIdArgs
import com.velvaren.syvazo.common.navigation.args.OnlineOrderDetailsTokenArgs
import com.velvaren.syvazo.common.navigation.args.OrderHistoryArgs
import com.velvaren.syvazo.common.navigation.args.ProductIdArgs
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentArgs
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentNavigationSource
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderProductViewEntity
import com.velvaren.syvazo.common.navigation.args.SelectedProductArgs
import com.velvaren.syvazo.common.navigation.args.SelectedProductBannerArgs
import com.velvaren.syvazo.common.navigation.args.SimplifiedProductArgs
import com.velvaren.syvazo.common.navigation.args.StoreModeOnboardingSummaryArgs
import com.velvaren.syvazo.common.navigation.params.EmailParams
import com.velvaren.syvazo.common.navigation.params.GalleryParams
import com.velvaren.syvazo.common.navigation.params.MainActivityFragmentIntentParams
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.common.navigation.params.NewActivityNavigationParams
import com.velvaren.syvazo.common.navigation.params.OnlineOrderDetailsParams
import com.velvaren.syvazo.common.navigation.params.SelectProductParams
import com.velvaren.syvazo.common.navigation.params.SelectedProductInStore
import com.velvaren.syvazo.common.navigation.params.SharedElement
import com.velvaren.syvazo.common.shortcuts.navigateToAccount
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.model.KeyboardRequest
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.theme.VelvarenTheme
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.couponcenter.activation.view.CouponActivationFragment
import com.velvaren.syvazo.couponcenter.details.view.CouponDetailsArgs
import com.velvaren.syvazo.couponcenter.details.view.CouponDetailsFragment
import com.velvaren.syvazo.couponcenter.mycoupons.view.MyCouponsFragment
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.authentication.login.AutomaticAccountRemovalLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AvailableFundsIntention
import com.velvaren.syvazo.domain.authentication.login.BottomSheetLoginIntention
import com.velvaren.syvazo.domain.authentication.login.ChatbotLoginIntention
import com.velvaren.syvazo.domain.authentication.login.CouponCenterIntention
import com.velvaren.syvazo.domain.authentication.login.HomeIntention
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.LoginSource
import com.velvaren.syvazo.domain.authentication.login.MerchantReviewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.OrderDetailsLoginIntention
import com.velvaren.syvazo.domain.authentication.login.OrderDetailsTokenLoginIntention
import com.velvaren.syvazo.domain.authentication.login.OrderHistoryLoginIntention
import com.velvaren.syvazo.domain.authentication.login.ProductReviewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.ReviewsListLoginIntention
import com.velvaren.syvazo.domain.authentication.login.SecuredWebViewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.SubscriptionBenefitsIntention
import com.velvaren.syvazo.domain.authentication.login.SubscriptionJoinLoginSource
import com.velvaren.syvazo.domain.authentication.login.ThirdPartyWebLoginIntention
import com.velvaren.syvazo.domain.authentication.login.StoreModeLoginIntention
import com.velvaren.syvazo.domain.authentication.login.SubscriptionLoginIntention
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsSheetSource
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistId
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategoryId
import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.destination.AvailableFundsSheetDestination
import com.velvaren.syvazo.domain.destination.CMSSource
import com.velvaren.syvazo.browser.view.code.ClientCodeSheet
import com.velvaren.syvazo.domain.destination.ClientCodeSheetDestination
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.ThirdPartyWebDestination
import com.velvaren.syvazo.domain.destination.toDestinationSource
import com.velvaren.syvazo.domain.empikanalytics.HadoopSearchData
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.BusinessError
import com.velvaren.syvazo.domain.error.MaintenanceBreakError
import com.velvaren.syvazo.domain.error.NetworkConnectionError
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
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.purchase.InstantPurchaseMode
import com.velvaren.syvazo.domain.purchase.StandardPurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.delivery.AvailableDeliveryMethodParams
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.ThirdPartyWebParams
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
import com.velvaren.syvazo.feature.account.benefits.view.BenefitsZoneFragment
import com.velvaren.syvazo.feature.filters.main.FiltersFragment
import com.velvaren.syvazo.feature.forceupdate.ForceUpdateFragment
import com.velvaren.syvazo.feature.gdpr.settings.GdprPrivacySettingsFragment
import com.velvaren.syvazo.feature.gdpr.settings.model.args.GdprPrivacySettingsArgs
import com.velvaren.syvazo.feature.onboarding.OnboardingFragment
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.itemquantity.view.ItemQuantityArgs
import com.velvaren.syvazo.itemquantity.view.ItemQuantitySheet
import com.velvaren.syvazo.main.view.InfoPopUpActivity
import com.velvaren.syvazo.main.view.MainActivity
import com.velvaren.syvazo.main.view.StoreActivity
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import com.velvaren.syvazo.feature.account.view.AccountFragment
import com.velvaren.syvazo.marketplace.protectionprogram.view.ProtectionProgramFragment
import com.velvaren.syvazo.menu.myaccount.remove.automatic.view.AutomaticAccountRemovalArgs
import com.velvaren.syvazo.menu.myaccount.remove.automatic.view.AutomaticAccountRemovalFragment
import com.velvaren.syvazo.menu.myaccount.remove.view.RemoveAccountFragment
import com.velvaren.syvazo.menu.store.SelectStoreNavigator
import com.velvaren.syvazo.messages.details.view.MessageDetailsArgs
import com.velvaren.syvazo.messages.details.view.MessageDetailsFragment
import com.velvaren.syvazo.messages.list.view.MessagesListFragment
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.order.common.refund.view.OnlineOrderRefundSheet
import com.velvaren.syvazo.order.common.refund.view.OnlineOrderRefundSheetArgs
import com.velvaren.syvazo.order.details.view.OnlineOrderDetailsFragment
import com.velvaren.syvazo.order.history.view.OrderHistoryFragment
import com.velvaren.syvazo.payment.giftcard.view.error.sheet.GiftCardCategoriesArgs
import com.velvaren.syvazo.payment.giftcard.view.error.sheet.GiftCardCategoriesInfoSheet
import com.velvaren.syvazo.permission.pushnotification.view.PushNotificationPermissionArgs
import com.velvaren.syvazo.permission.pushnotification.view.PushNotificationPermissionFragment
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.purchase.order.view.PurchaseOrderPaymentFragment
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.view.AvailableDeliveryMethodsArgs
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.view.AvailableDeliveryMethodsSheet
import com.velvaren.syvazo.reviews.list.ReviewsArgs
import com.velvaren.syvazo.reviews.list.ReviewsFragment
import com.velvaren.syvazo.scancode.view.ScanCodeArgs
import com.velvaren.syvazo.scancode.view.ScanCodeFragment
import com.velvaren.syvazo.search.product.entry.view.ProductSearchArgs
import com.velvaren.syvazo.search.product.entry.view.ProductSearchFragment
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsArgs
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsFragment
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsSource
import com.velvaren.syvazo.storemode.exit.view.StoreModeExitArgs
import com.velvaren.syvazo.storemode.exit.view.StoreModeExitFragment
import com.velvaren.syvazo.storemode.scanner.view.StoreProductScannerArgs
import com.velvaren.syvazo.storemode.scanner.view.StoreProductScannerFragment
import com.velvaren.syvazo.storeonboarding.tutorial.view.TutorialArgs
import com.velvaren.syvazo.storeonboarding.tutorial.view.TutorialFragment
import com.velvaren.syvazo.storeonboardingcommon.store_mode_sheet.view.StoreModeSheet
import com.velvaren.syvazo.storeonboardingcommon.store_mode_sheet.view.StoreModeSheetArgs
import com.velvaren.syvazo.storepurchase.browser.view.StoreCartBrowserFragment
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.subscriptionpurchase.first.navigation.UserStateHolderDispatcher
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.SubscriptionPremiumOfferArgs
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.SubscriptionPremiumOfferFragment
import com.velvaren.syvazo.subscriptionpurchase.personal.view.LoyaltyDetailsFormArgs
import com.velvaren.syvazo.subscriptionpurchase.personal.view.LoyaltyDetailsFormSheet
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalArgs
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalFragment
import com.velvaren.syvazo.ui.components.infoscreen.view.InfoScreenArgs
import com.velvaren.syvazo.ui.components.infoscreen.view.InfoScreenFragment
import com.velvaren.syvazo.ui.gallery.view.GalleryArgs
import com.velvaren.syvazo.ui.gallery.view.GalleryFragment
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsDeepLinkArgs
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsFragment
import com.velvaren.syvazo.voting.bestsellers.landingpage.LandingPageArgs
import com.velvaren.syvazo.voting.bestsellers.landingpage.LandingPageFragment
import com.velvaren.syvazo.webview.settings.ShouldEnableDomStorage
import com.velvaren.syvazo.securedweb.view.SecuredWebViewArgs
import com.velvaren.syvazo.securedweb.view.SecuredWebViewFragment
import com.velvaren.syvazo.webview.view.WebViewFragment
import com.velvaren.syvazo.welcome.whatsnew.view.WhatsNewFragment
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.security.cert.CertificateException

/**
 * Implements both CustomizableNavigator and AppNavigator; the unqualified customize, openFragment,
 * openActivityFragment, withParams, setFragmentResult and navigateBack calls below resolve to
 * inherited members. Every field is a val holding an injected collaborator, so the navigator keeps
 * no navigation state of its own between calls and each route works only from its arguments and
 * those collaborators.
 */
class InstalledAppNavigator : CustomizableNavigator, AppNavigator {
    /**
     * The same object the constructor hands to the superclass. It is kept here for showBottomSheet
     * and for every DestinationNavigator that openDestination builds.
     */
    private val panelActivityNavigator: PanelActivityNavigator
    /**
     * Decides per third-party destination whether the web view gets DOM storage. It is also handed
     * on to DestinationNavigator.
     */
    private val shouldEnableDomStorage: ShouldEnableDomStorage
    /**
     * Supplies the Context used to turn the secured web view title Label into a String, and the
     * Resources that hold the contact email address.
     */
    private val applicationContextWrapper: ApplicationContextWrapper
    private val appInfoProvider: AppInfoProvider
    /**
     * Receives the lambdas that open the benefits zone and the account screen. Whether and when
     * those lambdas run is decided there, not here.
     */
    private val userStateHolderDispatcher: UserStateHolderDispatcher
    private val errorAnalytics: ErrorAnalytics
    /**
     * Read afresh on every openGdprPrivacySettings call. When its settings or their data is null,
     * that route opens nothing.
     */
    private val gdprSettingsCache: GdprSettingsCache
    /**
     * Turns the fragmentIntent of MainActivityFragmentIntentParams into the Fragment that
     * openMainActivityFragment opens.
     */
    private val mainActivityFragmentIntentResolver: MainActivityFragmentIntentResolver
    /**
     * Its caches are invalidated at the start of openLanding and openHelpCenter, before either one
     * moves on.
     */
    private val networkCacheHolder: NetworkCacheHolder
    private val selectStoreNavigator: SelectStoreNavigator
    /**
     * Its store-mode check in openHelpCenter chooses between the store onboarding summary and the
     * home route.
     */
    private val storeStateHolder: StoreStateHolder
    /**
     * Handles system-level actions, here sending the contact email. It is also passed to
     * DestinationNavigator.
     */
    private val systemNavigator: SystemNavigator
    /**
     * Source of the sign-in, verification and session config checks that choose between opening a
     * screen and sending the user to login.
     */
    private val userStateHolder: UserStateHolder

    /**
     * The parameter names differ from the field names: dispatch, gdprStateHolder and user.
     * activityNavigator is both passed to the superclass and stored as panelActivityNavigator.
     */
    constructor(
        activityNavigator: PanelActivityNavigator,
        shouldEnableDomStorage: ShouldEnableDomStorage,
        appContextWrapper: ApplicationContextWrapper,
        appInfoProvider: AppInfoProvider,
        dispatch: UserStateHolderDispatcher,
        errorAnalytics: ErrorAnalytics,
        gdprStateHolder: GdprSettingsCache,
        mainActivityFragmentIntentResolver: MainActivityFragmentIntentResolver,
        networkCacheHolder: NetworkCacheHolder,
        selectStoreNavigator: SelectStoreNavigator,
        storeStateHolder: StoreStateHolder,
        systemNavigator: SystemNavigator,
        user: UserStateHolder
    ) : super(activityNavigator) {
        this.panelActivityNavigator = activityNavigator
        this.shouldEnableDomStorage = shouldEnableDomStorage
        this.applicationContextWrapper = appContextWrapper
        this.appInfoProvider = appInfoProvider
        this.userStateHolderDispatcher = dispatch
        this.errorAnalytics = errorAnalytics
        this.gdprSettingsCache = gdprStateHolder
        this.mainActivityFragmentIntentResolver = mainActivityFragmentIntentResolver
        this.networkCacheHolder = networkCacheHolder
        this.selectStoreNavigator = selectStoreNavigator
        this.storeStateHolder = storeStateHolder
        this.systemNavigator = systemNavigator
        this.userStateHolder = user
    }

    /**
     * Opens login only for a non-null intention; a null one is ignored. So callers that pass an
     * optional intention through, such as openShoppingList, open nothing at all for a signed-out
     * user who arrives without one.
     */
    fun navigateToLogin(nextStep: LoginIntention?) {
        if (nextStep != null) {
            openLoginWithRequestCode(nextStep)
        }
    }

    /**
     * Starts the given MainActivity fragment intent. Every call passes FLAG_ACTIVITY_CLEAR_TOP as
     * the activity flags. Each true Boolean adds one back-stack change, and a non-null
     * loginIntention is attached; applyNavigationFlags combines them. For example,
     * openCustomerService sets only clearBackStack, while openOnlineOrder sets only the login
     * intention and leaves all four Booleans false.
     */
    fun navigateWithLoginFlags(
        mainActivityFragmentIntent: MainActivityFragmentIntent,
        clearBackStack: Boolean = false,
        clearBackStackImmediate: Boolean = false,
        removeCurrentFragment: Boolean = false,
        removeCurrentFragmentIfSameClass: Boolean = false,
        loginIntention: LoginIntention? = null
    ) {
        customize {
            applyNavigationFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                clearBackStack,
                clearBackStackImmediate,
                removeCurrentFragment,
                removeCurrentFragmentIfSameClass,
                loginIntention,
                it
            )
        }.openActivityFragment(mainActivityFragmentIntent)
    }

    /**
     * Stays in the current activity unless newActivity is true. In that case applyOptionalResetAlt
     * adds a withNewActivity request.
     */
    override fun openWebViewFragment(args: WebViewArgs, newActivity: Boolean) {
        customize {
            applyOptionalResetAlt(newActivity, it)
        }.openFragment(WebViewFragment.create(args))
    }

    override fun openSecuredWebViewFragment(
        url: SecuredWebSiteUrl,
        title: Label,
        enableDOM: Boolean,
        enableThirdPartyCookies: Boolean,
        suppressGdpr: Boolean,
        withNewActivity: Boolean
    ) {
        // The login intention gets the title as a String resolved with the application context,
        // while SecuredWebViewArgs below keep the Label itself. The site URL goes into both
        // objects.
        val intention = SecuredWebViewLoginIntention(
            siteUrl = url,
            title = title.resolve(applicationContextWrapper.context),
        )

        val params = SecuredWebViewArgs(
            url = url,
            title = title,
            enableDOM = enableDOM,
            enableThirdPartyCookies = enableThirdPartyCookies,
            suppressGdpr = suppressGdpr
        )

        // applySecuredWebViewIntention attaches the intention first, then adds withNewActivity
        // only when withNewActivity is true. Without the flag, the secured page replaces nothing
        // and opens in the current stack.
        customize {
            applySecuredWebViewIntention(intention, withNewActivity, it)
        }.openFragment(SecuredWebViewFragment.newInstance(params))
    }

    override fun openThirdPartyWeb(destination: ThirdPartyWebDestination) {
        val intention = ThirdPartyWebLoginIntention(destination)
        // Third-party cookies are always on, and DOM storage follows shouldEnableDomStorage for
        // this destination. The destination title becomes a plain-string Label, and its eventId
        // travels in ThirdPartyWebParams.
        val params = WebViewArgs(
            webUrl = WebUrl.empty(),
            titleLabel = Label.fromString(destination.title),
            enableDOM = shouldEnableDomStorage.shouldEnable(destination),
            enableThirdPartyCookies = true,
            thirdPartyWebParams = ThirdPartyWebParams(destination.eventId)
        )
        // Only the login intention is added, so the page opens in the current activity.
        customize {
            it.withLoginIntention(intention)
        }.openFragment(WebViewFragment.create(params))
    }

    /**
     * Opens ForceUpdateFragment in a new activity.
     */
    override fun openNotifications() {
        customize {
            applyResetParamsIota(it)
        }.openFragment(ForceUpdateFragment.newInstance())
    }

    /**
     * Opens login with HomeIntention and the default request code.
     */
    override fun openLogin(source: LoginSource) {
        openLoginWithRequestCode(HomeIntention)
    }

    /**
     * Login always opens in a new activity, with the request code and intention carried together
     * in LoginArgs. The one-argument calls in this class use the requestCode default inherited
     * from the overridden declaration, because a Kotlin override cannot declare defaults of its
     * own.
     */
    override fun openLoginWithRequestCode(intention: LoginIntention, requestCode: String) {
        val params = LoginArgs(requestCode, intention)
        customize {
            it.withNewActivity()
        }.openFragment(LoginFragment.newInstance(params))
    }

    override fun openBestsellersLandingPage(enterSource: BestsellersEnterSource, showVoteSuccessSnackBarAtStart: Boolean) {
        // The landing page opens in a new activity styled with BestsellersTheme.
        // showVoteSuccessSnackBarAtStart goes straight into LandingPageArgs.
        customize {
            applyThemeAAlt(it)
        }.openFragment(
            LandingPageFragment.newInstance(
                LandingPageArgs(
                    source = enterSource,
                    showVoteSuccessSnackBarAtStart = showVoteSuccessSnackBarAtStart
                )
            )
        )
    }

    override fun openBenefitsZone(source: SubscriptionSource, setResetToStartOnBackClick: Boolean) {
        // The benefits zone opens only through the onLoyaltyAccount callback, with clearBackStack
        // fixed at false. What happens for a user without a loyalty account is left to the
        // dispatcher.
        userStateHolderDispatcher.navigateUnlessLoyaltyAccount(
            source = source,
            clearBackStack = false,
            onLoyaltyAccount = {
                openBenefitsZoneAction()
            }
        )
    }

    override fun showInfoPopUp(infoPopUp: InfoPopUp) {
        // Info pop-ups run in InfoPopUpActivity instead of MainActivity. applyInfoPopUpActivity
        // sets only the activity class and passes no intent flags.
        customize {
            applyInfoPopUpActivity(it)
        }.openActivityFragment(InfoPopUpMainActivityFragmentIntent(InfoPopUpArgs(infoPopUp)))
    }

    override fun openBestsellersCategory(
        enterSource: BestsellersEnterSource,
        categoryId: BestsellersCategoryId,
        artistId: BestsellersArtistId
    ) {
        // Artist details open in a new activity with BestsellersTheme, the same themed setup as
        // the landing page. The enter source and both ids go into the deep-link args.
        customize {
            applyThemeA(it)
        }.openFragment(
            BestsellersArtistDetailsFragment.newInstance(
                BestsellersArtistDetailsDeepLinkArgs(
                    source = enterSource,
                    categoryId = categoryId,
                    artistId = artistId
                )
            )
        )
    }

    override fun openLanding() {
        // Caches are cleared first. openCustomerService then restarts MainActivity on home with a
        // cleared back stack.
        networkCacheHolder.invalidateCaches()
        openCustomerService()
    }

    override fun openProductWithSource(
        product: SelectProductParams,
        source: ProductSource,
        isFromSlider: Boolean
    ) {
        // Stays in the current activity and adds a shared-element transition from the product's
        // view, with the keyboard hidden. source and isFromSlider feed SelectedProductArgs.
        customize {
            applySelectProductTransitionHideKeyboard(product, it)
        }.openFragment(
            ProductFragment.newInstance(
                SelectedProductArgs(
                    selectedProduct = product.selectedProduct,
                    source = source,
                    isFromSlider = isFromSlider
                )
            )
        )
    }

    override fun openBannerProduct(
        product: SelectProductParams,
        bannerAnalyticsConfig: BannerAnalyticsConfig?,
        isFromSlider: Boolean
    ) {
        // Uses the same transition as openProductWithSource, but the args carry the banner
        // analytics config, which may be null, instead of a ProductSource.
        customize {
            applySelectProductTransition(product, it)
        }.openFragment(
            ProductFragment.newInstance(
                SelectedProductBannerArgs(
                    selectedProduct = product.selectedProduct,
                    bannerAnalyticsConfig = bannerAnalyticsConfig,
                    isFromSlider = isFromSlider
                )
            )
        )
    }

    override fun openGallery(params: GalleryParams) {
        // The gallery opens in a new activity and animates from the tapped view only when
        // params.view is non-null. The images and the initial position go unchanged into
        // GalleryArgs.
        customize {
            applyGallerySharedElement(params, it)
        }.openFragment(
            GalleryFragment.newInstance(
                GalleryArgs(
                    images = params.items,
                    currentPosition = params.initialPosition
                )
            )
        )
    }

    override fun openHelpCenter() {
        // Invalidation runs before the store-mode check, so caches are cleared on both branches.
        networkCacheHolder.invalidateCaches()
        // Store mode takes priority. While it is active, the store onboarding summary opens in
        // StoreActivity and the home route is skipped entirely.
        if (storeStateHolder.isStoreModeActive()) {
            openStoreModeOnboardingSummary()
            return
        }

        openCustomerService()
    }

    fun openStoreModeOnboardingSummary() {
        // Reopens the store onboarding summary as an already finished onboarding, with no enter
        // source and no store location. openHelpCenter and the store mode home tabs both come
        // here.
        val params = StoreModeOnboardingSummaryArgs(
            enterSource = null,
            isBackToAlreadyFinishedOnboarding = true,
            storeLocation = null
        )
        customize {
            // StoreActivity starts with FLAG_ACTIVITY_CLEAR_TOP.
            applyStoreActivityClearTopUnlocked(it)
        }.openActivityFragment(StoreModeOnboardingStoreActivityFragmentIntent(params))
    }

    override fun showStoresList(stores: List<Store>, selectedStore: Store?) {
        // The store choice is delegated entirely; selectedStore may be null.
        selectStoreNavigator.openContextStoreChooser(stores, selectedStore)
    }

    override fun showLoyaltyAccount(data: CompleteLoyaltyAccount, manager: FragmentManager) {
        // This sheet, like the item quantity, store mode and delivery method sheets below, is
        // shown on the FragmentManager the caller passes. showBottomSheet instead hands the sheet
        // to panelActivityNavigator.
        val params = LoyaltyDetailsFormArgs(data)
        val sheet: BottomSheetDialogFragment = LoyaltyDetailsFormSheet.newInstance(params)
        sheet.show(manager, sheet.tag)
    }

    override fun showItemQuantity(params: ItemQuantityParams, fragmentManager: FragmentManager) {
        // ItemQuantityArgs.from converts the domain params into the sheet's args before the sheet
        // is built.
        val args = ItemQuantityArgs.from(params)
        val sheet = ItemQuantitySheet.newInstance(args)
        sheet.show(fragmentManager, sheet.tag)
    }

    override fun showStoreModeSheet(storeLocation: StoreLocation, fragmentManager: FragmentManager) {
        // The store location is the only input; it is wrapped in StoreModeSheetArgs.
        val args = StoreModeSheetArgs(storeLocation)
        val sheet = StoreModeSheet.newInstance(args)
        sheet.show(fragmentManager, sheet.tag)
    }

    override fun showBottomSheet(sheet: BottomSheetDialogFragment) {
        // The caller supplies no FragmentManager here; the sheet goes to panelActivityNavigator as
        // it is.
        panelActivityNavigator.showBottomSheet(sheet)
    }

    override fun showDeliveryMethods(
        params: AvailableDeliveryMethodParams,
        fragmentManager: FragmentManager
    ) {
        // AvailableDeliveryMethodsArgs.fromParams converts the domain params before the sheet is
        // built.
        val args = AvailableDeliveryMethodsArgs.fromParams(params)
        val sheet = AvailableDeliveryMethodsSheet.newInstance(args)
        sheet.show(fragmentManager, sheet.tag)
    }

    override fun openMainActivityFragment(params: MainActivityFragmentIntentParams) {
        // The resolver builds the fragment from params.fragmentIntent. It then opens with at most
        // one back-stack change, chosen by applyMainActivityFragmentParams.
        val targetFragment = mainActivityFragmentIntentResolver.createFragment(params.fragmentIntent)

        customize {
            applyMainActivityFragmentParams(params, it)
        }.openFragment(targetFragment)
    }

    override fun openOnlineOrderByToken(orderToken: OnlineOrderToken) {
        // Order details by token go through MainActivity with preview mode off. The login
        // intention carries the same token.
        navigateWithLoginFlags(
            mainActivityFragmentIntent = OnlineOrderDetailsMainActivityFragmentIntent(
                args = OnlineOrderDetailsTokenArgs(
                    orderToken = orderToken,
                    shouldEnablePreviewMode = false
                )
            ),
            loginIntention = OrderDetailsTokenLoginIntention(orderToken)
        )
    }

    override fun openOnlineOrder(orderId: OnlineOrderId) {
        // The same route as openOnlineOrderByToken, keyed by order id, with preview mode off and
        // an id-carrying login intention.
        navigateWithLoginFlags(
            mainActivityFragmentIntent = OnlineOrderDetailsMainActivityFragmentIntent(
                args = OnlineOrderDetailsOrderIdArgs(
                    orderId = orderId,
                    shouldEnablePreviewMode = false
                )
            ),
            loginIntention = OrderDetailsLoginIntention(orderId)
        )
    }

    override fun openOnlineOrderDetails(screenParams: OnlineOrderDetailsParams) {
        // Opens order details by id with the caller's preview setting. It uses a new LIGHT-themed
        // activity only when shouldOpenInNewActivity is true; otherwise it opens in the current
        // stack.
        customize {
            applyOnlineOrderDetailsTheme(screenParams, it)
        }.openFragment(
            OnlineOrderDetailsFragment.newInstance(
                OnlineOrderDetailsOrderIdArgs(
                    orderId = screenParams.orderId,
                    shouldEnablePreviewMode = screenParams.shouldEnablePreviewMode
                ))
        )
    }

    override fun openAvailableFundsSheet(source: AvailableFundsSheetSource) {
        val config = userStateHolder.sessionConfig
        // Without a session config the tutorial is shown instead of the payment token
        val wasCurrentUserVerified = config != null && !config.showAvailableFundsTutorial

        // Sign-in is checked first, so a signed-out user always reaches login with a bottom-sheet
        // intention for this source, whatever the session config holds. Example: a signed-in user
        // whose showAvailableFundsTutorial is false gets the payment token; if it is true, the
        // tutorial sheet comes through openRegistration.
        when {
            !userStateHolder.isSignedIn() -> {
                navigateToLogin(BottomSheetLoginIntention(AvailableFundsSheetDestination(source)))
            }
            wasCurrentUserVerified -> {
                showAvailableFundsPaymentToken(source)
            }
            else -> {
                openRegistration()
            }
        }
    }

    fun showAvailableFundsPaymentToken(source: AvailableFundsSheetSource) {
        // Shown through showBottomSheet, whereas showAvailableFunds shows the same sheet on a
        // FragmentManager given by the caller.
        val args = AvailableFundsPaymentTokenArgs(source = source)
        showBottomSheet(AvailableFundsPaymentTokenSheet.newInstance(args))
    }

    override fun openRegistration() {
        // Shows the available funds tutorial sheet, with no arguments.
        showBottomSheet(AvailableFundsTutorialSheet.newInstance())
    }

    override fun showAvailableFunds(
        source: AvailableFundsSheetSource,
        fragmentManager: FragmentManager
    ) {
        // Same sheet and args as showAvailableFundsPaymentToken, shown on the caller's
        // FragmentManager.
        val args = AvailableFundsPaymentTokenArgs(source = source)
        val sheet = AvailableFundsPaymentTokenSheet.newInstance(args)
        sheet.show(fragmentManager, sheet.tag)
    }

    override fun openMerchantOrder(merchantOrderId: OnlineOrderId) {
        // Merchant review opens in MainActivity with a login intention that carries the merchant
        // order id.
        navigateWithLoginFlags(
            mainActivityFragmentIntent = MerchantReviewMainActivityFragmentIntent(merchantOrderId),
            loginIntention = MerchantReviewLoginIntention(merchantOrderId)
        )
    }

    override fun openProductReviews(productId: ProductId) {
        // Opens CCMapFragment for the product in a new activity.
        customize {
            applyResetParams(it)
        }.openFragment(CCMapFragment.newInstance(CCMapArgs(productId = productId)))
    }

    override fun openProductDetails(productId: ProductId) {
        // Opens the product review screen in MainActivity, with a ProductReviewLoginIntention for
        // the same product.
        navigateWithLoginFlags(
            mainActivityFragmentIntent = ProductReviewMainActivityFragmentIntent(productId),
            loginIntention = ProductReviewLoginIntention(productId)
        )
    }

    override fun openReviewsList() {
        // Both the intent and the intention are singleton objects, so this route takes no
        // arguments.
        navigateWithLoginFlags(
            mainActivityFragmentIntent = ReviewsListMainActivityFragmentIntent,
            loginIntention = ReviewsListLoginIntention
        )
    }

    override fun openRefund(
        order: OnlineOrderId,
        totalPrice: Money,
        details: OnlineOrderRefundDetails
    ) {
        // The refund data passes unchanged to the sheet: order id, total price and refund details.
        val args = OnlineOrderRefundSheetArgs(
            orderId = order,
            totalPrice = totalPrice,
            refundDetails = details
        )
        showBottomSheet(OnlineOrderRefundSheet.newInstance(args))
    }

    override fun openStoreProductReservation(
        selectedProductInStore: SelectedProductInStore,
        isStoreReservationFlow: Boolean,
        searchOrigin: SearchHadoopEventData?
    ) {
        // Builds the reservation form from the product id, store and store price held in
        // selectedProductInStore; searchOrigin may be null. The form opens in the current stack
        // with no customization.
        val params = CCFormArgs(
            productId = selectedProductInStore.productId,
            chosenStore = selectedProductInStore.store,
            storePrice = selectedProductInStore.price,
            isStoreReservationFlow = isStoreReservationFlow,
            searchOrigin = searchOrigin
        )
        openFragment(CCFormFragment.newInstance(params))
    }

    override fun openShoppingListInMainActivity(
        shoppingListId: ShoppingListId,
        shoppingListName: ShoppingListName?,
        intention: LoginIntention?
    ) {

        // Unlike openShoppingList, this does no sign-in check. The intention is attached to the
        // MainActivity launch only when it is non-null.
        navigateWithLoginFlags(
            mainActivityFragmentIntent = UserShoppingListDetailsMainActivityFragmentIntent(
                id = shoppingListId,
                name = shoppingListName
            ),
            loginIntention = intention
        )
    }

    override fun openShoppingList(shoppingListId: ShoppingListId, intention: LoginIntention?, shoppingListName: ShoppingListName?) {
        val params = UserShoppingListDetailsArgs(
            shoppingListId = shoppingListId,
            shoppingListName = shoppingListName
        )
        val fragment = UserShoppingListDetailsFragment.newInstance(params)

        // The fragment is built before the check but opened only for a signed-in user. Otherwise
        // login opens with the caller's intention, or nothing opens at all when that intention is
        // null.
        if (userStateHolder.isSignedIn()) {
            openFragment(fragment)
        } else {
            navigateToLogin(intention)
        }
    }

    override fun openShortcutShoppingList(intention: LoginIntention?) {
        // The shortcut variant uses ShoppingListId.empty() with the SHORTCUT source and no name,
        // and handles sign-in the same way as openShoppingList.
        val params = UserShoppingListDetailsArgs(
            shoppingListId = ShoppingListId.empty(),
            source = UserShoppingListDetailsSource.SHORTCUT
        )
        val fragment = UserShoppingListDetailsFragment.newInstance(params)

        if (userStateHolder.isSignedIn()) {
            openFragment(fragment)
        } else {
            navigateToLogin(intention)
        }
    }

    override fun openAutomaticAccountRemoval(token: String) {
        val fragment = AutomaticAccountRemovalFragment.newInstance(AutomaticAccountRemovalArgs(token))

        // A signed-out user gets login with an intention that keeps the removal token.
        if (userStateHolder.isSignedIn()) {
            openFragment(fragment)
        } else {
            navigateToLogin(AutomaticAccountRemovalLoginIntention(token))
        }
    }

    override fun openDestination(
        destination: Destination,
        isQuickExitModeEnabled: Boolean,
        bannerAnalyticsConfig: BannerAnalyticsConfig?,
        categoryId: ProductCategoryId?,
        categoryName: ProductCategoryName?,
        removeLastFragment: Boolean,
        openInCurrentActivity: Boolean
    ) {
        // A fresh DestinationNavigator is built for each call, with this navigator as
        // appNavigator, so destination handling can route back into the methods here. The
        // quick-exit, analytics, category and activity choices apply only to this one navigation.
        val navigator = DestinationNavigator(
            activityNavigator = panelActivityNavigator,
            appNavigator = this,
            systemNavigator = systemNavigator,
            quickExitModeEnabled = isQuickExitModeEnabled,
            bannerAnalyticsConfig = bannerAnalyticsConfig,
            categoryId = categoryId,
            categoryName = categoryName,
            shouldEnableDomStorage = shouldEnableDomStorage,
            openInCurrentActivity = openInCurrentActivity
        )
        navigator.navigateTo(destination, removeLastFragment)
    }

    override fun finish(fragmentResult: FragmentResult?) {
        // A non-null result is handed to setFragmentResult; a null result navigates back instead.
        fragmentResult?.let(::setFragmentResult) ?: navigateBack()
    }

    override fun finishActivity(fragmentResult: FragmentResult?) {
        super.finishActivity(fragmentResult)
    }

    override fun openInfoScreen(infoScreenType: InfoScreenType, screenTitle: String) {
        // The info screen type and title go into its args, and the screen opens in the current
        // stack.
        val args = InfoScreenArgs(infoScreenType, screenTitle)
        openFragment(InfoScreenFragment.newInstance(args))
    }

    override fun openMerchantProduct(merchantProductId: MerchantProductId) {
        // The merchant product opens in MainActivity with clear-top and no login intention.
        val params = MerchantProductIdArgs(merchantProductId)
        navigateWithLoginFlags(ProductMainActivityFragmentIntent(params))
    }

    override fun openCodeScanner(
        scannerSearchSource: ScannerSearchSource,
        removeCurrentActivity: Boolean
    ) {
        // The scanner opens in a new activity with FullScreenTheme.
        customize {
            applyThemeBNoDark(removeCurrentActivity, it)
        }.openFragment(ScanCodeFragment.newInstance(ScanCodeArgs(scannerSearchSource = scannerSearchSource)))
    }

    override fun openStoreProductScanner(source: ScannerSearchSource) {
        // Only the thank-you source restarts StoreActivity with clear-top to host the scanner. Any
        // other source, including STORE from the store tabs, opens StoreProductScannerFragment in
        // the current stack.
        if (source == ScannerSearchSource.STORE_PURCHASE_THANK_YOU) {
            customize {
                applyStoreActivityClearTopAlt(it)
            }.openActivityFragment(StoreModeCodeScannerStoreActivityFragmentIntent(source))
            return
        }
        openFragment(StoreProductScannerFragment.newInstance(StoreProductScannerArgs(source)))
    }

    override fun openProductWithBarcode(productId: ProductId, barcode: Barcode) {
        // Barcode results open a simplified product screen in MainActivity, carrying both the
        // product id and the barcode.
        val params = SimplifiedProductArgs(
            productId = productId,
            barcode = barcode
        )
        navigateWithLoginFlags(SimplifiedProductMainActivityFragmentIntent(params))
    }

    override fun openProtectionProgram(withNewActivity: Boolean) {
        // The protection program opens in a new activity only when withNewActivity is true.
        customize {
            applyOptionalReset(withNewActivity, it)
        }.openFragment(ProtectionProgramFragment())
    }

    override fun openScope(parentScopeId: ScopeId) {
        // The scope id's raw value is passed to FiltersFragment, which opens in a new activity.
        customize {
            applyResetParamsKappa(it)
        }.openFragment(FiltersFragment.newInstance(parentScopeId.value))
    }

    override fun showMessage(message: Message) {
        // Opens the message details for the given message in the current stack.
        val params = MessageDetailsArgs(message = message)
        openFragment(MessageDetailsFragment.newInstance(params))
    }

    override fun openMessages() {
        openFragment(MessagesListFragment())
    }

    override fun openOrderHistory(type: OrderHistoryType) {
        val params = OrderHistoryArgs(orderHistoryType = type)
        // The history type is the only argument; showSplitOrdersSheet keeps its default here.
        openFragment(OrderHistoryFragment.newInstance(params))
    }

    override fun openOrderHistoryInMainActivity(
        orderHistoryType: OrderHistoryType,
        showSplitOrdersSheet: Boolean
    ) {
        // showSplitOrdersSheet goes into the args, while the login intention carries only the
        // history type.
        navigateWithLoginFlags(
            mainActivityFragmentIntent = OrderHistoryMainActivityFragmentIntent(
                args = OrderHistoryArgs(
                    orderHistoryType = orderHistoryType,
                    showSplitOrdersSheet = showSplitOrdersSheet
                )
            ),
            loginIntention = OrderHistoryLoginIntention(orderHistoryType)
        )
    }

    override fun showPushNotificationPermission(source: PushNotificationPermissionSource) {
        // The permission screen opens in a new activity with the DARK theme.
        customize {
            applyDarkThemeNoClear(it)
        }.openFragment(
            PushNotificationPermissionFragment.newInstance(PushNotificationPermissionArgs(source))
        )
    }

    override fun openFavourites() {
        // Opens UnauthorizedLinkErrorFragment in a new PanelActivity with clear-top and the LIGHT
        // theme.
        showFragmentInNewActivity(
            UnauthorizedLinkErrorFragment.newInstance(),
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP,
            themeRes = VelvarenTheme.LIGHT.themeRes
        )
    }

    override fun openContactWithUsForm(contactCategory: String?) {
        // A category becomes a bracketed prefix with a trailing space, and a null category becomes
        // an empty string: "Billing" gives "[Billing] ", null gives "". The prefix and the app
        // version name fill the contact_email_subject string resource.
        val title = contactCategory?.let { "[$it] " }.orEmpty()
        // The recipient address comes from the contact_email resource, not from the caller.
        val recipientEmail = applicationContextWrapper.resources.getString(R.string.contact_email)
        val params = EmailParams(
            recipient = Email(recipientEmail),
            subject = Label.of(
                R.string.contact_email_subject,
                title,
                appInfoProvider.versionName
            )
        )

        // The email is handed to systemNavigator instead of opening a screen.
        systemNavigator.sendEmail(params)
    }

    override fun openSubscriptionPurchase(source: SubscriptionSource, clearBackStack: Boolean) {
        // The dispatcher decides whether the account route runs. When it does, openAccountAction
        // opens AccountFragment through openOffers with a cleared back stack.
        userStateHolderDispatcher.navigateUnlessActiveSubscription(source, clearBackStack) {
            openAccountAction()
        }
    }

    private fun openAccountAction() {
        openOffers()
    }

    override fun openSubscriptionDashboard(source: SubscriptionSource, clearBackStack: Boolean) {
        // The offer fragment is chosen by verification state, with the DASHBOARD chooser source.
        // The params clear the back stack when clearBackStack is true, then add the
        // navigateToAccount shortcut for the source and remove a current fragment of the same
        // class.
        customize {
            applySubscriptionShortcut(clearBackStack, source, it)
        }.openFragment(resolveSubscriptionOfferFragment(SubscriptionOfferChooserSource.DASHBOARD, source))
    }

    override fun openSubscriptionRenewal(source: SubscriptionRenewalSource) {
        // Opens subscription renewal for the source in a new activity.
        customize {
            applyResetParamsLambda(it)
        }.openFragment(
            SubscriptionRenewalFragment.newInstance(SubscriptionRenewalArgs(source))
        )
    }

    override fun openOrderPayment(
        order: OnlineOrderDetails,
        navigationSource: PurchaseOrderPaymentNavigationSource
    ) {
        // The payment screen opens in a new activity. Delivery details and invoice come from the
        // first shipment only, so an order with no shipments makes first() throw
        // NoSuchElementException. isSubscriptionInCart is fixed at false.
        customize {
            applyResetParams(it)
        }.openFragment(
            PurchaseOrderPaymentFragment.newInstance(
                PurchaseOrderPaymentArgs(
                    orderId = order.orderSummary.orderId,
                    orderPrice = order.orderSummary.orderTotal,
                    orderType = order.orderType,
                    amountToPay = order.amountToPay,
                    orderSubmitDate = order.orderSummary.submissionDate,
                    productViewEntities = order.shipments.flatMap { shipment ->
                        shipment.products.map {
                            // Each product is wrapped, and shipments are flattened in order. Two
                            // shipments holding 2 and 1 products give 3 entities, with the first
                            // shipment's products first.
                            PurchaseOrderProductViewEntity(it)
                        }
                    },
                    onlineOrderShipmentDeliveryDetails = order.shipments.first().deliveryDetails,
                    onlineOrderShipmentInvoice = order.shipments.first().invoice,
                    isSubscriptionInCart = false,
                    navigationSource = navigationSource,
                )
            )
        )
    }

    override fun openBrowser() {
        // Opens OnboardingFragment in a new activity with FullScreenTheme.
        customize { params ->
            applyThemeBAlt(params)
        }.openFragment(OnboardingFragment.create())
    }

    override fun openCustomerService() {
        // Restarts MainActivity on home with clear-top and a cleared back stack. openLanding and
        // openHelpCenter outside store mode end here.
        navigateWithLoginFlags(mainActivityFragmentIntent = HomeMainActivityFragmentIntent, clearBackStack = true)
    }

    override fun openSelectedProduct(
        product: SelectedProduct,
        bannerAnalyticsConfig: BannerAnalyticsConfig?,
        isFromSlider: Boolean,
        hideKeyboard: Boolean
    ) {
        val params = SelectedProductBannerArgs(
            selectedProduct = product,
            bannerAnalyticsConfig = bannerAnalyticsConfig,
            isFromSlider = isFromSlider
        )
        // hideKeyboard only adds a keyboard-hide request through applyPopToRoot. Both branches
        // open the same product args in the current stack.
        if (hideKeyboard) {
            customize {
                applyPopToRoot(it)
            }.openFragment(ProductFragment.newInstance(params))
        } else {
            openFragment(ProductFragment.newInstance(params))
        }
    }

    override fun openProduct(productId: ProductId, hideKeyboard: Boolean) {
        // Product-by-id requests always report OtherProductSource as their analytics source.
        val source = OtherProductSource
        val params = ProductIdArgs(
            productId = productId,
            source = source
        )
        // As in openSelectedProduct, the flag only adds a keyboard-hide request, through
        // applyPopToRootAlt.
        if (hideKeyboard) {
            customize {
                applyPopToRootAlt(it)
            }.openFragment(ProductFragment.newInstance(params))
        } else {
            openFragment(ProductFragment.newInstance(params))
        }
    }

    override fun openCoupon(couponId: CouponId) {
        // Opens coupon details in a new activity.
        customize {
            applyResetParamsBeta(it)
        }.openFragment(CouponDetailsFragment.newInstance(CouponDetailsArgs(couponId)))
    }

    override fun openProductInMainActivity(productId: ProductId, source: ProductSource) {
        // Goes through MainActivity with clear-top, keeping the caller's source.
        val args = ProductIdArgs(productId, source)
        navigateWithLoginFlags(ProductMainActivityFragmentIntent(args))
    }

    override fun openCart() {
        // Opens TutorialFragment with instant pickup off, in a new activity.
        customize {
            applyResetParamsBeta(it)
        }.openFragment(TutorialFragment.newInstance(TutorialArgs(isInstantPickupEnabled = false)))
    }

    override fun openBasket() {
        // Opens WhatsNewFragment in the current stack.
        openFragment(WhatsNewFragment())
    }

    override fun openInstantPurchase(cart: Cart, instantPurchaseMode: InstantPurchaseMode) {
        // The cart and the instant purchase mode travel in CartBrowserArgs to the purchase cart
        // screen in MainActivity.
        val params = CartBrowserArgs(cart = cart, purchaseMode = instantPurchaseMode)
        navigateWithLoginFlags(PurchaseCartBrowserMainActivityFragmentIntent(params))
    }

    override fun openVoucher() {
        // Opens ChatbotFragment in a new activity, with ChatbotLoginIntention attached before the
        // new-activity request.
        customize {
            applyChatbotIntention(it)
        }.openFragment(ChatbotFragment())
    }

    override fun openCheckout() {
        // Opens ChangeAccountDataFragment in a new activity.
        customize {
            applyResetParamsEpsilon(it)
        }.openFragment(ChangeAccountDataFragment())
    }

    override fun openAvailableFundsDashboard() {
        // A signed-in user gets the dashboard in a new activity; anyone else gets login with
        // AvailableFundsIntention.
        if (userStateHolder.isSignedIn()) {
            customize {
                applyResetParamsBeta(it)
            }.openFragment(AvailableFundsDashboardFragment())
        } else {
            navigateToLogin(AvailableFundsIntention)
        }
    }

    override fun openMyAccount() {
        // Opens ChangePasswordFragment in a new activity.
        customize {
            applyResetParamsZeta(it)
        }.openFragment(ChangePasswordFragment())
    }

    override fun openEmailSettings() {
        // Opens RemoveAccountFragment in the current stack.
        openFragment(RemoveAccountFragment())
    }

    override fun openOffers() {
        // Opens AccountFragment with the back stack cleared. openSubscriptionPurchase reaches it
        // through openAccountAction.
        customize {
            applyClearTopAlt(it)
        }.openFragment(AccountFragment.newInstance())
    }

    override fun openPrivacy() {
        // The coupon list opens only when the user is signed in; otherwise login opens with
        // CouponCenterIntention.
        if (userStateHolder.isSignedIn()) {
            openFragment(MyCouponsFragment())
        } else {
            navigateToLogin(CouponCenterIntention)
        }
    }

    override fun openGdprPrivacySettings(source: PrivacySettingsSource) {
        // Settings are read from the cache at call time. With nothing cached, the call opens
        // nothing and reports nothing.
        val data = gdprSettingsCache.settings?.data
        if (data != null) {
            val params = GdprPrivacySettingsArgs(data, source)
            customize {
                applyResetParamsBeta(it)
            }.openFragment(GdprPrivacySettingsFragment.newInstance(params))
        }
    }

    override fun openLoyalty() {
        // Opens CouponActivationFragment in a new activity.
        customize {
            applyResetParamsTheta(it)
        }.openFragment(CouponActivationFragment())
    }

    override fun openSearch(
        source: SearchSource?,
        scannerSource: ScannerSearchSource?,
        limitedSearchAvailability: LimitedSearchAvailability,
        store: Store?,
        analyticsSearchData: HadoopSearchData?
    ) {
        // Every search input passes through unchanged. Source, scanner source, store and analytics
        // data may each be null.
        val args = ProductSearchArgs(
            searchSource = source,
            scannerSource = scannerSource,
            limitedSearchAvailability = limitedSearchAvailability,
            store = store,
            analytics = analyticsSearchData,
        )

        // The keyboard request is set first, then the two reset calls run on that result in the
        // order written.
        customize { decorator ->
            applySearchParams(decorator)
        }.openFragment(ProductSearchFragment.newInstance(args))
    }

    override fun openOrderTracking() {
        // Opens StoreCartBrowserFragment in the current stack.
        openFragment(StoreCartBrowserFragment())
    }

    override fun openStoreModeOnboarding(
        enterSource: StoreModeOnboardingEnterSource,
        storeLocation: StoreLocation?,
    ) {
        // Unlike openStoreModeOnboardingSummary, this passes the enter source and location and
        // marks the onboarding as not yet finished.
        val params = StoreModeOnboardingSummaryArgs(
            enterSource = enterSource,
            isBackToAlreadyFinishedOnboarding = false,
            storeLocation = storeLocation
        )
        // Attaches a StoreModeLoginIntention holding the same source and location. StoreActivity
        // starts without extra flags.
        customize {
            applyStoreModeOnboardingIntention(enterSource, storeLocation, it)
        }.openActivityFragment(StoreModeOnboardingStoreActivityFragmentIntent(params))
    }

    override fun openOnboarding() {
        // Starts the store cart browser intent in StoreActivity with clear-top. The CART_MAIN
        // store tab comes here.
        customize {
            applyStoreActivityClearTop(it)
        }.openActivityFragment(StoreModeCartBrowserStoreActivityFragmentIntent)
    }

    override fun openStoreModeExit(screenName: StoreModeScreenName) {
        // Opens the store mode exit screen for the given screen name in a new activity.
        customize {
            applyResetParamsEta(it)
        }.openFragment(StoreModeExitFragment.newInstance(StoreModeExitArgs(screenName)))
    }

    override fun openSettings() {
        // Opens the cart browser for standard purchase in the current stack.
        openFragment(CartBrowserFragment.newInstance(CartBrowserArgs(StandardPurchaseMode)))
    }

    override fun openInfoPointCart(infoPointCartId: String) {
        // The same screen with an info point cart id, which first drops a current fragment of the
        // same class.
        customize {
            applyRetainFlag(it)
        }.openFragment(CartBrowserFragment.newInstance(CartBrowserArgs(StandardPurchaseMode, infoPointCartId)))
    }

    override fun openAboutUs() {
        // The client code sheet appears only when the user is signed in; otherwise login carries a
        // bottom-sheet intention naming that sheet.
        if (userStateHolder.isSignedIn()) {
            showBottomSheet(ClientCodeSheet())
        } else {
            navigateToLogin(BottomSheetLoginIntention(ClientCodeSheetDestination))
        }
    }

    override fun openCategories() {
        // Opens SettingsFragment in the current stack.
        openFragment(SettingsFragment())
    }

    override fun openWelcome() {
        // Opens ReviewsFragment with default ReviewsArgs.
        openFragment(ReviewsFragment.newInstance(ReviewsArgs()))
    }

    override fun openProfile() {
        // Shows the subscription benefits sheet through showBottomSheet.
        showBottomSheet(SubscriptionBenefitsSheet.newInstance())
    }

    override fun openHome(clearBackStack: Boolean) {
        // customize runs on every call, but its clearing params are used only when clearBackStack
        // is true; otherwise HomeFragment joins the current stack.
        val navigator = customize {
            applyClearTop(it)
        }
        if (clearBackStack) {
            navigator.openFragment(HomeFragment())
        } else {
            openFragment(HomeFragment())
        }
    }

    override fun openAppError(appError: AppError, theme: VelvarenTheme, activity: Activity?) {
        // With no activity, the error opens in a new PanelActivity using the given theme; with
        // one, it opens as a fragment in the current stack. Certificate failures are logged on
        // both paths, here or inside showAppErrorFragment.
        if (activity == null) {
            logCertificateError(appError.error)
            showAppErrorSheet(appError, theme.themeRes)
        } else {
            showAppErrorFragment(appError)
        }
    }

    fun showAppErrorSheet(appError: AppError, themeRes: ThemeRes) {
        // Dispatches on the error subtype. An AppError matching none of the three opens nothing.
        when (appError) {
            is NetworkConnectionError -> showNetworkConnectionError(appError, themeRes)
            is MaintenanceBreakError -> showMaintenanceBreakError(appError, themeRes)
            is BusinessError -> showBusinessError(appError, themeRes)
        }
    }

    override fun openPaymentCard(cardType: String) {
        // The card type string goes straight into GiftCardCategoriesArgs for the info sheet.
        val params = GiftCardCategoriesArgs(cardType = cardType)
        showBottomSheet(GiftCardCategoriesInfoSheet.newInstance(params))
    }

    override fun openSubscriptionOfferChooser(
        subscriptionSource: SubscriptionSource,
        chooserSource: SubscriptionOfferChooserSource
    ) {
        // The choice depends on whether the current user is verified; see
        // resolveSubscriptionOfferFragment.
        val destination = resolveSubscriptionOfferFragment(chooserSource, subscriptionSource)

        // When the resolved fragment is AccountFragment, that instance is not used, and
        // MainActivity opens its account intent instead. Any other result, the premium offer,
        // opens in a new activity with FullScreenTheme.
        if (destination is AccountFragment) {
            navigateWithLoginFlags(mainActivityFragmentIntent = AccountMainActivityFragmentIntent)
        } else {
            customize {
                applyThemeB(it)
            }.openFragment(destination)
        }
    }

    override fun openSubscriptionJoinLogin(source: SubscriptionJoinLoginSource) {
        // The source contributes only its intentionType to the SubscriptionLoginIntention.
        openLoginWithRequestCode(SubscriptionLoginIntention(source.intentionType))
    }

    fun resolveSubscriptionOfferFragment(
        chooserSource: SubscriptionOfferChooserSource,
        subscriptionSource: SubscriptionSource
    ): Fragment {
        // An unverified user gets the premium offer built with both sources; a verified user gets
        // AccountFragment, which openSubscriptionOfferChooser checks by type.
        val destination = when {
            !userStateHolder.isCurrentUserVerified() -> {
                SubscriptionPremiumOfferFragment.newInstance(
                    SubscriptionPremiumOfferArgs(
                        chooserSource = chooserSource,
                        subscriptionSource = subscriptionSource
                    )
                )
            }
            else -> {
                AccountFragment.newInstance()
            }
        }
        return destination
    }

    private fun openBenefitsZoneAction() {
        // Runs only from the onLoyaltyAccount callback in openBenefitsZone.
        openFragment(BenefitsZoneFragment.newInstance())
    }

    override fun openSubscriptionOffers(source: SubscriptionSource) {
        // Opens the benefits zone with a SubscriptionBenefitsIntention for the source, without the
        // loyalty check that openBenefitsZone goes through.
        customize {
            applySubscriptionBenefitsIntention(source, it)
        }.openFragment(BenefitsZoneFragment.newInstance())
    }

    fun logCertificateError(error: Throwable?) {
        // Only a CertificateException reaches errorAnalytics; other errors and null are not
        // logged.
        if (error is CertificateException) {
            errorAnalytics.logError(error)
        }
    }

    fun showAppErrorFragment(appError: AppError) {
        logCertificateError(appError.error)
        // The same three subtypes as showAppErrorSheet, but each opens in the current stack with
        // default params and no theme.
        when (appError) {
            is NetworkConnectionError -> {
                val params = NetworkConnectionErrorArgs(appError)
                openFragment(NetworkConnectionErrorFragment.newInstance(params))
            }
            is MaintenanceBreakError -> {
                val params = MaintenanceBreakErrorArgs(appError)
                openFragment(MaintenanceBreakErrorFragment.newInstance(params))
            }
            is BusinessError -> {
                val params = BusinessErrorArgs(appError)
                openFragment(BusinessErrorFragment.newInstance(params))
            }
        }
    }

    fun showNetworkConnectionError(
        networkError: NetworkConnectionError,
        themeRes: ThemeRes
    ) {
        val params = NetworkConnectionErrorArgs(networkError)
        // FLAG_ACTIVITY_CLEAR_TOP lets an existing instance come forward and drops the activities
        // above it.
        showFragmentInNewActivity(
            fragment = NetworkConnectionErrorFragment.newInstance(params),
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP,
            themeRes = themeRes
        )
    }

    fun showMaintenanceBreakError(
        maintenanceBreakError: MaintenanceBreakError,
        themeRes: ThemeRes
    ) {
        val params = MaintenanceBreakErrorArgs(maintenanceBreakError)
        // The maintenance break clears the whole task and starts a new one, unlike the clear-top
        // used for network and business errors.
        showFragmentInNewActivity(
            fragment = MaintenanceBreakErrorFragment.newInstance(params),
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
            themeRes = themeRes
        )
    }

    fun showBusinessError(businessError: BusinessError, themeRes: ThemeRes) {
        // Business error args also take the theme, the only error args here that do.
        val params = BusinessErrorArgs(businessError, themeRes)
        showFragmentInNewActivity(
            fragment = BusinessErrorFragment.newInstance(params),
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP,
            themeRes = themeRes
        )
    }

    /**
     * Passes both the intention and the explicit request code to openLoginWithRequestCode.
     */
    override fun openLogin(intention: LoginIntention, requestCode: String) = openLoginWithRequestCode(intention, requestCode)

    /**
     * Passes only the intention, so the inherited default request code applies.
     */
    override fun openLoginWithIntention(intention: LoginIntention) = openLoginWithRequestCode(intention)

    /**
     * Forwards this overload, with its non-null banner config, to openSelectedProduct.
     */
    override fun openProduct(product: SelectedProduct, bannerAnalyticsConfig: BannerAnalyticsConfig, isFromSlider: Boolean, hideKeyboard: Boolean) =
        openSelectedProduct(product, bannerAnalyticsConfig, isFromSlider, hideKeyboard)

    override fun openProduct(product: SelectProductParams, source: ProductSource, isFromSlider: Boolean) =
        openProductWithSource(product, source, isFromSlider)

    override fun openProduct(product: SelectProductParams, bannerAnalyticsConfig: BannerAnalyticsConfig?, isFromSlider: Boolean) =
        openBannerProduct(product, bannerAnalyticsConfig, isFromSlider)

    /**
     * Forwards to the onboarding that keeps the enter source, not to the finished-summary route.
     */
    override fun openStoreModeOnboardingSummary(enterSource: StoreModeOnboardingEnterSource, storeLocation: StoreLocation?) =
        openStoreModeOnboarding(enterSource, storeLocation)

    /**
     * An alias for openSubscriptionPurchase, with the same dispatcher gate.
     */
    override fun openAccountOrOffers(source: SubscriptionSource, clearBackStack: Boolean) = openSubscriptionPurchase(source, clearBackStack)

    override fun openInfoPoint(infoPointCartId: String) = openInfoPointCart(infoPointCartId)

    /**
     * Forwards to openStoreProductScanner, which treats the thank-you source differently from
     * every other one.
     */
    override fun openScannerSearch(source: ScannerSearchSource) = openStoreProductScanner(source)

    override fun openPrivacySettings(source: PrivacySettingsSource) = openGdprPrivacySettings(source)

    override fun openPushNotificationPermission(source: PushNotificationPermissionSource) = showPushNotificationPermission(source)

    /** The route that the account's funds and the funds destination take: the available funds dashboard. */
    override fun openCheckoutResult() = openAvailableFundsDashboard()

    /** The route that the automatic account removal destination takes with its token: the removal screen. */
    override fun openWebUrl(token: String) = openAutomaticAccountRemoval(token)

    /** The route that the account's messages icon takes: the message list. */
    override fun openSupport() = openMessages()

    /**
     * The route that the back of the app recommendation, bestsellers vote reason and order return
     * form screens takes: the favourites, the user's shopping list in the main activity, as the
     * bottom bar's favourites open it.
     */
    override fun openWishlist() = openShoppingListInMainActivity()

    /**
     * The store mode screens that the store bar's tabs and the store mode start name, as
     * StoreBottomBarPreviousItemResolver pairs them with the tabs: the store's home is the
     * onboarding summary, then the store scanner and the store cart.
     */
    override fun openStoreModeScreen(screenName: StoreModeScreenName) = when (screenName) {
        // Both home variants reopen the finished onboarding summary, with no enter source and no
        // store location.
        StoreModeScreenName.HOME_WITH_STORE, StoreModeScreenName.HOME_WITHOUT_STORE -> openStoreModeOnboardingSummary()
        // STORE is not STORE_PURCHASE_THANK_YOU, so the scanner opens as a fragment in the current
        // stack instead of restarting StoreActivity.
        StoreModeScreenName.PRODUCT_SCANNER -> openStoreProductScanner(ScannerSearchSource.STORE)
        // openOnboarding opens the store cart in the store activity.
        StoreModeScreenName.CART_MAIN -> openOnboarding()
        else -> routeNotInBuild("openStoreModeScreen $screenName")
    }

    // Callers name these routes, and this navigator has no screen for them.

    override fun openReturnsLabel() = routeNotInBuild("openReturnsLabel")

    override fun openStoreList() = routeNotInBuild("openStoreList")

    override fun showStoreLocation(storeLocation: StoreLocation, fragmentManager: FragmentManager) = routeNotInBuild("showStoreLocation")

    /**
     * Builds params through withParams instead of customize, requesting a PanelActivity with the
     * given theme and intent flags, then opens the fragment there. openFavourites and the
     * activity-less error routes use it.
     */
    fun showFragmentInNewActivity(fragment: Fragment, flags: Int, themeRes: ThemeRes) {
        val navigationParams = NavigationParams(
            newActivityParams = NewActivityNavigationParams(
                activityClass = PanelActivity::class.java,
                themeRes = themeRes,
                flags = flags
            )
        )
        withParams(navigationParams).openFragment(fragment)
    }

    companion object {
        /**
         * Chains the options in a fixed order onto a MainActivity request: clear back stack, clear
         * immediately, remove current, remove if same class, then the login intention. Every true
         * option applies, unlike applyMainActivityFragmentParams. The first Int becomes the
         * activity's intent flags, so navigateWithLoginFlags gives FLAG_ACTIVITY_CLEAR_TOP.
         */
        fun applyNavigationFlags(
            startActivityAnimationId: Int,
            clearBackStack: Boolean,
            clearBackStackImmediate: Boolean,
            removeCurrentFragment: Boolean,
            removeCurrentFragmentIfSameClass: Boolean,
            loginIntention: LoginIntention?,
            navigationParams: NavigationParams
        ): NavigationParams {

            return navigationParams.withNewMainActivity(
                activityClass = MainActivity::class.java,
                flags = startActivityAnimationId,
            ).let { nav ->
                if (clearBackStack) nav.withClearBackStack() else nav
            }.let { nav ->
                if (clearBackStackImmediate) nav.withClearBackStackImmediate() else nav
            }.let { nav ->
                if (removeCurrentFragment) nav.withRemoveCurrentFragment() else nav
            }.let { nav ->
                if (removeCurrentFragmentIfSameClass) nav.withRemoveCurrentFragmentIfSameClass() else nav
            }.let { nav ->
                loginIntention?.let { intention -> nav.withLoginIntention(intention) } ?: nav
            }
        }

        fun applyGallerySharedElement(galleryParams: GalleryParams, decorator: NavigationParams): NavigationParams {
            // Requests a new activity. The shared element named gallery_transition is set only
            // when the view is non-null; a null view leaves sharedElement null.
            return decorator.withNewActivity().copy(
                sharedElement = galleryParams.view?.let { SharedElement(transitionName = "gallery_transition", sharedView = it) },
            )
        }

        fun applyClearTop(decorator: NavigationParams): NavigationParams {
            // Clears the back stack without asking for a new activity.
            return decorator.withClearBackStack()
        }

        fun applyInfoPopUpActivity(decorator: NavigationParams): NavigationParams {
            // Sets InfoPopUpActivity as the activity class and passes no intent flags.
            return decorator.withNewMainActivity(
                activityClass = InfoPopUpActivity::class.java
            )
        }

        fun applyResetParams(decorator: NavigationParams): NavigationParams {
            // A plain new-activity request with no theme or flags.
            return decorator.withNewActivity()
        }

        fun applyMainActivityFragmentParams(params: MainActivityFragmentIntentParams, decorator: NavigationParams): NavigationParams {
            // At most one option applies, taken in priority order, because each with call returns
            // non-null and ends the elvis chain. Example: with clearBackStack and
            // removeCurrentFragment both true, only the back stack is cleared; with all four
            // false, the decorator comes back unchanged.
            return (if (params.clearBackStack) decorator.withClearBackStack() else null)
                ?: (if (params.clearBackStackImmediate) decorator.withClearBackStackImmediate() else null)
                ?: (if (params.removeCurrentFragment) decorator.withRemoveCurrentFragment() else null)
                ?: (if (params.removeCurrentFragmentIfSameClass) decorator.withRemoveCurrentFragmentIfSameClass() else null)
                ?: decorator
        }

        fun applyOnlineOrderDetailsTheme(params: OnlineOrderDetailsParams, decorator: NavigationParams): NavigationParams {
            // A new activity is requested only when the params ask for it, and then with the LIGHT
            // theme.
            return if (params.shouldOpenInNewActivity) {
                decorator.withNewActivity(themeRes = VelvarenTheme.LIGHT.themeRes)
            } else {
                decorator
            }
        }

        fun applySelectProductTransition(params: SelectProductParams, decorator: NavigationParams): NavigationParams {
            // Stays in the current activity and sets the product shared element with a
            // keyboard-hide request. For shared-element transitions, the transition name has to
            // match the one on the receiving screen's view.
            return decorator.copy(
                sharedElement = SharedElement(
                    transitionName = "productTransition",
                    sharedView = params.view
                ),
                keyboardRequest = KeyboardRequest.HIDE
            )
        }

        fun applyPopToRoot(decorator: NavigationParams): NavigationParams {
            // Only hides the keyboard; there is no back-stack or activity change.
            return decorator.withHideKeyboard()
        }

        fun applySelectProductTransitionHideKeyboard(params: SelectProductParams, decorator: NavigationParams): NavigationParams {
            // Builds the same params as applySelectProductTransition: the productTransition shared
            // element from params.view plus a keyboard-hide request.
            return decorator.copy(
                sharedElement = SharedElement(
                    transitionName = "productTransition",
                    sharedView = params.view
                ),
                keyboardRequest = KeyboardRequest.HIDE
            )
        }

        fun applyPopToRootAlt(decorator: NavigationParams): NavigationParams {
            // Returns the same params as applyPopToRoot, a keyboard-hide request alone.
            return decorator.withHideKeyboard()
        }

        fun applyOptionalReset(shouldCreateNewActivity: Boolean, decorator: NavigationParams): NavigationParams {
            // Adds a new-activity request only when the flag is true.
            return if (shouldCreateNewActivity) decorator.withNewActivity() else decorator
        }

        fun applyDarkThemeNoClear(decorator: NavigationParams): NavigationParams {
            // A new activity with the DARK theme.
            return decorator.withNewActivity(
                themeRes = VelvarenTheme.DARK.themeRes
            )
        }

        fun applySearchParams(decorator: NavigationParams): NavigationParams {
            // Show the keyboard first, then apply the two reset calls to that result, in that
            // order.
            return decorator
                .withShowKeyboard()
                .resetExceptExpandToolbar()
                .resetExceptAnimation()
        }

        fun applySecuredWebViewIntention(
            intention: SecuredWebViewLoginIntention,
            shouldCreateNewActivity: Boolean,
            decorator: NavigationParams
        ): NavigationParams {
            // The intention is attached before the optional new-activity request.
            return decorator
                .withLoginIntention(intention)
                .let {
                    if (shouldCreateNewActivity) it.withNewActivity() else it
                }
        }

        fun applyStoreActivityClearTop(decorator: NavigationParams): NavigationParams {
            // Sets StoreActivity as the activity class with FLAG_ACTIVITY_CLEAR_TOP.
            return decorator.withNewMainActivity(
                activityClass = StoreActivity::class.java,
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }

        fun applyStoreModeOnboardingIntention(
            onboardingEnterSource: StoreModeOnboardingEnterSource,
            storeLocation: StoreLocation?,
            decorator: NavigationParams
        ): NavigationParams {
            // The intention carries the same enter source and store location as the onboarding
            // args.
            val intention = StoreModeLoginIntention(onboardingEnterSource, storeLocation)
            return decorator
                .withLoginIntention(intention)
                .withNewMainActivity(
                    activityClass = StoreActivity::class.java
                )
        }

        fun applyStoreActivityClearTopAlt(decorator: NavigationParams): NavigationParams {
            // Returns the same StoreActivity clear-top request as applyStoreActivityClearTop.
            return decorator.withNewMainActivity(
                activityClass = StoreActivity::class.java,
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }

        fun applyThemeB(decorator: NavigationParams): NavigationParams {
            // A new activity with FullScreenTheme.
            return decorator.withNewActivity(themeRes = ThemeRes(R.style.FullScreenTheme))
        }

        fun applySubscriptionShortcut(shouldCreateNewActivity: Boolean, subscriptionSource: SubscriptionSource, decorator: NavigationParams): NavigationParams {
            // The first argument, which openSubscriptionDashboard passes as clearBackStack, only
            // decides whether the back stack is cleared. The account shortcut and the same-class
            // removal are then applied on every call.
            return (if (shouldCreateNewActivity) decorator.withClearBackStack() else decorator)
                .navigateToAccount(subscriptionSource)
                .withRemoveCurrentFragmentIfSameClass()
        }

        fun applyOptionalResetAlt(shouldCreateNewActivity: Boolean, decorator: NavigationParams): NavigationParams {
            // Adds a new-activity request only when the flag is true, like applyOptionalReset.
            return if (shouldCreateNewActivity) decorator.withNewActivity() else decorator
        }

        fun applyThemeBAlt(decorator: NavigationParams): NavigationParams {
            // A new activity with FullScreenTheme, as in applyThemeB.
            return decorator.withNewActivity(themeRes = ThemeRes(R.style.FullScreenTheme))
        }

        fun applyThemeA(decorator: NavigationParams): NavigationParams {
            // A new activity with BestsellersTheme.
            return decorator.withNewActivity(themeRes = ThemeRes(R.style.BestsellersTheme))
        }

        fun applyThemeAAlt(decorator: NavigationParams): NavigationParams {
            // A new activity with BestsellersTheme, as in applyThemeA.
            return decorator.withNewActivity(themeRes = ThemeRes(R.style.BestsellersTheme))
        }

        fun applyRetainFlag(decorator: NavigationParams): NavigationParams {
            // Only removes a current fragment of the same class; the activity is kept.
            return decorator.withRemoveCurrentFragmentIfSameClass()
        }

        fun applyClearTopAlt(decorator: NavigationParams): NavigationParams {
            // Clears the back stack, as applyClearTop does.
            return decorator.withClearBackStack()
        }

        fun applyChatbotIntention(decorator: NavigationParams): NavigationParams {
            // Attaches ChatbotLoginIntention, then requests a new activity.
            return decorator
                .withLoginIntention(ChatbotLoginIntention)
                .withNewActivity()
        }

        fun applyResetParamsBeta(decorator: NavigationParams): NavigationParams {
            // A plain new-activity request, used by the coupon, tutorial, funds dashboard and
            // privacy settings routes.
            return decorator.withNewActivity()
        }

        fun applyResetParamsEpsilon(decorator: NavigationParams): NavigationParams {
            // A plain new-activity request, used by openCheckout.
            return decorator.withNewActivity()
        }

        fun applyResetParamsZeta(decorator: NavigationParams): NavigationParams {
            // A plain new-activity request, used by openMyAccount.
            return decorator.withNewActivity()
        }

        fun applyResetParamsEta(decorator: NavigationParams): NavigationParams {
            // A plain new-activity request, used by openStoreModeExit.
            return decorator.withNewActivity()
        }

        fun applyThemeBNoDark(isDarkSupportEnabled: Boolean, decorator: NavigationParams): NavigationParams {
            // A new activity with FullScreenTheme.
            return decorator.withNewActivity(
                themeRes = ThemeRes(R.style.FullScreenTheme)
            )
        }

        fun applyStoreActivityClearTopUnlocked(decorator: NavigationParams): NavigationParams {
            // The same StoreActivity clear-top request, used by openStoreModeOnboardingSummary.
            return decorator.withNewMainActivity(
                activityClass = StoreActivity::class.java,
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }

        fun applyResetParamsTheta(decorator: NavigationParams): NavigationParams {
            // A plain new-activity request, used by openLoyalty.
            return decorator.withNewActivity()
        }

        fun applyResetParamsIota(decorator: NavigationParams): NavigationParams {
            // A plain new-activity request, used by openNotifications.
            return decorator.withNewActivity()
        }

        fun applySubscriptionBenefitsIntention(source: SubscriptionSource, decorator: NavigationParams): NavigationParams {
            // Attaches only a SubscriptionBenefitsIntention for the source, so the screen stays in
            // the current activity.
            return decorator.withLoginIntention(SubscriptionBenefitsIntention(source))
        }

        fun applyResetParamsKappa(decorator: NavigationParams): NavigationParams {
            // A plain new-activity request, used by openScope.
            return decorator.withNewActivity()
        }

        fun applyResetParamsLambda(decorator: NavigationParams): NavigationParams {
            // A plain new-activity request, used by openSubscriptionRenewal.
            return decorator.withNewActivity()
        }
    }
}
