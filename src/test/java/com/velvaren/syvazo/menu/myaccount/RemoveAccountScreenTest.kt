/*
 * Builds a Koin graph for each test from the generated MenuModule and a module that wires a real
 * AccountRetrofitNetwork to a ShopBackend on a local port. Every other dependency is a relaxed
 * mock, and the real AppNavigator comes from InstalledAppNavigatorDefinition. openSheet opens the
 * screen, waits for the backend's counts, taps the button and waits for the confirmation sheet.
 * Each test then clicks on the sheet and checks both the shown texts and the user record the
 * backend keeps.
 */
package com.velvaren.syvazo.menu.myaccount

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.InstalledAppNavigatorDefinition
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.auth.SignOutUser
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import com.velvaren.syvazo.menu.MenuModule
import com.velvaren.syvazo.menu.R
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.RemoveAccountConfirmationSheet
import com.velvaren.syvazo.menu.myaccount.remove.view.RemoveAccountFragment
import com.velvaren.syvazo.menu.store.SelectStoreNavigator
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.network.AccountNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpResponseConverter
import com.velvaren.syvazo.network.retrofit.network.AccountRetrofitNetwork
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.subscriptionpurchase.first.navigation.UserStateHolderDispatcher
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import com.velvaren.syvazo.webview.settings.ShouldEnableDomStorage
import io.mockk.every
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Removing the account, opened through the app's navigator (the account settings route) for a signed-in
 * user against the backend replacement: the screen shows what removal takes, and its button opens the
 * confirmation sheet with the shop's reasons; the link that the shop e-mails then removes the account.
 * A retry after a failed request sends the chosen reason again.
 */
