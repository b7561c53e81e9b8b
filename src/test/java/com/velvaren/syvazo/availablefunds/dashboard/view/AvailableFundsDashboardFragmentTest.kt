/*
 * Drives the available funds screens end to end under Robolectric against a local stub backend.
 * signIn builds a real Retrofit network aimed at the backend's port, then starts the global Koin
 * context with the funds module plus test bindings, most of them relaxed mocks. Each test opens a
 * screen through ScreenActivities, then polls the rendered texts with awaitText or awaitSheet and
 * clicks or types through ScreenTexts. Backend data is edited before a screen opens, because the
 * screen fetches it on opening. tearDown closes the activities, stops Koin and stops the backend,
 * so each test instance starts with its own backend and a fresh context.
 */
package com.velvaren.syvazo.availablefunds.dashboard.view

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.availablefunds.addfunds.view.AvailableFundsTopUpBottomSheet
import com.velvaren.syvazo.availablefunds.getAvailableFundsModule
import com.velvaren.syvazo.availablefunds.history.model.AvailableFundsHistoryPager
import com.velvaren.syvazo.availablefunds.history.view.AvailableFundsHistoryFragment
import com.velvaren.syvazo.availablefunds.history.view.AvailableFundsHistorySubmitter
import com.velvaren.syvazo.availablefunds.intro.sheet.view.AvailableFundsIntroSheet
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.configuration.BuildConfiguration
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsHistoryItem
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.feature.account.ModuleNavigator
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.AvailableFundsAnalytics
import com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.platformanalytics.ViewProductListAnalytics
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Single
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

/**
 * The available funds dashboard, opened as the account's funds open it (the account navigator's route
 * through the app navigator), signed in as the backend replacement's user: the balance, what expires,
 * the latest operations and the products the funds pay for; one of them goes to the cart. A user with
 * no funds gets the empty state. A first visit opens the intro (its texts are the placeholders of the
 * code's hidden string ids). From the dashboard: the whole history (page by page to its end, the
 * blocked funds per card), an operation's details, the funds that expire, grouped by their dates, and a
 * top-up with a card (its PIN asked for, a wrong one refused), and a payment token that a till pays with.
 * The history's list, refreshed, loads its first page again.
 */
