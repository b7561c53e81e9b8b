/*
 * Sets up the Android process: Koin dependency injection is started with a long module list, and
 * then, unless AppLoadingInterceptor asks to stop, activity callbacks, process-lifecycle observers
 * and a fixed series of startup tasks are wired up. Every service field is a Koin `by inject()`
 * delegate, which resolves lazily from the global Koin context on first read. That is why the
 * fields can be declared before Koin exists, but none may be read before initKoin has run.
 * loadKoinModules is open so a subclass can supply a different module set. A nested Timber tree
 * formats log tags with line and method.
 */
package com.velvaren.syvazo

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.velvaren.syvazo.android.platform.network.signature.AndroidNetworkSignatureModule
import com.velvaren.syvazo.androidplatformanalytics.AndroidPlatformAnalyticsModule
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceModule
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.benefits.SubscriptionBenefitsModule
import com.velvaren.syvazo.browser.BrowserModule
import com.velvaren.syvazo.browser.usecase.SaveFreshInstallAfterShire
import com.velvaren.syvazo.cartstate.CartStateModule
import com.velvaren.syvazo.changeaccountdata.ChangeAccountDataModule
import ai.priledex.Priledex
import com.velvaren.syvazo.chatbot.ChatbotModule
import com.velvaren.syvazo.clarity.ClarityModule
import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.common.CommonModule
import com.velvaren.syvazo.common.extension.isDarkModeEnabled
import com.velvaren.syvazo.di.ForceUpdateModule
import com.velvaren.syvazo.di.MSiteModule
import com.velvaren.syvazo.di.OnboardingModule
import com.velvaren.syvazo.di.ScopeModule
import com.velvaren.syvazo.di.SearchModule
import com.velvaren.syvazo.encrypted.EncryptedModule
import com.velvaren.syvazo.entry.model.AppStartCounterManager
import com.velvaren.syvazo.feature.account.AccountModule
import com.velvaren.syvazo.feature.gdpr.GdprModule
import com.velvaren.syvazo.feature.popover.PopoverModule
import com.velvaren.syvazo.feature.tooltip.TooltipModule
import com.velvaren.syvazo.forceupdate.ForceUpdateActivityCallbacks
import com.velvaren.syvazo.gpasses.GPassesModule
import com.velvaren.syvazo.infobanner.InfoBannerModule
import com.velvaren.syvazo.location.model.ApplicationPermissionChecker
import com.velvaren.syvazo.menu.MenuModule
import com.velvaren.syvazo.observer.AppInForegroundOrBackgroundObserver
import com.velvaren.syvazo.observer.NotificationAppProcessObserver
import com.velvaren.syvazo.observer.appdestroy.AppCreateObserverImpl
import com.velvaren.syvazo.order.OrderModule
import com.velvaren.syvazo.order.common.OrderCommonModule
import com.velvaren.syvazo.payment.PaymentModule
import com.velvaren.syvazo.payment.installment.PaymentInstallmentModule
import com.velvaren.syvazo.permission.PermissionModule
import com.velvaren.syvazo.permission.pushnotification.manager.PushPermissionManager
import com.velvaren.syvazo.platformanalytics.AppInstallIdAnalytics
import com.velvaren.syvazo.platformanalytics.DarkModeAnalytics
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.velvaren.syvazo.product.ProductModule
import com.velvaren.syvazo.purchase.PurchaseModule
import com.velvaren.syvazo.remoteconfig.RemoteConfigModule
import com.velvaren.syvazo.startup.gdpr.InitializeConsentSettings
import com.velvaren.syvazo.storestate.StoreStateChanger
import com.velvaren.syvazo.subscriptioncommon.SubscriptionCommonModule
import com.velvaren.syvazo.subscriptionpurchase.SubscriptionPurchaseModule
import com.velvaren.syvazo.ixlera.IxleraModule
import com.velvaren.syvazo.synerisemessaging.PanelActivityLifecycleManager
import com.velvaren.syvazo.synerisemessaging.IxleraMessagingModule
import com.velvaren.syvazo.telephony.TelephonyModule
import com.velvaren.syvazo.ui.compose.UiComposeModule
import com.velvaren.syvazo.user.UserModule
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.variants.SubscriptionVariantsModule
import com.velvaren.syvazo.webview.WebViewModule
import com.velvaren.syvazo.welcome.whatsnew.WhatsNewModule
import com.velvaren.syvazo.workmanager.HadoopWorkManagerCleanUp
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.ksp.generated.module
import timber.log.Timber

