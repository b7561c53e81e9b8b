/*
 * Each test starts Koin through startApp, which layers the click and collect, map and permission
 * modules with a module of real network classes pointed at the local ShopBackend and relaxed
 * mockks for analytics and other outside services. The tests drive PanelActivity screens through
 * AppNavigator and check both the texts shown and the reservations and store stock the backend
 * records. openForm sets the activity field that awaitPrompt and the later steps read, so both
 * must come after openForm. ScreenActivities and ScreenTexts do the waiting; tearDown closes
 * activities, stops Koin and stops the backend.
 */
package com.velvaren.syvazo.cc.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.cc.clickAndCollectModule
import com.velvaren.syvazo.cc.model.CCRepository
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.params.SelectedProductInStore
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.location.Geocoder
import com.velvaren.syvazo.location.model.DistanceCalculator
import com.velvaren.syvazo.location.model.DistanceFormatter
import com.velvaren.syvazo.location.model.LocationManager
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.map.getMapModule
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.network.ProductReservationNetwork
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.network.retrofit.network.ProductReservationRetrofitNetwork
import com.velvaren.syvazo.permission.permissionModule
import com.velvaren.syvazo.search.product.result.view.SearchResultsFragment
import com.velvaren.syvazo.search.searchScreenModules
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserSignedOut
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
import io.reactivex.Maybe
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Reserving a product for pickup in a store, on the click and collect module and the backend
 * replacement's stores: the map that the navigator opens for the product lists the stores that have
 * it, the picked store's button opens the form, and the form sends the reservation, which the shop
 * records, and opens the thank-you page with the product and the store, whose button lists what
 * else the store has for reservation; a store that has none left refuses it, and the form tells why; a second reservation on the
 * same phone goes through only when the user confirms it on the prompt.
 */
@RunWith(RobolectricTestRunner::class)
class CCReservationTest {

