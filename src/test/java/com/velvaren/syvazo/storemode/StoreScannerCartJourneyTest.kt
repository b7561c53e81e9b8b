package com.velvaren.syvazo.storemode

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.storecartstate.model.StoreCartStateHolder
import com.velvaren.syvazo.storepurchase.browser.view.StoreCartBrowserFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In store mode, entered from home back from a product's page: an EAN that the shop doesn't know
 * is not found, typed or decoded by the scanner's camera (allowed as its user allows it), two EANs
 * of the backend's products decoded land in the device's store cart (the real Room database),
 * counted as scanned, typing one again adds a piece of it, and the store bar's cart tab shows both
 * as the store priced them, with their pieces and the total. The store bar marks the tab of the
 * store screen shown: the store's start, the scanner, the cart that the scanner's bar opens as a new
 * store screen, and the scanner again back from the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class StoreScannerCartJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    private fun view(id: Int): View? = app.activity.findViewById(id)

    private fun total() = (view(R.id.store_cart_total) as TextView?)?.text?.toString()?.replace('\u00a0', ' ')

    @Test
    fun anUnknownEanIsNotFoundAndScannedProductsLandInTheStoreCartWithTheirPiecesAndTotal() {
        app.home()
        app.signIn()
        app.closeInfoPopUp()
        // Back at home from a product's page, the user walks into the store.
        val slide = { ArrayList<View>().also { app.activity.window.decorView.findViewsWithText(it, "Pan Tadeusz", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull(View::isShown) }
        app.awaitOrFail("Pan Tadeusz in home's slider", 20_000) { slide() != null }
        slide()!!.performClick()
        app.awaitOrFail("the product's page", 20_000) { app.screen is ProductFragment }
        StoreModeEntry.backToHome(app)
        StoreModeEntry.enter(app)
        val marked = mutableListOf(markedTab())
        view(R.id.start_store_mode_scan)!!.performClick()
        app.awaitOrFail("the scanner") { view(R.id.store_scanner_barcode) != null }
        marked += markedTab()

        // The scanner opens asking for the camera: the user allows it before anything else.
        StoreModeEntry.scan(app, "5900000000001", null)
        StoreModeEntry.scan(app, "5900000000001", null, typed = true)
        StoreModeEntry.scan(app, "9788373271890", "Lalka")
        StoreModeEntry.scan(app, "9788324052783", "Pan Tadeusz")
        StoreModeEntry.scan(app, "9788373271890", "Lalka", typed = true)
        view(NavigationItem.STORE_CART.menuItemId())!!.performClick()
        // The cart shows at once as scanned, then as the store priced it, with the total.
        app.awaitOrFail("the store cart priced") { app.screen is StoreCartBrowserFragment && total() == "Razem: 68,99 zł" }
        marked += markedTab()

        val rows = (view(R.id.store_cart_items) as LinearLayout).children.map { ((it as LinearLayout).getChildAt(0) as TextView).text.toString().replace('\u00a0', ' ') }.toList()
        assertEquals(listOf("Lalka, 2 szt., 49,00 zł", "Pan Tadeusz, 1 szt., 19,99 zł"), rows)
        val session = RunningApp.backend.shop.storeSessions.values.single()
        assertEquals(listOf("1001" to 2, "1003" to 1), session.lines)
        assertEquals(listOf("1001" to true, "1003" to true), app.get<StoreCartStateHolder>().cartLiveData.value.products.map { it.productGoldId.value to it.isScanned }.sortedBy { it.first })

        // Back from the cart's own store screen: the scanner under it marks its tab again.
        val cart = app.activity
        (app.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.awaitOrFail("the scanner back in front") { app.activity !== cart && view(R.id.store_scanner_barcode) != null }
        marked += markedTab()
        assertEquals(listOf(NavigationItem.STORE_HOME, NavigationItem.STORE_SCANNER, NavigationItem.STORE_CART, NavigationItem.STORE_SCANNER), marked)
    }

    /** The tab that the shown store bar in front marks, once the bar has settled. */
    private fun markedTab(): NavigationItem? {
        app.idle(200)
        val bar = app.activity.requireViewById<BottomNavigationView>(R.id.app_store_bottom_bar).takeIf(View::isShown) ?: return null
        return NavigationItem.entries.first { it.menuItemId() == bar.selectedItemId }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StoreModeEntry.startNearby()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