/**
 * Open so that a subclass can override loadKoinModules while keeping the same onCreate startup
 * sequence.
 */
open class VelvarenApplication : Application(), LifecycleObserver {

    /**
     * The injected fields below are lazy Koin delegates, so declaring them costs nothing; each one
     * is looked up in the container the first time onCreate reads it. Reading one before startKoin
     * has run fails, because no global Koin context exists yet.
     */
    val initializeConsentSettings: InitializeConsentSettings by inject()
    /**
     * Private, unlike its neighbours; it is only read in onCreate to report the login state once
     * per process start.
     */
    private val userStateHolder by inject<UserStateHolder>()
    val appStartCounterManager by inject<AppStartCounterManager>()
    val storeStateChanger: StoreStateChanger by inject()
    val notificationAppProcessObserver: NotificationAppProcessObserver by inject()
    val appInForegroundOrBackgroundObserver: AppInForegroundOrBackgroundObserver by inject()
    val appCreateObserver: AppCreateObserverImpl by inject()
    val storeModeNearbyNotifier: StoreModeNearbyNotifier by inject()
    val applicationPermissionChecker: ApplicationPermissionChecker by inject()
    val permissionAnalytics: PermissionAnalytics by inject()
    val pushPermissionManager: PushPermissionManager by inject()
    val darkModeAnalytics: DarkModeAnalytics by inject()
    val appInstallIdAnalytics: AppInstallIdAnalytics by inject()
    val appInfoProvider: AppInfoProvider by inject()
    val velvarenDispatcher: VelvarenDispatcher by inject()
    val panelActivityLifecycleManager: PanelActivityLifecycleManager by inject()
    /**
     * Passed to registerActivityLifecycleCallbacks below, so the injected type must be an
     * Application.ActivityLifecycleCallbacks.
     */
    internal val forceUpdateActivityCallbacks: ForceUpdateActivityCallbacks by inject()
    val hadoopWorkManagerCleanUp: HadoopWorkManagerCleanUp by inject()
    val saveFreshInstallAfterShire: SaveFreshInstallAfterShire by inject()

    /**
     * Koin is started before super.onCreate and before the interceptor check, so the container
     * exists even when the rest of startup is skipped. Application.onCreate runs once per process,
     * which matters because startKoin throws if a global Koin context is already started.
     */
    override fun onCreate() {
        initKoin()
        super.onCreate()
        // When the interceptor answers true, everything below is skipped: no activity callbacks,
        // no process observers and no startup tasks run, although Koin stays started and the
        // process keeps running.
        if (AppLoadingInterceptor.shouldInterceptRequest(this)) {
            Timber.i("Got interceptor request to stop loading the app. Returning.")
            return
        }
        // Activity-level callbacks are registered here, before any activity of this process is
        // created, so they see every activity from the first one.
        // The chat SDK asks to be initialised here; the chatbot screen configures it later.
        Priledex.initialize(this)
        panelActivityLifecycleManager.register()
        registerActivityLifecycleCallbacks(forceUpdateActivityCallbacks)
        // The manager receives the Application itself so it can hook into activity lifecycle
        // events on its own, alongside the two registrations just above.
        pushPermissionManager.registerLifecycleCallbacks(application = this)
        userStateHolder.reportLoginState()
        // Sends the current GPS permission state as a boolean on every process start that gets
        // past the interceptor, not only when the permission changes.
        permissionAnalytics.trackPermissionGranted(applicationPermissionChecker.hasGpsPermission())

        // The three observers are added to the process-wide lifecycle, which moves to started and
        // resumed when the first activity is shown and back when the last one goes away.
        // LifecycleRegistry brings a newly added observer up to the current state, so events
        // already dispatched before this point are replayed to each observer as it is added.
        // addObserver must run on the main thread, which holds here because Application.onCreate
        // is called on it.
        listOf<DefaultLifecycleObserver>(
            appInForegroundOrBackgroundObserver,
            notificationAppProcessObserver,
            appCreateObserver,
        ).forEach { observer ->
            ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        }

        // From here the startup tasks run one after another on the main thread, in this order;
        // each call reads its injected field for the first time, which is when Koin creates that
        // instance.
        storeStateChanger.start()
        // The application is passed in so the notifier can attach its own process-level observer.
        storeModeNearbyNotifier.startProcessObserver(this)
        // Runs once per process creation that passes the interceptor, so the recorded count tracks
        // process starts rather than activity launches or returns from the background.
        appStartCounterManager.recordAppStart()
        // isDarkModeEnabled is an extension evaluated on this Application's context, so it
        // reflects the UI mode at process start, not later theme switches.
        darkModeAnalytics.trackDarkMode(isDarkModeEnabled())
        // The install id is read synchronously from appInfoProvider and handed straight to
        // analytics.
        appInstallIdAnalytics.onInstallIdReceived(appInfoProvider.getInstallId())
        velvarenDispatcher.initialize()
        // Starts observing remote configuration for consent settings; consent handling is
        // therefore driven by remote config updates rather than set once here.
        initializeConsentSettings.observeRemoteConfig()
        // Cancels the cleanup work on every process start that gets this far, so it cannot stay
        // scheduled across a normal launch.
        hadoopWorkManagerCleanUp.cancelCleanUp()
        // Last in the sequence, so it runs after Koin, the observers and the other startup tasks
        // are in place.
        saveFreshInstallAfterShire.execute()
    }

