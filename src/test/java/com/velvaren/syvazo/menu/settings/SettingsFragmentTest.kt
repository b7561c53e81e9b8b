/*
 * Drives the settings screen in a Robolectric PanelActivity against a local ShopBackend, with a
 * Koin graph that holds the real menu, change-password, account, secured web and web view modules
 * plus mocks for the rest. Each test calls openSettings. It starts Koin, launches the activity,
 * calls openCategories on the AppNavigator and waits for one option's label. clickToStart then
 * taps a text and runs the main looper until the activity records a started intent. Two tests
 * launch that intent as a new PanelActivity and read the WebView's last loaded URL from its
 * shadow.
 */
package com.velvaren.syvazo.menu.settings

import android.content.Context
import android.os.Looper
import android.provider.Settings
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.account.getAccountModule
import com.velvaren.syvazo.changepassword.getChangePasswordModule
import com.velvaren.syvazo.changepassword.view.ChangePasswordFragment
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.menu.MenuModule
import com.velvaren.syvazo.menu.menuModule
import com.velvaren.syvazo.menu.settings.view.SettingsFragment
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.common.darkmode.NightModeUserPreference
import com.velvaren.syvazo.domain.darkmode.AppDarkModeType
import android.webkit.WebView
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.securedweb.getSecuredWebModule
import com.velvaren.syvazo.securedweb.view.SecuredWebViewFragment
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.webview.WebViewModule
import com.velvaren.syvazo.webview.getWebViewModule
import io.mockk.every
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings screen, opened by the app navigator's route on the menu module's view model, for a
 * signed-in user: its change-password option opens the change-password screen (in a new panel
 * activity) through the app's navigation; its my-agreements option opens the secured web view
 * (in a new panel activity), which loads the consents page with the web credentials that the
 * backend replacement gave the signed-in user; its help option shows the help centre, whose page
 * opens in the app's web view (in a new panel activity).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own started ShopBackend
     * and its own Retrofit stack.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = ShopBackend(ShopBackend.load()).start()
    /**
     * The stack points at the backend on the loopback address and the port it was started on;
     * startApp takes the signed-in Network from it.
     */
    private val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")

    @After
    fun tearDown() {
        // Screens are closed while the Koin graph they were built from still runs. stopKoin must
        // follow because startKoin throws if a Koin application is already started, and every test
        // starts its own.
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun theChangePasswordOptionOpensTheChangePasswordScreen() {
        // The option waited for and tapped is the text that SettingsResources' faqLabel resolves
        // to.
        val (activity, option) = openSettings { faqLabel }
        assertTrue(activity.currentFragment() is SettingsFragment)

        // The started intent names the new PanelActivity's fragment class in EXTRA_FRAGMENT_CLASS.
        // If nothing was started within clickToStart's 2 s, the null intent makes this a mismatch
        // against null.
        assertEquals(ChangePasswordFragment::class.java.name, clickToStart(activity, option)?.getStringExtra(PanelActivity.EXTRA_FRAGMENT_CLASS))
    }

    // A tall screen: the list composes only the rows in view, and this option stands in its second section.
    @Test
    @Config(qualifiers = "h1600dp")
    fun theMyAgreementsOptionLoadsTheConsentsPageSignedIn() {
        // The option tapped here is the text of SettingsResources' homeLabel.
        val (activity, option) = openSettings { homeLabel }

        val started = clickToStart(activity, option)
        assertEquals(SecuredWebViewFragment::class.java.name, started?.getStringExtra(PanelActivity.EXTRA_FRAGMENT_CLASS))
        // The captured intent is launched as a second PanelActivity, which hosts the secured web
        // view fragment.
        val web = ScreenActivities.launch(PanelActivity::class.java, started)
        // This polls until the WebView's shadow records a loaded URL. The SetWebViewCookies mock
        // in relaxedRest runs its callback at once, so the page load follows straight away.
        val view = ScreenActivities.awaitView(web) { shadowOf(it.findViewById<WebView>(com.velvaren.syvazo.R.id.web_view)).lastLoadedUrl != null }

        val loaded = android.net.Uri.parse(shadowOf(view.findViewById<WebView>(com.velvaren.syvazo.R.id.web_view)).lastLoadedUrl)
        // With the query cleared, only scheme, host and path are compared; the credentials travel
        // in the query.
        assertEquals("https://shop.example/moje-konto/zgody", loaded.buildUpon().clearQuery().build().toString())
        // The token parameter must exist, or the !! throws, and it must begin with the prefix
        // carried by the credentials the backend gave this user.
        assertTrue(loaded.getQueryParameter("token")!!.startsWith("u1."))
    }

    // The help centre's option stands in the third section.
    @Test
    @Config(qualifiers = "h2400dp")
    fun theHelpCentreOpensAHelpPageInTheWebView() {
        // The option is the text of SettingsResources' deleteAccountLabel. Unlike the other
        // options, its tap is followed by a wait for a text in the current fragment's view, not
        // for a started activity.
        val (activity, option) = openSettings { deleteAccountLabel }

        ScreenTexts.click(activity.currentFragment()!!.requireView(), option)
        // The help page entry is the menu module's returns string, read from resources so the test
        // matches whatever they hold.
        val page = context.getString(com.velvaren.syvazo.menu.R.string.returns)
        ScreenTexts.awaitText({ activity.currentFragment()!!.requireView() }, page)
        // Tapping that entry starts the web view activity, and its intent is launched at once.
        val web = ScreenActivities.launch(PanelActivity::class.java, clickToStart(activity, page))
        val view = ScreenActivities.awaitView(web) { shadowOf(it.findViewById<WebView>(com.velvaren.syvazo.R.id.web_view)).lastLoadedUrl != null }

        // The whole URL, query included, must match exactly.
        assertEquals(
            "https://www.shop.example/pomoc/zwrot-zakupionego-produktu/app?webViewMode=true",
            shadowOf(view.findViewById<WebView>(com.velvaren.syvazo.R.id.web_view)).lastLoadedUrl,
        )
    }

    /** Opens the settings through the app's route once [option]'s label shows; the activity and that label. */
    private fun openSettings(option: SettingsResources.() -> com.velvaren.syvazo.common.model.Label): Pair<PanelActivity, String> {
        // Animations off, as on a device set so: the store section's loading shimmer then stops
        // after its first frame instead of recomposing the screen on every frame.
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Koin starts only after the animator scale is set above.
        startApp()
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        // The navigator comes from the Koin graph just started, the InstalledAppNavigator built in
        // startApp.
        GlobalContext.get().get<AppNavigator>().openCategories()
        // The selector runs on the Koin SettingsResources and returns a Label, which is resolved
        // against the context into the string that must appear on screen.
        val label = GlobalContext.get().get<SettingsResources>().option().resolve(context)
        // Passing a lambda rather than a view lets awaitText read the current fragment's view each
        // time it calls it. The !! throws if no fragment is shown at that moment.
        ScreenTexts.awaitText({ activity.currentFragment()!!.requireView() }, label)
        return activity to label
    }

    private fun clickToStart(activity: PanelActivity, option: String): android.content.Intent? {
        ScreenTexts.click(activity.currentFragment()!!.requireView(), option)
        var started: android.content.Intent? = null
        // This allows at most 100 rounds of 20 ms of main-looper time, 2 s in all, and the rounds
        // after an intent is taken do nothing. nextStartedActivity removes the intent from the
        // shadow's queue, so it is seen only once.
        repeat(100) { if (started == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); started = shadowOf(activity).nextStartedActivity } }
        // The result is null when no activity was started within those 2 s.
        return started
    }

    private fun startApp() {
        startKoin {
            androidContext(context)
            // With override allowed, a type bound again in a later module replaces the earlier
            // binding. The trailing module block therefore wins over the feature modules.
            allowOverride(true)
            // MenuModule().module and WebViewModule().module are KSP-generated Koin modules,
            // listed beside the hand-written menuModule and getWebViewModule().
            modules(MenuModule().module, menuModule, getChangePasswordModule(), getAccountModule(), getSecuredWebModule(), WebViewModule().module, getWebViewModule(), module {
                single { ApplicationContextWrapper(context) }
                single { PanelActivityNavigator() }
                single<AppNavigator> {
                    // Koin resolves the first and third arguments by parameter type. Every other
                    // argument is a relaxed mockk, which answers each call with a default.
                    InstalledAppNavigator(
                        get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                    )
                }
                // The settings screen is built for a signed-in user.
                single { mockk<UserStateHolder>(relaxed = true) { every { isSignedIn() } returns true } }
                single { mockk<NightModeUserPreference>(relaxed = true) { every { get() } returns AppDarkModeType.AUTOMATIC } }
                // Requests go through the signed-in Network of the stack bound to the local
                // backend.
                single<Network> { stack.signedInNetwork(context) }
                viewModel { com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel() }
                // The relaxed singles join this same module, so they too override what the feature
                // modules bind.
                relaxedRest()
            })
        }
    }

    /** Relaxed stand-ins for what the settings view model's factories and use cases read. */
    private fun Module.relaxedRest() {
        // Each call registers a relaxed mockk single for its type, so the settings view model's
        // use cases, store state, analytics and platform services answer with defaults.
        relaxed<com.velvaren.syvazo.menu.settings.usecase.SettingsUseCases>()
        relaxed<com.velvaren.syvazo.menu.settings.model.MyStoreStateHolder>()
        relaxed<com.velvaren.syvazo.menu.settings.usecase.IsWhatsAppVisible>()
        relaxed<com.velvaren.syvazo.common.AppInfoProvider>()
        relaxed<com.velvaren.syvazo.common.bottombar.BottomBarMenuItemStatusChanger>()
        relaxed<com.velvaren.syvazo.common.darkmode.AppDarkModeResolver>()
        relaxed<com.velvaren.syvazo.common.navigation.SystemNavigator>()
        relaxed<com.velvaren.syvazo.menu.store.SelectStoreNavigator>()
        relaxed<com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications>()
        relaxed<com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice>()
        relaxed<com.velvaren.syvazo.androidplatformdevice.darkmode.NightModeOptionSupported>()
        relaxed<com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade>()
        relaxed<com.velvaren.syvazo.velrator.VelraTorWrapper>()
        relaxed<com.velvaren.syvazo.permission.PermissionManager>()
        relaxed<com.velvaren.syvazo.platformanalytics.AppAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.AccountAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.GdprAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.ProtectionProgramAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.StoreAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.CCAnalytics>()
        relaxed<com.velvaren.syvazo.network.retrofit.NetworkCaller>()
        relaxed<com.velvaren.syvazo.authstate.session.SessionStateChanger>()
        // What the secured web view reads besides the credentials and the loading of the page.
        relaxed<com.velvaren.syvazo.linking.applink.AppLinkService>()
        relaxed<com.velvaren.syvazo.webview.common.WebViewUriHandler>()
        relaxed<com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder>()
        relaxed<com.velvaren.syvazo.common.deeplink.DeepLinkHandler>()
        // The cookies are set at once, then the page loads.
        single { mockk<com.velvaren.syvazo.webview.model.SetWebViewCookies>(relaxed = true) { every { clearAndSetCookies(any(), any()) } answers { secondArg<() -> Unit>()() } } }
        relaxed<com.velvaren.syvazo.webview.model.WebViewAcceptedTypesChecker>()
        relaxed<com.velvaren.syvazo.downloader.SystemServiceDownloadManager>()
        relaxed<com.velvaren.syvazo.downloader.usecases.DownloadPdfFile>()
        relaxed<com.velvaren.syvazo.permission.storage.RequestReadStoragePermission>()
        relaxed<com.velvaren.syvazo.gdpr.framework.ModuleNavigator>()
        // GdprViewModel is registered through viewModel, so Koin's view model lookup finds it, and
        // it is itself a relaxed mockk.
        viewModel { mockk<com.velvaren.syvazo.gdpr.framework.viewmodel.GdprViewModel>(relaxed = true) }
    }

    /**
     * The reified T lets mockk and single both take the type from the call site. Koin's single is
     * created on first lookup, not at start.
     */
    private inline fun <reified T : Any> Module.relaxed() {
        single { mockk<T>(relaxed = true) }
    }
}
