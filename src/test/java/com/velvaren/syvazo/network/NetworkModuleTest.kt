/*
 * Starts Koin with the app's module list plus one small module of reflective proxies. It then
 * checks that four network interfaces resolve and that the resolved Network fetches GDPR privacy
 * settings and onboarding from a local ShopBackend. The server URL reaches the app only through a
 * system property set before Koin starts. Koin and system properties are both JVM-wide, so
 * tear-down undoes all three global effects: the Koin context, the running backend and the
 * property.
 */
package com.velvaren.syvazo.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.ReleaseNetworkConfigProvider
import com.velvaren.syvazo.android.platform.network.signature.AndroidNetworkSignatureModule
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceModule
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.authstate.di.authStateModule
import com.velvaren.syvazo.encrypted.EncryptedModule
import com.velvaren.syvazo.getBuildTypeModule
import com.velvaren.syvazo.network.network.AccountNetwork
import com.velvaren.syvazo.network.network.CouponCenterNetwork
import com.velvaren.syvazo.network.network.ItemQuantityNetwork
import com.velvaren.syvazo.network.network.ProductReservationNetwork
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.LoginAnalytics
import com.velvaren.syvazo.providers.AcceptedPartnersProvider
import com.velvaren.syvazo.remoteconfig.RemoteConfigModule
import com.velvaren.syvazo.session.di.sessionModule
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.empikuser.VelvarenComUserService
import com.velvaren.syvazo.userstate.userStateModule
import java.lang.reflect.Proxy
import com.velvaren.syvazo.androidplatformanalytics.AndroidPlatformAnalyticsModule
import com.velvaren.syvazo.benefits.SubscriptionBenefitsModule
import com.velvaren.syvazo.browser.BrowserModule
import com.velvaren.syvazo.cartstate.CartStateModule
import com.velvaren.syvazo.changeaccountdata.ChangeAccountDataModule
import com.velvaren.syvazo.chatbot.ChatbotModule
import com.velvaren.syvazo.clarity.ClarityModule
import com.velvaren.syvazo.common.CommonModule
import com.velvaren.syvazo.di.ForceUpdateModule
import com.velvaren.syvazo.di.MSiteModule
import com.velvaren.syvazo.di.OnboardingModule
import com.velvaren.syvazo.di.ScopeModule
import com.velvaren.syvazo.di.SearchModule
import com.velvaren.syvazo.feature.account.AccountModule
import com.velvaren.syvazo.feature.gdpr.GdprModule
import com.velvaren.syvazo.feature.popover.PopoverModule
import com.velvaren.syvazo.feature.tooltip.TooltipModule
import com.velvaren.syvazo.gpasses.GPassesModule
import com.velvaren.syvazo.infobanner.InfoBannerModule
import com.velvaren.syvazo.menu.MenuModule
import com.velvaren.syvazo.order.OrderModule
import com.velvaren.syvazo.order.common.OrderCommonModule
import com.velvaren.syvazo.payment.PaymentModule
import com.velvaren.syvazo.payment.installment.PaymentInstallmentModule
import com.velvaren.syvazo.permission.PermissionModule
import com.velvaren.syvazo.purchase.PurchaseModule
import com.velvaren.syvazo.subscriptioncommon.SubscriptionCommonModule
import com.velvaren.syvazo.subscriptionpurchase.SubscriptionPurchaseModule
import com.velvaren.syvazo.ixlera.IxleraModule
import com.velvaren.syvazo.synerisemessaging.IxleraMessagingModule
import com.velvaren.syvazo.telephony.TelephonyModule
import com.velvaren.syvazo.ui.compose.UiComposeModule
import com.velvaren.syvazo.user.UserModule
import com.velvaren.syvazo.variants.SubscriptionVariantsModule
import com.velvaren.syvazo.webview.WebViewModule
import com.velvaren.syvazo.welcome.whatsnew.WhatsNewModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner

/**
 * The network module resolves among the application's module list (its entries that compile; the
 * held ones are left out) and its Network reaches the shop through the configured server URL.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {
    /**
     * Started when the instance is built, so its port is known before the test sets the URL
     * property.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()

    /**
     * Order matters little here, but all three steps must run; leaving any one out leaks state
     * into later tests in the same JVM.
     */
    @After
    fun stop() {
        // Koin holds one global context, and startKoin throws if one is already running, so the
        // next test's startKoin needs this.
        stopKoin()
        // Shuts down the backend that was started when this test instance was built.
        backend.stop()
        // Clearing the property stops a later test from picking up this backend's URL, which is
        // dead once the backend stops.
        System.clearProperty(ReleaseNetworkConfigProvider.SERVER_URL_PROPERTY)
    }

    /**
     * Builds a java.lang.reflect.Proxy for T whose handler answers every method call with null;
     * reified T supplies the Class at runtime. Proxy accepts only interfaces, so T must be one. A
     * method returning a primitive would throw when called, because null cannot be unboxed.
     */
    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Resolving the four network interfaces is the check; any missing definition in a dependency
     * chain makes koin.get throw.
     */
    @Test
    fun theNetworksResolveAndTheShopAnswers() {
        // Unlike the other tests, which pass their base URL to the stack directly, this one sets
        // only the server root with a trailing slash. Any "/api/" path is left to the app's own
        // configuration.
        System.setProperty(ReleaseNetworkConfigProvider.SERVER_URL_PROPERTY, "http://127.0.0.1:${backend.port}/")
        // startKoin returns the KoinApplication; .koin is its container, which the get calls below
        // use.
        val koin = startKoin {
            // Binds the Robolectric application as the Context for every definition that asks for
            // one.
            androidContext(ApplicationProvider.getApplicationContext<Context>())
            // Modules generated by KSP are exposed through .module, and the rest come as plain
            // values or getter functions. Koin resolves definitions lazily, so a binding missing
            // from a module that nothing below touches does not fail this test.
            modules(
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
                OnboardingModule().module,
                OrderCommonModule().module,
                OrderModule().module,
                PaymentInstallmentModule().module,
                PermissionModule().module,
                PopoverModule().module,
                RemoteConfigModule().module,
                ScopeModule().module,
                SearchModule().module,
                SubscriptionBenefitsModule().module,
                SubscriptionCommonModule().module,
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
                com.velvaren.syvazo.androidplatformdevice.getModule(),
                com.velvaren.syvazo.androidplatformnetwork.getKoinModule(),
                com.velvaren.syvazo.auth.authModule,
                com.velvaren.syvazo.authstate.di.authStateModule,
                com.velvaren.syvazo.autocomplete.getAutocompleteModule(),
                getBuildTypeModule(),
                com.velvaren.syvazo.purchase.getPurchaseModule(),
                com.velvaren.syvazo.changepassword.getChangePasswordModule(),
                com.velvaren.syvazo.cms.cmsModule,
                com.velvaren.syvazo.common.commonModule,
                com.velvaren.syvazo.configuration.koinModule,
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
                com.velvaren.syvazo.messages.getMessagesModule(),
                com.velvaren.syvazo.messaging.getMessagingModule(),
                com.velvaren.syvazo.network.networkModule,
                com.velvaren.syvazo.p24.getModule(),
                com.velvaren.syvazo.permission.permissionModule,
                com.velvaren.syvazo.categories.getCategoriesModule(),
                com.velvaren.syvazo.product.reviews.getProductReviewsModule(),
                com.velvaren.syvazo.productsheet.getProductSheetModule(),
                com.velvaren.syvazo.product.support.getProductSupportModule(),
                com.velvaren.syvazo.purchasereview.getPurchaseReviewModule(),
                com.velvaren.syvazo.recent.recentModule,
                com.velvaren.syvazo.scancode.getScanCodeModule(),
                com.velvaren.syvazo.securedweb.getSecuredWebModule(),
                com.velvaren.syvazo.session.di.sessionModule,
                com.velvaren.syvazo.storecartstate.storeCartModule,
                com.velvaren.syvazo.storelocation.koinModule,
                com.velvaren.syvazo.storeonboardingcommon.storeOnboardingModule,
                com.velvaren.syvazo.storestate.getStoreStateModule(),
                com.velvaren.syvazo.subscriptiondetails.subscriptionDetailsModule,
                com.velvaren.syvazo.ixlera.boxes.ixleraBoxesModule,
                com.velvaren.syvazo.ixlera.ixleraModule,
                com.velvaren.syvazo.velrator.velraTorModule,
                com.velvaren.syvazo.userstate.userStateModule,
                com.velvaren.syvazo.validation.validationModule,
                com.velvaren.syvazo.voting.koinModule,
                com.velvaren.syvazo.webview.getWebViewModule(),
                com.velvaren.syvazo.widget.getWidgetModule(),
                // Analytics and the signed-in user's store belong to modules still held: silent stand-ins.
                module {
                    // Each single gives one proxy per type for the container's lifetime, so beans
                    // that depend on these interfaces can be built.
                    single { silent<ErrorAnalytics>() }
                    single { silent<LoginAnalytics>() }
                    single { silent<VelvarenComUserService>() }
                    // The binding type is written on single here, and silent() infers T from it.
                    single<AcceptedPartnersProvider> { silent() }
                },
            )
        }.koin
        // Each interface is resolved by its KClass and the instance is dropped; the call succeeds
        // only if its whole dependency graph can be built.
        listOf(AccountNetwork::class, CouponCenterNetwork::class, ProductReservationNetwork::class, ItemQuantityNetwork::class)
            .forEach { koin.get<Any>(it) }

        // This succeeds only if the URL property reached the network configuration. The consent
        // names and their order come from the backend's seeded data.
        val settings = koin.get<Network>().fetchGdprPrivacySettings().blockingGet()
        assertEquals(listOf("Zgoda marketingowa", "Statystyki"), settings.data.optionalConsents.map { it.name })
        val onboarding = koin.get<Network>().fetchOnboarding().blockingGet()
        // A null title stays in the list as null, so it would fail the comparison instead of being
        // skipped.
        assertEquals(listOf("Zakupy w jednym miejscu", "Darmowa dostawa z subskrypcją"), onboarding.steps.map { it.title?.value })
        // Only the second step's details are checked; the safe calls turn a missing part into
        // null, which fails the assertion.
        assertEquals("Dostawa bez kosztów", onboarding.steps[1].details?.description?.value)
    }
}