@RunWith(RobolectricTestRunner::class)
class AvailableFundsDashboardFragmentTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit creates a new instance for each test, so each test starts its own backend from the
     * loaded data; tests edit backend.shop in place before opening a screen.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    /**
     * A strict mock: an addItems call that is not stubbed throws, so only a test that stubs it can
     * press the cart button.
     */
    private val cartStateChanger = mockk<CartStateChanger>()
    /**
     * Relaxed, so the intro's flag write needs no stub and can still be verified.
     */
    private val userStateChanger = mockk<UserStateChanger>(relaxed = true)

    @Before
    fun signIn() {
        // The stack talks plain HTTP to the loopback address on whatever port the backend bound.
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        val userData = UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), mockk(relaxed = true))
        // The network gets its own UserStateHolder, built over real settings storage, separate
        // from the mocked holder bound in Koin below.
        val network = RetrofitNetwork(stack.caller, UserStateHolder(mockk(relaxed = true), userData), NetworkCacheHolder(stack.config, mockk(relaxed = true)), HttpExceptionConverter(stack.moshi))
        stack.signIn()
        // A relaxed holder that reports a signed-in user; the same instance is bound in Koin and
        // passed last to InstalledAppNavigator.
        val user = mockk<UserStateHolder>(relaxed = true) { every { isSignedIn() } returns true }
        // Koin is started globally here, so it must be stopped in tearDown, because starting it
        // again while it is still running fails.
        startKoin {
            androidContext(context)
                modules(getAvailableFundsModule(), module {
                // Network is bound to the real Retrofit network, so the screens' requests reach
                // the stub backend.
                single<Network> { network }
                single { user }
                single { ApplicationContextWrapper(context) }
                single { PanelActivityNavigator() }
                single { BuildConfiguration() }
                single { mockk<CartStateHolder>(relaxed = true) }
                single { cartStateChanger }
                single { userStateChanger }
                // The first and third constructor arguments are resolved by type from these
                // bindings; all the others are relaxed mocks.
                single<AppNavigator> {
                    InstalledAppNavigator(
                        get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), user,
                    )
                }
                // The analytics are relaxed mocks, so tracking calls do nothing and need no stubs.
                single { mockk<AvailableFundsAnalytics>(relaxed = true) }
                single { mockk<AddToCartAnalytics>(relaxed = true) }
                single { mockk<RemoveFromCartAnalytics>(relaxed = true) }
                single { mockk<SelectProductAnalytics>(relaxed = true) }
                single { mockk<ViewProductListAnalytics>(relaxed = true) }
            })
        }
    }

    @After
    fun tearDown() {
        // Activities are closed first, while Koin still runs; only then is the context stopped and
        // the backend's port released.
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun theAccountsFundsOpenTheDashboardWithTheBalanceOperationsAndProducts() {
        // The stubbed success wraps an unstubbed MiniCart mock, which is enough as long as nothing
        // reads it.
        every { cartStateChanger.addItems(any(), any()) } returns Single.just(CartOperationResult.Success(mockk<MiniCart>()))
        val activity = openFromAccount()

        // The balance and other formatted amounts carry a no-break space before the currency,
        // while operation amounts such as -19,99 zł use a plain space, so each expected string
        // must match that exact character.
        val shown = awaitText(activity, "65,52\u00A0zł")
        assertTrue(shown.toString(), shown.containsAll(listOf("Wkrótce wygaśnie: 20,00\u00A0zł", "Zakup w salonie", "-19,99 zł", "Zwrot za zamówienie", "Historia operacji", "Pan Tadeusz", "Lalka", "Dobble")))
        assertFalse("only the latest three operations", "Doładowanie kartą" in shown)
        assertFalse("a product dearer than the funds", "Lalka. Wydanie kolekcjonerskie" in shown)

        ScreenTexts.click(activity.window.decorView, "Do koszyka", occurrence = 1)
        // The check requires addItems to receive exactly one item with that id and quantity 1; the
        // second argument is not checked.
        verify { cartStateChanger.addItems(match { it.single() == LocalCartItem(CartItemId("1001-2"), 1) }, any()) }
    }

    @Test
    fun aUserWithNoFundsGetsTheEmptyStateWithTopUp() {
        // The funds entry is removed from the first user's data before the screen opens, so the
        // dashboard's first fetch finds no funds.
        backend.shop.users.first().remove("availableFunds")
        val activity = openFromAccount()

        val shown = awaitText(activity, "Nie masz jeszcze środków na koncie")
        assertTrue(shown.toString(), "Doładuj" in shown)
        assertFalse("65,52\u00A0zł" in shown)
        // Counting instead of checking containment makes sure that no operation row leaks into the
        // empty state.
        assertEquals(0, shown.count { it == "Zakup w salonie" })
    }

    @Test
    fun aFirstVisitOpensTheIntroWhoseButtonsWalkItsPagesAndCloseIt() {
        val activity = openFromAccount()
        awaitText(activity, "65,52\u00A0zł")
        // The intro is shown as a child of the dashboard fragment, so awaitSheet searches that
        // fragment's child manager.
        val dashboard = activity.currentFragment()!!

        // The first intro page is recognised by its title text and must show its other three
        // texts; clicking "f" moves on to the second page, and clicking "c" there closes the
        // sheet.
        assertTrue(awaitSheet(dashboard, "a").containsAll(listOf("b", "c", "f")))
        ScreenTexts.click(dashboard.childFragmentManager.fragments.filterIsInstance<AvailableFundsIntroSheet>().single().dialog!!.window!!.decorView, "f")
        assertTrue(awaitSheet(dashboard, "d").contains("e"))
        ScreenTexts.click(dashboard.childFragmentManager.fragments.filterIsInstance<AvailableFundsIntroSheet>().single().dialog!!.window!!.decorView, "c")
        // Half a second of main-looper time lets the dismissal and the fragment removal run before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(dashboard.childFragmentManager.fragments.none { it is AvailableFundsIntroSheet })
        // Closing the intro must store true through the user state changer.
        verify { userStateChanger.setBooleanState(true) }
    }

    @Test
    fun theHistoryButtonOpensTheWholeHistoryWhoseBlockedFundsShowPerCard() {
        val activity = openFromAccount()
        awaitText(activity, "Historia operacji")
        ScreenTexts.click(activity.window.decorView, "Historia operacji")

        val shown = awaitText(activity, "Doładowanie kartą")
        assertTrue(shown.toString(), shown.containsAll(listOf("Zablokowane środki: 15,00\u00A0zł", "Zakup w salonie", "+100,00 zł")))
        val history = activity.currentFragment() as AvailableFundsHistoryFragment
        // The loop polls up to 200 times, with 20 ms of real sleep so network threads can answer
        // and 20 ms of looper time so the results are delivered, giving about 4 s of real time at
        // most. Once the count reaches 12, the remaining iterations do nothing.
        repeat(200) {
            if (history.scope.get<AvailableFundsHistorySubmitter>().itemCount < 12) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        }
        // Twelve items means the first two pages loaded; a third page load would push the count
        // above 12.
        assertEquals("both pages, and no third", 12, history.scope.get<AvailableFundsHistorySubmitter>().itemCount)

        ScreenTexts.click(activity.window.decorView, "Zablokowane środki: 15,00\u00A0zł")
        // The blocked-funds sheet is recognised by the masked card number it shows.
        val sheet = awaitSheet(history, "6029 **** 5678")
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Karta", "15,00\u00A0zł", "Razem: 15,00\u00A0zł")))
    }

    @Test
    fun theHistoryLoadsItsFirstPageAgainWhenItsListIsRefreshed() = runBlocking {
        // The differ runs without any view: items are compared by equality, list updates are
        // discarded, and both dispatchers are Unconfined, so diffing runs in the caller's thread.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<AvailableFundsHistoryItem>() {
                override fun areItemsTheSame(oldItem: AvailableFundsHistoryItem, newItem: AvailableFundsHistoryItem) = oldItem == newItem
                override fun areContentsTheSame(oldItem: AvailableFundsHistoryItem, newItem: AvailableFundsHistoryItem) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = Unit
                override fun onRemoved(position: Int, count: Int) = Unit
                override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
                override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            },
            Dispatchers.Unconfined,
            Dispatchers.Unconfined,
        )
        // generations counts the PagingData emitted by the pager; the listener copies it into
        // presented, so presented reaches 2 only after pages from the refreshed generation are
        // shown.
        var generations = 0
        var presented = 0
        differ.addOnPagesUpdatedListener { presented = generations }
        // submitData suspends until the next PagingData replaces it, so collectLatest is needed to
        // cancel the old submission when the refresh emits; plain collect would wait forever.
        val pages = launch { GlobalContext.get().get<AvailableFundsHistoryPager>().pager.flow.collectLatest { generations++; differ.submitData(it) } }
        // This waits up to 10 s for the first generation to show items.
        withTimeout(10_000) { while (presented < 1 || differ.itemCount == 0) delay(20) }

        // refresh makes the pager create a new PagingSource and emit a new generation that loads
        // its first page again.
        differ.refresh()

        withTimeout(10_000) { while (presented < 2 || differ.itemCount == 0) delay(20) }
        // runBlocking waits for its child coroutines, so the endless collection must be cancelled
        // for the test to finish.
        pages.cancel()
    }

    @Test
    fun aUserWithoutOperationsGetsAnEmptyHistory() {
        backend.shop.users.first().remove("availableFunds")
        // The history is opened directly through the funds module's own navigator instead of going
        // through the account and the dashboard.
        val activity = ScreenActivities.open { GlobalContext.get().get<com.velvaren.syvazo.availablefunds.ModuleNavigator>().showHistory() }

        assertTrue("Nie masz jeszcze żadnych operacji" in awaitText(activity, "Nie masz jeszcze żadnych operacji"))
    }

    @Test
    fun anOperationOpensItsDetailsWithTheOrderItPaid() {
        val activity = openFromAccount()
        awaitText(activity, "Zakup w sklepie internetowym")
        ScreenTexts.click(activity.window.decorView, "Zakup w sklepie internetowym")

        // The operation's detail sheet is hosted by the fragment in front and is recognised by the
        // order number it shows.
        val sheet = awaitSheet(activity.currentFragment()!!, "ZAM-2026-1201")
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Rodzaj operacji", "Numer zamówienia", "39,99\u00A0zł", "-39,99 zł")))
    }

    @Test
    fun theExpiringFundsShowTheirDatesInTheGroupOfTheirExpiry() {
        // Dates are set relative to today, and the later expiry is listed first, so the order
        // assertion below cannot pass through list order alone.
        val soon = LocalDate.now().plusDays(10)
        val later = LocalDate.now().plusDays(200)
        @Suppress("UNCHECKED_CAST")
        (backend.shop.users.first()["availableFunds"] as MutableMap<String, Any?>)["expirations"] = listOf(
            mapOf("expirationDate" to "${later}T09:00:00Z", "amount" to 45.52), mapOf("expirationDate" to "${soon}T09:00:00Z", "amount" to 20.0),
        )
        val activity = openFromAccount()
        awaitText(activity, "Wkrótce wygaśnie: 20,00\u00A0zł")
        ScreenTexts.click(activity.window.decorView, "Wkrótce wygaśnie: 20,00\u00A0zł")

        val sheet = awaitSheet(activity.currentFragment()!!, "Wygaśnie łącznie: 20,00\u00A0zł")
        // This renders a date as a zero-padded day and month with the year, separated by dots.
        val date = { d: LocalDate -> "%02d.%02d.%d".format(d.dayOfMonth, d.monthValue, d.year) }
        // indexOf returns -1 when a text is missing, so this range check also fails when either
        // date is absent, and it passes only if the soon date comes first.
        assertTrue(sheet.toString(), sheet.indexOf(date(soon)) in 0 until sheet.indexOf(date(later)))
        // Each group's amount is the text that comes right after its date.
        assertEquals("20,00\u00A0zł", sheet[sheet.indexOf(date(soon)) + 1])
        assertEquals("45,52\u00A0zł", sheet[sheet.indexOf(date(later)) + 1])
    }

    @Test
    fun theTopUpSheetAsksForTheCardsPinRefusesAWrongOneAndAddsTheCardsAmountToTheFunds() {
        val activity = openFromAccount()
        awaitText(activity, "65,52\u00A0zł")
        val dashboard = activity.currentFragment()!!
        ScreenTexts.click(activity.window.decorView, "Doładuj")
        awaitSheet(dashboard, "Doładowanie kartą płatniczą")
        // The root is looked up on each call; single fails the test if no top-up sheet is shown or
        // if two are.
        val sheet = { dashboard.childFragmentManager.fragments.filterIsInstance<AvailableFundsTopUpBottomSheet>().single().dialog!!.window!!.decorView }
        // One attempt types the card number, submits, waits for the PIN step, types the PIN into
        // the second field and submits again.
        val topUp = { number: String, pin: String ->
            ScreenTexts.type(sheet(), number)
            ScreenTexts.click(sheet(), "Doładuj")
            assertTrue(awaitText("Kod PIN znajdziesz na karcie doładowania", sheet).contains("Doładowanie kodem PIN"))
            ScreenTexts.type(sheet(), pin, occurrence = 1)
            ScreenTexts.click(sheet(), "Doładuj")
        }

        // For this card the backend refuses 1111 and accepts 2468, as the assertions after each
        // attempt show.
        topUp("7700000000001", "1111")
        assertTrue(awaitText("Błędny kod PIN", sheet).contains("Doładuj ponownie"))
        ScreenTexts.click(sheet(), "Doładuj ponownie")
        assertFalse("the form starts again without the PIN", "Kod PIN" in awaitText("Doładowanie kartą płatniczą", sheet))
        topUp("7700000000001", "2468")

        assertTrue(awaitText("Doładowano 50,00 zł", sheet).contains("Środki są już na Twoim koncie"))
        // The funds rise by the card's amount: 65,52 plus 50,00 gives 115,52.
        assertTrue("the dashboard reloads its funds", "115,52\u00A0zł" in awaitText(activity, "115,52\u00A0zł"))
    }

    @Test
    fun thePaymentTokenSheetShowsATokenAndThePaymentOnceATillPaysWithIt() {
        val activity = openFromAccount()
        awaitText(activity, "65,52\u00A0zł")
        val dashboard = activity.currentFragment()!!
        ScreenTexts.click(activity.window.decorView, "Zapłać środkami")
        // The token is picked as the only text of exactly 13 digits; single fails if there is none
        // or more than one.
        val token = awaitSheet(dashboard, "Pokaż kod przy kasie, aby zapłacić środkami z konta")
            .single { it.length == 13 && it.all(Char::isDigit) }

        // The backend acts as the till and pays 20.00 with the shown token while the sheet stays
        // open.
        backend.payWithFundsToken(token, BigDecimal("20.00"))

        assertTrue(awaitSheet(dashboard, "Zapłacono 20,00 zł").contains("Dostępne środki: 65,52 zł"))
    }

    /** The texts of the sheet that [host] shows, once [text] shows in it. */
    private fun awaitSheet(host: Fragment, text: String) = awaitText(text) {
        // The root is the last dialog fragment's window, or the host's own view when no dialog is
        // showing, so the lambda works both before a sheet opens and after one sheet replaces
        // another.
        host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView ?: host.requireView()
    }

    /** The texts once [text] shows: the answers come on the network's threads, in real time. */
    private fun awaitText(activity: PanelActivity, text: String) = awaitText(text) { activity.window.decorView }

    /**
     * This makes up to 100 tries, 50 ms apart, about 5 s in all, each reading the texts under a
     * freshly resolved root. Once the text appears, the remaining tries do nothing. If it never
     * appears, the last texts read are returned and the caller's assertion fails.
     */
    private fun awaitText(text: String, root: () -> View): List<String> {
        var shown = emptyList<String>()
        repeat(100) { if (text !in shown) { Thread.sleep(50); shown = ScreenTexts.awaitText(root, text) } }
        return shown
    }

    /**
     * This is the account's own route: the account ModuleNavigator is built from two Koin-resolved
     * dependencies, and openProfile leads to the funds dashboard.
     */
    private fun openFromAccount() = ScreenActivities.open {
        ModuleNavigator(GlobalContext.get().get(), GlobalContext.get().get()).openProfile()
    }
}