    /**
     * Built per test instance, so each test gets a fresh backend whose shop data it can change
     * freely; tearDown stops it.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun theProductIsReservedInTheStorePickedOnTheMapOfStores() {
        // The user lets the app know where they are: the map shows the nearest store that has the product.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Granted before the app starts, so when the map opens the location permission is already
        // held.
        startApp()
        // The map opens in an activity of its own.
        val activity = ScreenActivities.open { GlobalContext.get().get<AppNavigator>().openProductReviews(ProductId("1001")) }
        ScreenActivities.awaitView(activity) { activity.currentFragment() is CCMapFragment }
        // A lambda, so each use reads the decor view again after fragments replace each other.
        val root = { activity.window.decorView }

        val map = ScreenTexts.awaitText(root, "Dostępny, 24,50\u00A0zł")
        assertEquals(map.toString(), true, "Salon Warszawa Centrum" in map && "Dostępny w salonach: 1" in map)
        // Clicking the store's entry brings up its reserve button, which is awaited before it is
        // clicked.
        ScreenTexts.click(root(), "Salon Warszawa Centrum")
        ScreenTexts.awaitText(root, "Zarezerwuj w tym salonie")
        ScreenTexts.click(root(), "Zarezerwuj w tym salonie")
        ScreenActivities.awaitView(activity) { activity.currentFragment() is CCFormFragment }
        val form = ScreenTexts.awaitText(root, "Lalka")
        assertEquals(form.toString(), true, "Cena w salonie: 24,50\u00A0zł" in form)
        // type fills the text field at the given index, counted from 0: the name first, then the
        // phone.
        ScreenTexts.type(root(), "Anna Nowak", 0)
        ScreenTexts.type(root(), "501 502 503", 1)
        ScreenTexts.click(root(), "Rezerwuję")
        // awaitView returns the view of the fragment once the condition holds, so its texts can be
        // read.
        val page = ScreenActivities.awaitView(activity) { activity.currentFragment() is CCThankYouPageFragment }

        // Only the first two texts are compared; the page's later texts are not checked here.
        assertEquals(
            listOf("Produkt zarezerwowany: Lalka", "Czeka na Ciebie w salonie Salon Warszawa Centrum, Marszałkowska 104, 00-017 Warszawa."),
            viewTexts(page).take(2),
        )
        // single fails unless the shop recorded exactly one reservation.
        val reservation = backend.shop.reservations.single()
        // The phone typed as three groups with spaces reaches the shop as digits only, 501502503,
        // and the store picked on the map has id 7.
        assertEquals(listOf("1001", 7, "Anna Nowak", "501502503"), listOf("productId", "storeId", "name", "phone").map { reservation[it] })
        // After the reservation, store 7 has no item of product 1001 left in stock.
        assertEquals(0, backend.shop.storeStock.getValue(7)["1001"])
    }

    @Test
    fun whenTheUserRefusesLocationTheMapShowsTheCountrysStores() {
        startApp()
        // No permission was granted in this test, so the map asks the system for it.
        val activity = ScreenActivities.open { GlobalContext.get().get<AppNavigator>().openProductReviews(ProductId("1001")) }
        ScreenActivities.awaitView(activity) { activity.currentFragment() is CCMapFragment }
        // The system's question, answered no.
        val asked = shadowOf(activity).lastRequestedPermission
        // Delivers the answer by hand with the request's own code and permissions, as the system
        // would, with the result set to denied.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // With location denied, the map still lists the store that has the product.
        val map = ScreenTexts.awaitText({ activity.window.decorView }, "Dostępny, 24,50\u00A0zł")

        assertEquals(map.toString(), true, "Salon Warszawa Centrum" in map)
    }

    @Test
    fun aStoreWithNoneLeftRefusesTheReservationAndTheFormShowsWhy() {
        // meanwhile runs after the repository has found the store's price but before the form
        // opens, so the form carries a price for stock the shop no longer has.
        val root = openForm {
            // Another customer takes the last item after the product page showed the store's price.
            backend.shop.storeStock.getValue(7)["1001"] = 0
        }
        ScreenTexts.click(root(), "Rezerwuję")
        val shown = ScreenTexts.awaitText(root, "Produktu nie ma już w salonie Salon Warszawa Centrum")

        // The send button is still among the texts, so the form stayed open after the refusal.
        assertEquals(shown.toString(), true, "Rezerwuję" in shown)
        // The refusal recorded nothing at the shop.
        assertEquals(emptyList<Any>(), backend.shop.reservations.toList())
    }

    @Test
    fun aSecondReservationOfTheProductOnTheSamePhoneIsSentAgainOnlyFromThePrompt() {
        val root = openForm {
            // A stock of 3 leaves room to reserve, so the only ground for refusal is the earlier
            // reservation added below for the same product, store and phone.
            backend.shop.storeStock.getValue(7)["1001"] = 3
            // The phone matches the digits openForm types, so the shop sees the new request as a
            // repeat.
            backend.shop.reservations += mapOf("productId" to "1001", "storeId" to 7, "phone" to "501502503")
        }
        ScreenTexts.click(root(), "Rezerwuję")
        val sheet = awaitPrompt()
        val prompt = ScreenTexts.awaitText(sheet, "Zarezerwuj ponownie")

        assertEquals(prompt.toString(), true, "Ten produkt jest już zarezerwowany na ten numer w tym salonie" in prompt)
        // Still one: the first send only opened the prompt and recorded nothing.
        assertEquals(1, backend.shop.reservations.size)
        ScreenTexts.click(sheet(), "Zarezerwuj ponownie")
        ScreenActivities.awaitView(activity) { activity.currentFragment() is CCThankYouPageFragment }
        // Confirming on the prompt sends the reservation again, and the shop now records a second
        // one for the same phone.
        assertEquals(2, backend.shop.reservations.size)
    }

    @Test
    fun theThankYouPageListsWhatElseTheStoreHasForReservation() {
        // Adds the search screen's modules, wired to the same backend port, so the page's button
        // can open search results; a stock of 3 leaves two items after this reservation.
        val root = openForm(searchScreenModules(context, backend.port)) { backend.shop.storeStock.getValue(7)["1001"] = 3 }
        ScreenTexts.click(root(), "Rezerwuję")
        val page = ScreenActivities.awaitView(activity) { activity.currentFragment() is CCThankYouPageFragment }
        // single fails unless exactly one TextView on the page shows that text.
        views(page).single { it is TextView && it.text == "Zobacz produkty" }.performClick()
        // Waits until search results are shown and include the reserved product's name.
        ScreenActivities.awaitView(activity) { activity.currentFragment() is SearchResultsFragment && "Lalka" in viewTexts(it) }

        // The store has two more of product 1001 and none of the others.
        val listed = viewTexts(activity.currentFragment()!!.requireView())
        // Each title is mapped to whether it is listed; both must be missing from the list.
        assertEquals(listed.toString(), listOf(false, false), listOf("Pan Tadeusz", "Lalka. Wydanie kolekcjonerskie").map { it in listed })
    }

    /**
     * Set by openForm and read by awaitPrompt and the tests that use openForm; as a lateinit
     * property, reading it before openForm throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: PanelActivity

    /** The reservation form of product 1001 in store 7, as the product page opens it, filled; [meanwhile] runs before it opens. */
    private fun openForm(modules: List<Module> = emptyList(), meanwhile: () -> Unit): () -> android.view.View {
        startApp(modules)
        // A plain PanelActivity is launched first; the navigator's route below shows the form in
        // it, as the awaited condition checks.
        activity = ScreenActivities.launch(PanelActivity::class.java)
        // Asks the repository for product 1001 in the given city and blocks for the answer; single
        // fails unless exactly one store is found, and that store and its price go into the form.
        val inStore = GlobalContext.get().get<CCRepository>().searchProductInStores(ProductId("1001"), "Warszawa").blockingGet().single()
        meanwhile()
        // price!! throws if the found store came back without a price.
        GlobalContext.get().get<AppNavigator>().openStoreProductReservation(
            SelectedProductInStore(ProductId("1001"), inStore.store, inStore.price!!), false, null,
        )
        ScreenActivities.awaitView(activity) { activity.currentFragment() is CCFormFragment }
        val root = { activity.window.decorView }
        // Waits for the product's name to show before typing, so the form's fields exist.
        ScreenTexts.awaitText(root, "Lalka")
        ScreenTexts.type(root(), "Anna Nowak", 0)
        ScreenTexts.type(root(), "501502503", 1)
        return root
    }

