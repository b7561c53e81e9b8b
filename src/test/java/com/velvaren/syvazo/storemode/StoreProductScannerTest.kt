/*
 * Tests the store-mode scanner in three setups, each with its own Koin graph started inside the
 * test. The first uses reflective proxies for the network, remote config and analytics, so a
 * barcode search runs through the view model and the store cart module without a server. The other
 * two call startSignedInStoreMode, which starts a local ShopBackend and a signed-in network, and
 * drive real screens through the app navigator. In every test, the field-held DAO is the only
 * store for the cart, and the asserts read its `cart` directly.
 */
package com.velvaren.syvazo.storemode

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.R
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.ProductCreator
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.msco.ProductGoldId
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.StoreProduct
import com.velvaren.syvazo.domain.store.msco.StoreSearchProductResponse
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.appInstalledModule
import com.velvaren.syvazo.bottombar.base.BottomBarView
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.main.view.MainActivityFragmentIntentConsumer
import com.velvaren.syvazo.main.view.StoreActivity
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import com.velvaren.syvazo.storemode.scanner.view.StoreProductScannerFragment
import com.velvaren.syvazo.storeonboarding.summary.view.SummaryFragment
import com.velvaren.syvazo.storepurchase.browser.view.StoreCartBrowserFragment
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import com.velvaren.syvazo.platformanalytics.LoginAnalytics
import com.velvaren.syvazo.platformanalytics.StoreModePurchaseAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.remoteconfig.RemoteConfigProxy
import com.velvaren.syvazo.storage.store.cart.StoreCartDao
import com.velvaren.syvazo.storecartstate.storeCartModule
import com.velvaren.syvazo.storemode.scanner.viewmodel.StoreProductScannerViewModel
import com.velvaren.syvazo.storemode.scanner.viewmodel.SuccessfulScannerSearchResult
import com.velvaren.syvazo.storestate.StoreState
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.empikuser.VelvarenComUserService
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import io.mockk.mockk
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The store-mode scanner through its Koin module: a scanned barcode's product lands in the store cart and is shown;
 * its screen, opened by the app navigator's scanner route and signed in at the shop backend replacement, shows a
 * typed barcode's product added and puts it in the device's store cart; the store activity shows the scanner
 * that the navigator's route to it names, and its bar's tabs open the store cart, the scanner and the store's home.
 */
@RunWith(RobolectricTestRunner::class)
class StoreProductScannerTest {
    /**
     * Set only by startSignedInStoreMode, so it stays null in the first test and teardown then
     * skips it.
     */
    private var backend: ShopBackend? = null

    @After
    fun stop() {
        // Screens opened during the test are closed before the Koin graph they resolve from is
        // stopped.
        ScreenActivities.closeAll()
        // Each test calls startKoin, and Koin refuses a second start while a global context is
        // running, so it is stopped after every test.
        stopKoin()
        backend?.stop()
    }

    /**
     * Answers every method of interface T with `answer(name, args)`. Reflection passes null args
     * to a method with no parameters, and the method's own arguments otherwise. T is reified so
     * that T::class.java is known at run time.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /**
     * The one product the proxied network returns for any barcode in the first test.
     */
    private val product = StoreProduct(
        ProductGoldId("p1"), ProductTitle("Title"), ProductSubtitle("Sub"), ImageUrl("https://img/p1"),
        ProductCreators(listOf(ProductCreator("Author"))), ProductPrice(Money(BigDecimal(20)), PriceType.VELVAREN_COM), null,
    )

    /**
     * Replaced on each DAO write; every test starts it empty, because JUnit builds a new instance
     * per test.
     */
    private var cart = LocalStoreCart(null, emptyList(), null)

    private val dao = object : StoreCartDao {
        override fun getCart() = Single.fromCallable { cart }
        override fun setSessionId(sessionId: SessionId) { cart = cart.copy(sessionId = sessionId) }
        override fun saveCart(localCart: LocalStoreCart) = Completable.fromAction { cart = localCart }
        override fun addCartItem(localCartItem: LocalStoreCartItem) { cart = cart.copy(products = cart.products + localCartItem) }
        // Completes without touching the cart.
        override fun removeCartItems(productGoldIds: List<ProductGoldId>) = Completable.complete()
    }