@RunWith(RobolectricTestRunner::class)
class RemoveAccountScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Started per test instance; openSheet reads its port, and tests read and change its shop
     * data.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() {
        // If closing the screens throws, finally still stops Koin and the backend, so the next
        // test can start its own.
        try {
            ScreenActivities.closeAll()
        } finally {
            stopKoin()
            backend.stop()
        }
    }

    /**
     * Set in openSheet; the first test reuses it to open the emailed link's destination.
     */
    private lateinit var navigator: AppNavigator

    /**
     * Registers a relaxed mock for T, so calls these screens make on it return defaults instead of
     * throwing.
     */
    private inline fun <reified T : Any> Module.outside() = single<T> { mockk(relaxed = true) }

    private fun openSheet(): View {
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        // The stack is signed in before the account network below is built on its caller.
        stack.signIn()
        // A real UserStateHolder over the settings DAO, handed to AccountRetrofitNetwork. It is
        // separate from the UserStateHolder mock that the graph registers below.
        val networkHolder = UserStateHolder(mockk(relaxed = true), UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), mockk(relaxed = true)))
        navigator = startKoin {
            modules(MenuModule().module, module {
                single<Context> { context }
                single<AccountNetwork> { AccountRetrofitNetwork(HttpResponseConverter(stack.moshi), stack.caller, networkHolder) }
                // The graph's UserStateHolder only answers isSignedIn with true; other calls
                // return defaults.
                single { mockk<UserStateHolder>(relaxed = true) { every { isSignedIn() } returns true } }
                single { PanelActivityNavigator() }
                single { MainActivityFragmentIntentResolver() }
                viewModel { StandardToolbarViewModel() }
                outside<SystemNavigator>(); outside<ShouldEnableDomStorage>(); outside<ApplicationContextWrapper>()
                outside<AppInfoProvider>(); outside<UserStateHolderDispatcher>(); outside<ErrorAnalytics>()
                outside<GdprSettingsCache>(); outside<NetworkCacheHolder>(); outside<SelectStoreNavigator>(); outside<StoreStateHolder>()
                outside<SignOutUser>()
                single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(get()) }
                // InstalledAppNavigatorDefinition is called with this scope and its parameters and
                // bound as AppNavigator, so navigator is the installed navigator built from this
                // graph.
                single { InstalledAppNavigatorDefinition()(this, it) } bind AppNavigator::class
            })
        }.koin.get<AppNavigator>()
        val activity = ScreenActivities.open { navigator.openEmailSettings() }
        // "Listy zakupowe: 1" appears only once the backend's data has loaded; the check below
        // reads other texts from the same snapshot.
        val shown = ScreenTexts.awaitText({ activity.window.decorView }, "Listy zakupowe: 1")
        val screen = activity.currentFragment()!!
        assertTrue(screen is RemoveAccountFragment)
        assertTrue(shown.toString(), shown.containsAll(listOf("Zamówienia: 0", "Listy i ich produkty zostaną usunięte")))

        ScreenTexts.click(screen.requireView(), context.getString(R.string.f0))
        var sheet: Fragment? = null
        // Up to 100 rounds: the sheet is picked from the screen's child fragments once it has been
        // added, and the main looper runs 20 ms ahead while it has no view yet. Once the view
        // exists, the remaining rounds do nothing.
        repeat(100) {
            sheet = sheet ?: screen.childFragmentManager.fragments.firstOrNull { it is RemoveAccountConfirmationSheet }
            if (sheet?.view == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // The wait ends once the reason "Mam inne konto" is on the sheet, so the reasons have
        // loaded before the sheet is returned.
        ScreenTexts.awaitText({ sheet!!.requireView() }, "Mam inne konto")
        return sheet!!.requireView()
    }

    @Test
    fun aChosenReasonRequestsTheRemovalAndTheEmailedLinkRemovesTheAccount() {
        val sheet = openSheet()
        ScreenTexts.click(sheet, "Mam inne konto")
        ScreenTexts.click(sheet, context.getString(R.string.remove_account_confirmation_button_confirm))

        ScreenTexts.awaitText({ sheet }, "Sprawdź skrzynkę")
        // The backend keeps users as maps; the sent reasons sit under "removalReasons" and the
        // link's token under "removalToken".
        val user = backend.shop.users.first { it["email"] == "jan@example.com" }
        // The test expects the id r2 for the reason "Mam inne konto".
        assertEquals(listOf("r2"), user["removalReasons"])

        // The destination is opened in a new activity with the token the backend stored.
        val link = ScreenActivities.open {
            navigator.openDestination(com.velvaren.syvazo.domain.destination.AutomaticAccountRemovalDestination(user["removalToken"] as String))
        }
        val shown = ScreenTexts.awaitText({ link.window.decorView }, "Konto usunięte")
        assertTrue(shown.toString(), "Konto usunięte" in shown)
        // Using the token removed the user from the backend's list.
        assertTrue(backend.shop.users.none { it["email"] == "jan@example.com" })
    }

    @Test
    fun aRetryAfterAFailedRequestSendsTheChosenReasonAgain() {
        val sheet = openSheet()
        ScreenTexts.click(sheet, "Mam inne konto")
        // The port is kept so the restarted backend listens where the stack already points.
        val port = backend.port
        // With the backend down, the confirm request fails and the sheet offers a retry.
        backend.stop()
        ScreenTexts.click(sheet, context.getString(R.string.remove_account_confirmation_button_confirm))
        ScreenTexts.awaitText({ sheet }, context.getString(R.string.remove_account_confirmation_button_retry))

        // The restarted backend serves the same shop object, so the record checked below shows
        // what the retry sent. restarted is stopped in finally, while tearDown only stops the
        // original backend.
        val restarted = ShopBackend(backend.shop, port).start()
        try {
            ScreenTexts.click(sheet, context.getString(R.string.remove_account_confirmation_button_retry))
            val shown = ScreenTexts.awaitText({ sheet }, "Sprawdź skrzynkę")
            assertTrue(shown.toString(), "Sprawdź skrzynkę" in shown)
            assertEquals(listOf("r2"), backend.shop.users.first { it["email"] == "jan@example.com" }["removalReasons"])
        } finally {
            restarted.stop()
        }
    }

    @Test
    fun noReasonShowsTheReasonErrorAndSendsNothing() {
        val sheet = openSheet()
        // Confirms without choosing any reason first.
        ScreenTexts.click(sheet, context.getString(R.string.remove_account_confirmation_button_confirm))

        val shown = ScreenTexts.awaitText({ sheet }, context.getString(R.string.remove_account_confirmation_error_reason))
        assertTrue(shown.toString(), context.getString(R.string.remove_account_confirmation_error_reason) in shown)
        // removalReasons stays unset, so no removal request was recorded.
        assertNull(backend.shop.users.first { it["email"] == "jan@example.com" }["removalReasons"])
    }
}