    /**
     * Creates the global Koin context bound to this Application; android-aware Koin definitions
     * obtain their Context from the androidContext call.
     */
    fun initKoin() {
        startKoin {
            androidContext(this@VelvarenApplication)
            // Inside the startKoin block, this is the KoinApplication being built; it is handed to
            // the open loadKoinModules so a subclass can replace or extend the modules.
            loadKoinModules(this)
        }
    }

    /**
     * Two kinds of module are mixed: the `.module` property from org.koin.ksp.generated belongs to
     * annotated module classes, which are instantiated here, while the package-qualified entries
     * are hand-written Module values or functions returning one. All of them are loaded together
     * in list order. When two modules define the same type with the same qualifier, which
     * definition wins depends on this order and on Koin's override setting. A definition used by
     * the injected fields above must come from one of these modules, or the first read in onCreate
     * fails.
     */
    open fun loadKoinModules(koinApplication: KoinApplication) {
        koinApplication.modules(
            listOf(
                AccountModule().module,
                AndroidNetworkSignatureModule().module,
                AndroidPlatformAnalyticsModule().module,
                AndroidPlatformDeviceModule().module,
                AndroidPlatformStorageModule().module,
                BrowserModule().module,
                CartStateModule().module,
                ChangeAccountDataModule().module,
                ChatbotModule().module,
                ClarityModule().module,
                CommonModule().module,
                EncryptedModule().module,
                ForceUpdateModule().module,
                GPassesModule().module,
                GdprModule().module,
                InfoBannerModule().module,
                MSiteModule().module,
                MenuModule().module,
                OnboardingModule().module,
                OrderCommonModule().module,
                OrderModule().module,
                PaymentModule().module,
                PaymentInstallmentModule().module,
                PermissionModule().module,
                PopoverModule().module,
                ProductModule().module,
                PurchaseModule().module,
                RemoteConfigModule().module,
                ScopeModule().module,
                SearchModule().module,
                SubscriptionBenefitsModule().module,
                SubscriptionCommonModule().module,
                SubscriptionPurchaseModule().module,
                SubscriptionVariantsModule().module,
                IxleraMessagingModule().module,
                IxleraModule().module,
                TelephonyModule().module,
                TooltipModule().module,
                UiComposeModule().module,
                UserModule().module,
                WebViewModule().module,
                WhatsNewModule().module,
                com.velvaren.syvazo.account.getAccountModule(),
                com.velvaren.syvazo.address.getKoinModule(),
                com.velvaren.syvazo.ads.adsModule,
                com.velvaren.syvazo.androidplatformanalytics.getAndroidPlatformAnalyticsModule(),
                com.velvaren.syvazo.androidplatformdevice.getModule(),
                com.velvaren.syvazo.androidplatformnetwork.getKoinModule(),
                appInstalledModule,
                com.velvaren.syvazo.auth.authModule,
                com.velvaren.syvazo.authstate.di.authStateModule,
                com.velvaren.syvazo.authentication.authenticationModule,
                com.velvaren.syvazo.autocomplete.getAutocompleteModule(),
                com.velvaren.syvazo.availablefunds.getAvailableFundsModule(),
                getBuildTypeModule(),
                com.velvaren.syvazo.purchase.getPurchaseModule(),
                com.velvaren.syvazo.changepassword.getChangePasswordModule(),
                com.velvaren.syvazo.cc.clickAndCollectModule,
                com.velvaren.syvazo.cms.cmsModule,
                com.velvaren.syvazo.common.commonModule,
                com.velvaren.syvazo.configuration.koinModule,
                com.velvaren.syvazo.couponcenter.couponCenterModule,
                com.velvaren.syvazo.credentialstore.getCredentialStoreModule(),
                com.velvaren.syvazo.linking.deepLinkModule,
                com.velvaren.syvazo.downloader.downloaderModule,
                com.velvaren.syvazo.gdprdata.gdprModule,
                com.velvaren.syvazo.gdprdomain.getGdprModule(),
                com.velvaren.syvazo.gdpr.framework.module,
                com.velvaren.syvazo.googleauth.getModule(),
                com.velvaren.syvazo.gpay.getGPayModule(),
                com.velvaren.syvazo.greeting.greetingModule,
                com.velvaren.syvazo.hadoop.hadoopModule,
                com.velvaren.syvazo.infopopup.infoPopUpModule,
                com.velvaren.syvazo.instantpurchase.instantPurchaseModule,
                com.velvaren.syvazo.itemquantity.itemQuantityModule,
                com.velvaren.syvazo.location.getLocationModule(),
                com.velvaren.syvazo.map.getMapModule(),
                com.velvaren.syvazo.marketplace.getModule(),
                com.velvaren.syvazo.mediashare.koinModule,
                com.velvaren.syvazo.menu.menuModule,
                com.velvaren.syvazo.messages.getMessagesModule(),
                com.velvaren.syvazo.messaging.getMessagingModule(),
                com.velvaren.syvazo.network.networkModule,
                com.velvaren.syvazo.order.orderModule,
                com.velvaren.syvazo.p24.getModule(),
                com.velvaren.syvazo.payu.getModule(),
                com.velvaren.syvazo.permission.permissionModule,
                com.velvaren.syvazo.categories.getCategoriesModule(),
                com.velvaren.syvazo.product.reviews.getProductReviewsModule(),
                com.velvaren.syvazo.productsheet.getProductSheetModule(),
                com.velvaren.syvazo.product.support.getProductSupportModule(),
                com.velvaren.syvazo.purchasereview.getPurchaseReviewModule(),
                com.velvaren.syvazo.recent.recentModule,
                com.velvaren.syvazo.reviews.module,
                com.velvaren.syvazo.scancode.getScanCodeModule(),
                com.velvaren.syvazo.search.searchModule,
                com.velvaren.syvazo.securedweb.getSecuredWebModule(),
                com.velvaren.syvazo.session.di.sessionModule,
                com.velvaren.syvazo.shoppinglist.shoppingListModule,
                com.velvaren.syvazo.storage.koinModule,
                com.velvaren.syvazo.storecartstate.storeCartModule,
                com.velvaren.syvazo.storelocation.koinModule,
                com.velvaren.syvazo.storemode.storeModeModule,
                com.velvaren.syvazo.storeonboardingcommon.storeOnboardingModule,
                com.velvaren.syvazo.storeonboarding.storeOnboardingModule,
                com.velvaren.syvazo.storepurchase.getStorePurchaseModule(),
                com.velvaren.syvazo.storestate.getStoreStateModule(),
                com.velvaren.syvazo.subscriptiondetails.subscriptionDetailsModule,
                com.velvaren.syvazo.subscriptionpurchase.getModule(),
                com.velvaren.syvazo.ixlera.boxes.ixleraBoxesModule,
                com.velvaren.syvazo.ixlera.ixleraModule,
                com.velvaren.syvazo.velrator.velraTorModule,
                com.velvaren.syvazo.ui.uiModule,
                com.velvaren.syvazo.user.userModule,
                com.velvaren.syvazo.userstate.userStateModule,
                com.velvaren.syvazo.validation.validationModule,
                com.velvaren.syvazo.voting.koinModule,
                com.velvaren.syvazo.webview.getWebViewModule(),
                com.velvaren.syvazo.widget.getWidgetModule(),
            ),
        )
    }

    /**
     * A DebugTree whose tags carry the call site, so each log line shows the class, line and
     * method that logged it.
     */
    class VelvarenTimberTree : Timber.DebugTree() {
        override fun createStackElementTag(element: StackTraceElement) =
            "[MEA] ${super.createStackElementTag(element)}:${element.lineNumber}#${element.methodName}"
    }
}