    /** The duplicate reservation prompt's window, once the backend's refusal opened it (at most 10 s). */
    private fun awaitPrompt(): () -> android.view.View {
        // Recomputed on each call: the prompt is a child fragment of the current screen, and its
        // dialog window exists only once it is shown, so null at any step means it is not there
        // yet.
        val sheet = { activity.currentFragment()?.childFragmentManager?.fragments?.filterIsInstance<CCReservationPromptSheet>()?.firstOrNull()?.dialog?.window?.decorView }
        // Each pass advances the main looper by 100 ms and then sleeps 100 ms of real time so the
        // backend's reply can arrive; after 50 passes without the sheet the test fails.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The returned lambda reads the window again on every use.
            if (sheet() != null) return { sheet()!! }
            Thread.sleep(100)
        }
        error("no prompt")
    }

    /**
     * Lists the view itself, then each child's subtree in order, so parents come before their
     * children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun viewTexts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** Koin with the click and collect module and its neighbours; [modules] go first, so the lines below win over them. */
    private fun startApp(modules: List<Module> = emptyList()) {
        // A fresh stack for each start, pointed at this test's backend port.
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        // userState is stubbed to UserSignedOut as well as isSignedIn to false, so both ways of
        // asking report the same state.
        val users = mockk<UserStateHolder>(relaxed = true) {
            every { isSignedIn() } returns false
            every { userState } returns UserSignedOut
        }
        // One cache, shared by both network definitions below.
        val cache = NetworkCacheHolder(stack.config, mockk(relaxed = true))
        startKoin {
            androidContext(context)
            // modules is called twice; this call's modules load first and the module of the second
            // call loads after them.
            modules(modules + listOf(clickAndCollectModule, getMapModule(), permissionModule))
            modules(module {
                single { ApplicationContextWrapper(context) }
                viewModel { StandardToolbarViewModel() }
                single { PanelActivityNavigator() }
                single<AppNavigator> {
                    // Only the first and third arguments come from Koin; the last is users, and
                    // all the others are relaxed mockks.
                    InstalledAppNavigator(
                        get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), users,
                    )
                }
                single<Network> { RetrofitNetwork(stack.caller, users, cache, HttpExceptionConverter(stack.moshi)) }
                single<ProductReservationNetwork> { ProductReservationRetrofitNetwork(cache, HttpExceptionConverter(stack.moshi), stack.caller, users) }
                single { users }
                single { DistanceCalculator() }
                single { DistanceFormatter() }
                single<LocationManager> {
                    mockk(relaxed = true) {
                        // Any location request answers with fixed coordinates, while
                        // getLastLocation returns an empty Maybe, so no cached position is
                        // offered.
                        every { requestLocation(any(), any(), any()) } returns Maybe.just(GeoLocation(52.2297, 21.0122))
                        every { getLastLocation() } returns Maybe.empty()
                    }
                }
                // Each of these is registered as a relaxed mockk singleton through the helper at
                // the end of the class.
                relaxed<Geocoder>()
                relaxed<com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder>()
                relaxed<com.velvaren.syvazo.platformanalytics.CCAnalytics>()
                relaxed<com.velvaren.syvazo.platformanalytics.GeoMapAnalytics>()
                relaxed<com.velvaren.syvazo.platformanalytics.PermissionAnalytics>()
                relaxed<com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics>()
                relaxed<com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics>()
                relaxed<com.velvaren.syvazo.permission.pushnotification.model.GetPushNotificationPermissionAvailability>()
                relaxed<com.velvaren.syvazo.purchasereview.model.PurchaseAppRatingManager>()
                relaxed<com.velvaren.syvazo.common.navigation.SystemNavigator>()
            })
        }
    }

    /**
     * Registers a relaxed mockk of T as a singleton, so unstubbed calls on it return default
     * values.
     */
    private inline fun <reified T : Any> Module.relaxed() {
        single { mockk<T>(relaxed = true) }
    }
}
