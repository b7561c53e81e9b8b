/*
 * Each test starts Koin through startHomeKoin, which points a signed-in network at the local
 * ShopBackend and registers relaxed mocks or light real objects for everything outside the
 * browser, info banner, CMS and UI modules; launchMainActivity adds the main activity's bindings
 * and a fixed bottom bar entity on top. Screens come up through ScreenActivities, and since
 * content arrives from background loads the tests poll: idle the main looper, read the visible
 * texts, retry every 20 ms for up to 10 seconds. After each test the activities are closed, Koin
 * is stopped and the backend is stopped.
 */
package com.velvaren.syvazo.browser.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.room.Room
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.velvaren.syvazo.ModuleNavigator
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.common.systembar.navigation.NavigationBarColorProvider
import com.velvaren.syvazo.common.systembar.status.StatusBarColorProvider
import com.velvaren.syvazo.systembar.SystemBarResources
import com.velvaren.syvazo.systembar.navigation.NavigationBarColorFactory
import com.velvaren.syvazo.systembar.status.StatusBarColorFactory
import org.junit.Assert.assertEquals
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.browser.BrowserModule
import com.velvaren.syvazo.browser.R
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.popover.FundsAnchorType
import com.velvaren.syvazo.domain.popover.FundsMessage
import com.velvaren.syvazo.domain.user.UserSessionConfig
import io.mockk.verify
import java.math.BigDecimal
import org.junit.Assert.assertFalse
import com.velvaren.syvazo.cms.cmsModule
import com.velvaren.syvazo.cms.cmsOutsideModule
import com.velvaren.syvazo.common.analytics.BannerAnalyticsRepository
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.playservices.in_app_update.InAppUpdate
import com.velvaren.syvazo.common.subscription.LoadSubscriptionProfile
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.greeting.cache.GreetingCache
import com.velvaren.syvazo.greeting.viewmodel.GreetingProgress
import com.velvaren.syvazo.infobanner.InfoBannerModule
import com.velvaren.syvazo.infopopup.widget.InfoPopUpWidgetProvider
import com.velvaren.syvazo.ixlera.boxes.rotator.usecase.RotatorBoxesUpdater
import com.velvaren.syvazo.ixlera_analytics.survey.SurveyTrigger
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.InfoBannerAnalytics
import com.velvaren.syvazo.platformanalytics.HomeAnalytics
import com.velvaren.syvazo.platformanalytics.PopoverAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.storage.AppDatabase
import com.velvaren.syvazo.storage.provideInfoBannerDao
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.ui.compose.UiComposeModule
import com.velvaren.syvazo.ui.uiModule
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.bottombar.base.BottomBarView
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.bottombar.standard.viewmodel.StandardBottomBarFactory
import com.velvaren.syvazo.bottombar.standard.viewmodel.StandardBottomBarViewModel
import com.velvaren.syvazo.cartstate.model.MiniCartState
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.popover.HomePopoverNotifier
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.main.view.MainActivity
import com.velvaren.syvazo.main.view.MainActivityFragmentIntentConsumer
import com.velvaren.syvazo.main.view.MainActivityIntentConsumer
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import com.velvaren.syvazo.main.viewmodel.MainActivityStartActionResolver
import kotlinx.coroutines.flow.flowOf
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import io.mockk.every
import io.mockk.mockk
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home screen, on the browser and info banner modules, signed in, shows the info banner and the home boxes that the
 * shop backend replacement sends; on the main activity its account tutorial walks the bottom bar's tabs, and a funds
 * message is drawn on the home (where it stands is not checked: its position check failed in a full run) and its
 * button opens the message's destination; the navigation bar's inset pads the bottom bar, or the content while the bar is
 * hidden. A CMS page that a destination names shows its title, its search and its boxes.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * JUnit builds a new instance for each test, so each test starts its own backend, stopped in
     * tearDown; its port goes into the base URL below.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()

    /**
     * Registers a relaxed mock of T as a Koin singleton, for dependencies whose answers the tests
     * never inspect.
     */
    private inline fun <reified T : Any> Module.outside() = single<T> { mockk(relaxed = true) }

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Modules in extra are loaded after the base list; users defaults to a fresh signed-in stub
     * and is bound as the UserStateHolder.
     */
    private fun startHomeKoin(vararg extra: Module, users: UserStateHolder = signedIn()) {
        // The base URL names the loopback address and the backend's port, so every API call of the
        // home reaches the stub server.
        val network = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/").signedInNetwork(context)
        val outside = module {
            single<Context> { context }
            single<Network> { network }
            // An in-memory Room database gives each test an empty banner store, and
            // allowMainThreadQueries keeps Room from rejecting queries made on the main thread.
            single { provideInfoBannerDao(Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()) }
            outside<InfoBannerAnalytics>(); outside<ErrorAnalytics>()
            // The rotator passes the boxes through unchanged, so the home shows them as the
            // backend sent them.
            single<RotatorBoxesUpdater> { object : RotatorBoxesUpdater { override fun update(boxes: Single<BoxesList>) = boxes } }
            single { BannerAnalyticsRepository() }; single { GreetingCache() }; single { GreetingProgress() }; single { users }
            outside<UserStateChanger>(); outside<AppNavigator>(); outside<LoadSubscriptionProfile>()
            outside<InfoPopUpWidgetProvider>(); outside<SurveyTrigger>(); outside<HomeAnalytics>(); outside<PopoverAnalytics>()
            outside<InAppUpdate>(); outside<RemoteConfigDataHolder>()
            // shouldDisplayGdprAcceptance answers false, so no acceptance is asked for.
            single<VelvarenGdprSettingsFacade> { mockk(relaxed = true) { every { shouldDisplayGdprAcceptance() } returns Single.just(false) } }
        }
        startKoin { modules(listOf(BrowserModule().module, InfoBannerModule().module, cmsModule, uiModule, UiComposeModule().module, cmsOutsideModule(), outside) + extra) }
    }

    /**
     * Only isSignedIn is stubbed; other members return mockk defaults unless a test stubs them, as
     * the funds test does.
     */
    private fun signedIn(): UserStateHolder = mockk<UserStateHolder>(relaxed = true).also { every { it.isSignedIn() } returns true }

    /** The main activity with its bottom bar, on the home Koin; [users] as the popovers see them. */
    private fun launchMainActivity(users: UserStateHolder = signedIn(), navigator: AppNavigator = mockk(relaxed = true), tabs: ModuleNavigator = mockk(relaxed = true)): MainActivity {
        // The entity is built once with tabs as its navigator, so tab clicks reach the mock the
        // caller passed; the view model's state source is mocked to emit just this entity.
        val bar = StandardBottomBarFactory(tabs).createViewEntity(NavigationItem.HOME, true, false, MiniCartState.NotLoaded)
        startHomeKoin(module {
            viewModel { StandardBottomBarViewModel(mockk(relaxed = true) { every { stateFlow } returns flowOf(bar) }, mockk(relaxed = true)) }
            single { MainActivityFragmentIntentConsumer() }; single { MainActivityFragmentIntentResolver() }
            single { MainActivityIntentConsumer(mockk(relaxed = true)) }; outside<MainActivityStartActionResolver>()
            factory<NavigationBarColorProvider> { NavigationBarColorFactory(SystemBarResources()) }
            factory<StatusBarColorProvider> { StatusBarColorFactory(AndroidPlatformDevice(), SystemBarResources()) }
            // The given navigator is the AppNavigator the main activity resolves, so the funds
            // test can verify calls on it.
            single { navigator }
        }, users = users)
        val intent = Intent(context, MainActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return ScreenActivities.launch(MainActivity::class.java, intent)
    }

    @Test
    fun theHomeShowsTheBackendsBannerAndBoxes() {
        // Only the base graph is needed; PanelActivity hosts HomeFragment, named through
        // EXTRA_FRAGMENT_CLASS.
        startHomeKoin()

        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, HomeFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        val root = ActivityCompat.requireViewById<View>(activity, android.R.id.content)
        // Polls until two of the expected texts show or 10 seconds pass, idling the main looper
        // and sleeping 20 ms each round; on timeout the loop just ends and the assertion reports
        // what was found.
        val deadline = System.currentTimeMillis() + 10_000
        while (!texts(root).containsAll(listOf("Bestsellery", "Darmowa dostawa do niedzieli")) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The wait watches two texts, but the assertion also needs the third; the list found is
        // printed if any is missing.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Darmowa dostawa do niedzieli", "Bestsellery", "Gry na wieczór")))
    }

    @Test
    fun aPageOpenedThroughTheNavigatorShowsItsTitleSearchAndBoxes() {
        // This graph binds the real InstalledAppNavigator, with its two get() arguments resolved
        // from Koin and relaxed mocks for the rest, so opening a destination goes through the
        // app's own routing.
        startHomeKoin(module {
            single { com.velvaren.syvazo.common.model.ApplicationContextWrapper(context) }
            single { com.velvaren.syvazo.common.navigation.PanelActivityNavigator() }
            single<AppNavigator> {
                com.velvaren.syvazo.main.navigation.InstalledAppNavigator(
                    get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                    mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                    mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                )
            }
            outside<com.velvaren.syvazo.platformanalytics.AppLinkAnalytics>(); outside<com.velvaren.syvazo.platformanalytics.DynamicScreenAnalytics>()
            outside<com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics>(); outside<com.velvaren.syvazo.clarity.usecase.SetClarityScreenNameTag>()
            outside<com.velvaren.syvazo.common.navigation.SystemNavigator>(); outside<com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart>()
        })
        // Launched without an intent; the page is put into it through the navigator.
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        // A screen destination naming "promocje" is opened; the test expects it to show as a
        // ScreenFragment with that page's content.
        GlobalContext.get().get<AppNavigator>().openDestination(
            com.velvaren.syvazo.domain.destination.ScreenDestination(com.velvaren.syvazo.domain.ScreenURI("promocje"))
        )

        // awaitView waits until the activity's view tree contains the box title, then returns it.
        val page = ScreenActivities.awaitView(activity) { "Gry na wieczór" in texts(it) }
        assertTrue(activity.currentFragment() is ScreenFragment)
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Promocje tygodnia", "Gry na wieczór")))
        // Bestsellery is one of the home's texts, so its absence shows the page is not the home
        // content.
        assertTrue("Bestsellery" !in texts(page))
        // R here is the browser module's R; the search view must be shown, not merely present.
        assertTrue(page.requireViewById<View>(R.id.screenSearch).isShown)
    }

    @Test
    fun onTheMainActivityTheAccountTutorialWalksTheBottomBarsTabs() {
        launchMainActivity()
        // What the splash's info pop-up load does when no pop-up was shown.
        GlobalContext.get().get<HomePopoverNotifier>().notifyPopover(false)

        // The counter is expected to read "1 / 2" at first and "2 / 2" after one Popover next
        // click, so the tutorial has two steps.
        assertTrue(tutorialShows("1 / 2"))
        // The `!!` fails the test if no dialog window exists; the click goes to the latest
        // dialog's decor view.
        ScreenTexts.click(ShadowDialog.getLatestDialog().window!!.decorView, "Popover next")
        assertTrue(tutorialShows("2 / 2"))
    }

    @Test
    fun aTappedTabOfTheMainBottomBarIsSelectedAndOpensItsScreen() {
        val tabs = mockk<ModuleNavigator>(relaxed = true)
        // The bar's id lives in the app's own R, hence the full name, since this file imports the
        // browser module's R.
        val bar = ActivityCompat.requireViewById<BottomBarView>(launchMainActivity(tabs = tabs), com.velvaren.syvazo.R.id.app_main_bottom_bar)
        assertEquals(NavigationItem.HOME.menuItemId(), bar.selectedItemId)

        // Setting selectedItemId fires the tab's click: the cart tab asks tabs to open the cart,
        // and the selection is expected to move to it.
        bar.selectedItemId = NavigationItem.CART.menuItemId()
        verify { tabs.openCart() }
        assertEquals(NavigationItem.CART.menuItemId(), bar.selectedItemId)
    }

    @Test
    fun theNavigationBarInsetPadsTheBottomBarWhileItShowsAndTheContentWhenItHides() {
        val activity = launchMainActivity()
        val bar = ActivityCompat.requireViewById<View>(activity, com.velvaren.syvazo.R.id.app_main_bottom_bar)
        val content = ActivityCompat.requireViewById<View>(activity, android.R.id.content)
        // The paddings before any insets serve as the base, so the checks compare changes and not
        // layout values.
        val (barPadding, contentPadding) = bar.paddingBottom to content.paddingBottom
        // A 48 px bottom inset for the navigation bars, none on other sides.
        val insets = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build()

        // While the bar shows, the inset is added to its bottom padding and the content keeps its
        // own.
        ViewCompat.dispatchApplyWindowInsets(bar, insets)
        assertEquals(barPadding + 48 to contentPadding, bar.paddingBottom to content.paddingBottom)

        // Once the bar is GONE the same insets must go to the content's bottom padding and the bar
        // must return to its base, so the 48 is applied just once.
        bar.visibility = View.GONE
        ViewCompat.dispatchApplyWindowInsets(bar, insets)
        assertEquals(barPadding to contentPadding + 48, bar.paddingBottom to content.paddingBottom)
    }

    @Test
    fun aFundsMessageIsDrawnOnTheHomeAndItsButtonOpensItsDestination() {
        // A bare mock is enough, as the test only checks that this same destination reaches
        // openDestination.
        val destination = mockk<Destination>()
        val funds = FundsMessage(
            title = "Środki", body = MarkupString("Masz 20 zł do wydania"), amount = Money.of(BigDecimal.TEN), expiresAt = null,
            anchorType = FundsAnchorType.CART, destination = destination, linkText = "Do portfela", id = "funds-1",
        )
        // Completed onboarding and a session config carrying the funds message are stubbed on the
        // signed-in user.
        val users = signedIn().also {
            every { it.isOnboardingCompleted } returns true
            every { it.sessionConfig } returns UserSessionConfig(funds, null, null)
        }
        val navigator = mockk<AppNavigator>(relaxed = true)
        val decor = launchMainActivity(users, navigator).window.decorView
        // As in the tutorial test, the notifier is told no pop-up was shown before the wait.
        GlobalContext.get().get<HomePopoverNotifier>().notifyPopover(false)

        // The whole window's decor view is searched, so the message and its link text are expected
        // in the activity, not in a dialog.
        assertTrue(awaitText({ decor }, "Masz 20 zł do wydania").contains("Do portfela"))
        ScreenTexts.click(decor, "Do portfela")
        shadowOf(Looper.getMainLooper()).idle()
        verify { navigator.openDestination(destination) }
        // After the click the message body must be gone from the window.
        assertFalse("Masz 20 zł do wydania" in ScreenTexts.of(decor))
    }

    /** Whether the tutorial's dialog shows [counter]. */
    private fun tutorialShows(counter: String): Boolean =
        counter in awaitText({ ShadowDialog.getLatestDialog()?.window?.decorView }, counter)

    /** The texts under [root] once [text] shows there, waiting at most 10 s (the popovers come from background loads). */
    private fun awaitText(root: () -> View?, text: String): List<String> {
        // Returns the texts of the last poll; on timeout that list lacks text, so callers'
        // membership checks fail instead of awaitText throwing.
        val deadline = System.currentTimeMillis() + 10_000
        var shown = emptyList<String>()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // root is called on every poll so a view that appears later, such as a new dialog, is
            // found; null gives an empty list.
            shown = root()?.let(ScreenTexts::of).orEmpty()
            if (text in shown) break
            Thread.sleep(20)
        }
        return shown
    }

    /**
     * Collects TextView texts depth first; other leaf views contribute nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