    @Test
    fun aScannedProductGoesToTheStoreCart() {
        val scanned = mutableListOf<Pair<StoreGold5Id, Barcode>>()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The override module comes last and provides the network, DAO, store state, config, user
        // and analytics objects that the two store modules resolve.
        val koin = startKoin {
            modules(storeModeModule, storeCartModule, module {
                single<Network> {
                    proxy { name, args ->
                        check(name == "scanStoreBarcode") { name }
                        // Records the store id and barcode of each search; any other network
                        // method fails the check above.
                        scanned += args!![0] as StoreGold5Id to args[1] as Barcode
                        Single.just(StoreSearchProductResponse(product, SessionId("s1")))
                    }
                }
                single<StoreCartDao> { dao }
                single { StoreStateHolder(StoreState().apply { storeGold5Id = StoreGold5Id("G5-1") }) }
                // Every remote config method answers 3L, whatever it is asked.
                single { RemoteConfigDataHolder(proxy<RemoteConfigProxy> { _, _ -> 3L }, MoshiWrapper()) }
                single {
                    // Login analytics and the user service answer null to every call; only the
                    // settings DAO is real, built on the test's application context.
                    UserStateHolder(proxy<LoginAnalytics> { _, _ -> null },
                        UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), proxy<VelvarenComUserService> { _, _ -> null }))
                }
                single { proxy<StoreModePurchaseAnalytics> { _, _ -> null } }
            })
        }.koin

        val viewModel = koin.get<StoreProductScannerViewModel>()
        // A non-manual search, as from the camera; the line must then be stored as scanned (true
        // below).
        viewModel.search(Barcode("5901234123457"), isManualSearch = false)
        // Polls up to 150 times, each time sleeping 20 ms and then running the main looper, until
        // a result is set; after that the remaining rounds do nothing. The wait is about 3 s at
        // most.
        repeat(150) { if (viewModel.getScannerSearchResult().value == null) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }

        assertEquals(SuccessfulScannerSearchResult(product), viewModel.getScannerSearchResult().value)
        // Exactly one search, for store G5-1 and the scanned barcode.
        assertEquals(listOf(StoreGold5Id("G5-1") to Barcode("5901234123457")), scanned)
        // The session id from the search response is written to the device's cart.
        assertEquals(SessionId("s1"), cart.sessionId)
        // One piece of p1, marked as scanned.
        assertEquals(listOf(Triple(ProductGoldId("p1"), 1, true)), cart.products.map { Triple(it.productGoldId, it.amount, it.isScanned) })
    }

    @Test
    fun aTypedBarcodeOfTheShopsProductShowsItAddedToTheStoreCart() {
        startSignedInStoreMode()
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        // The navigator opens the scanner inside the launched PanelActivity; awaitView waits until
        // its barcode field exists.
        GlobalContext.get().get<AppNavigator>().openStoreProductScanner(ScannerSearchSource.STORE)
        val screen = ScreenActivities.awaitView(activity) { it.findViewById<View>(R.id.store_scanner_barcode) != null }

        screen.requireViewById<EditText>(R.id.store_scanner_barcode).setText("9788373271890")
        screen.requireViewById<View>(R.id.store_scanner_search).performClick()
        ScreenActivities.awaitView(activity) { it.findViewById<TextView>(R.id.store_scanner_result)?.text?.isNotEmpty() == true }

        assertEquals("Dodano do koszyka: Lalka", screen.requireViewById<TextView>(R.id.store_scanner_result).text.toString())
        // The backend knows the typed EAN as product 1001; being typed, the line is stored as not
        // scanned.
        assertEquals(listOf(ProductGoldId("1001") to false), cart.products.map { it.productGoldId to it.isScanned })
    }

    @Test
    fun theStoreActivityShowsTheScannerItsRouteNamesAndItsBarOpensTheStoreCartTheScannerAndTheStoresHome() {
        startSignedInStoreMode()
        val host = ScreenActivities.launch(PanelActivity::class.java)
        // With this source the navigator starts a new activity, and the next line relaunches its
        // intent as StoreActivity.
        GlobalContext.get().get<AppNavigator>().openStoreProductScanner(ScannerSearchSource.STORE_PURCHASE_THANK_YOU)
        val store = ScreenActivities.launch(StoreActivity::class.java, Intent(shadowOf(host).nextStartedActivity))
        ScreenActivities.awaitView(store) { it.findViewById<View>(R.id.store_scanner_barcode) != null }
        val bar = store.requireViewById<BottomBarView>(R.id.app_store_bottom_bar)
        // Takes the next activity that the store screen started, keeps it only if it targets
        // StoreActivity, and turns its intent into the fragment it names; returns null if nothing
        // was started.
        fun storeScreenStarted(): Fragment? = shadowOf(store).nextStartedActivity
            ?.takeIf { it.component?.className == StoreActivity::class.java.name }
            ?.let { MainActivityFragmentIntentResolver().createFragment(MainActivityFragmentIntentConsumer().consume(it)!!) }

        bar.selectedItemId = NavigationItem.STORE_CART.menuItemId()
        // The cart tab starts a new store screen showing the cart browser.
        assertTrue(storeScreenStarted() is StoreCartBrowserFragment)

        bar.selectedItemId = NavigationItem.STORE_SCANNER.menuItemId()
        // The scanner tab's change runs on the main looper, so it is idled before the fragment
        // manager is checked.
        ShadowLooper.idleMainLooper()
        // One back stack entry, with the scanner as the current fragment: the scanner tab stays
        // inside this activity.
        assertEquals(1, store.supportFragmentManager.backStackEntryCount)
        assertTrue(store.currentFragment() is StoreProductScannerFragment)

        bar.selectedItemId = NavigationItem.STORE_HOME.menuItemId()
        // The home tab starts a store screen showing the onboarding summary.
        assertTrue(storeScreenStarted() is SummaryFragment)
    }

    /** Store mode's modules and the app's, the app navigator and store G5-7, signed in at the shop backend replacement. */
    private fun startSignedInStoreMode() {
        // Kept in the field, so teardown stops the backend even when the test fails.
        val backend = ShopBackend(ShopBackend.load()).start().also { this.backend = it }
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Points the network at the backend's local port.
        val network = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/").signedInNetwork(context)
        startKoin {
            modules(appInstalledModule, storeModeModule, storeCartModule, module {
                single<Network> { network }
                single<StoreCartDao> { dao }
                single { StoreStateHolder(StoreState().apply { storeGold5Id = StoreGold5Id("G5-7") }) }
                // Relaxed mocks return default values for any call they were not told about.
                single { RemoteConfigDataHolder(mockk(relaxed = true), MoshiWrapper()) }
                single<UserStateHolder> { mockk(relaxed = true) }
                single<StoreModePurchaseAnalytics> { mockk(relaxed = true) }
                single { ApplicationContextWrapper(context) }
                single { PanelActivityNavigator() }
                single<AppNavigator> {
                    // The first and third arguments are resolved from this graph by type; the
                    // others are relaxed mocks.
                    InstalledAppNavigator(
                        get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                    )
                }
            })
        }
    }
}
