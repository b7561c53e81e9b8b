package com.velvaren.syvazo.storemode

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.storepurchase.browser.view.StoreCartBrowserFragment
import com.velvaren.syvazo.storepurchase.paymentmethods.blik.view.StoreBlikPaymentBottomSheet
import com.velvaren.syvazo.storepurchase.standscanner.preview.StoreStandScannerPreview
import com.velvaren.syvazo.storepurchase.summary.view.StoreCartSummaryFragment
import com.velvaren.syvazo.storepurchase.thankyou.view.StoreThankYouFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Paying in store mode, from the start: a scanned product in the store cart, the cart's payment
 * button opens the order summary with the amount the store asks, its payment button the stand
 * scanner, whose camera the user allowed in the product scanner; the stand's code decoded (handed to its camera
 * preview's result handler, as the camera can't decode here) opens the BLIK sheet, and the code
 * typed there pays at the stand: the shop holds the payment with the stand's code, PROCESSING
 * (unpaid), as nothing charges. Once it goes through (the shop's store payments paid), the receipt
 * shows over the store cart, and the store bar marks the cart's tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class StorePaymentJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    private fun view(id: Int): View? = app.activity.findViewById(id)

    private fun standPreview() = (app.activity.window.decorView as ViewGroup).descendants.filterIsInstance<StoreStandScannerPreview>().firstOrNull()

    @Test
    fun payingAtTheStandByBlikReachesTheShopUnpaid() {
        app.home()
        app.signIn()
        // The info pop-up that may open over home after the start is closed first: opening later, it would cover the nearby-store sheet.
        app.closeInfoPopUp()
        StoreModeEntry.enter(app)
        view(R.id.start_store_mode_scan)!!.performClick()
        app.awaitOrFail("the scanner") { view(R.id.store_scanner_barcode) != null }
        StoreModeEntry.scan(app, "9788373271890", "Lalka")
        view(NavigationItem.STORE_CART.menuItemId())!!.performClick()
        app.awaitOrFail("the store cart priced") { app.screen is StoreCartBrowserFragment && view(R.id.store_cart_pay)?.isEnabled == true }

        view(R.id.store_cart_pay)!!.performClick()
        app.awaitOrFail("the summary's amount") { app.screen is StoreCartSummaryFragment && ScreenTexts.of(app.root).any { it.replace('\u00a0', ' ') == "Razem: 24,50 zł" } && ScreenTexts.isEnabled(app.root, "Przejdź do płatności") }
        ScreenTexts.click(app.root, "Przejdź do płatności")
        // The camera, allowed in the product scanner, runs at once: its preview shows.
        app.awaitOrFail("the stand scanner's camera") { (standPreview()?.childCount ?: 0) > 0 && app.permissionsAsked.isEmpty() }
        // From here frames come as the test runs the clock: the stand scanner's endless progress would never let the looper rest.
        ShadowChoreographer.setPaused(true)
        standPreview()!!.handleResult(Result("STAND-7-1", null, null, BarcodeFormat.QR_CODE))
        app.awaitOrFail("the BLIK sheet") { app.screen is StoreBlikPaymentBottomSheet && "Zapłać kodem BLIK" in ScreenTexts.of(app.root) }
        ScreenTexts.type(app.root, "777123")
        app.awaitOrFail("the code typed") { ScreenTexts.isEnabled(app.root, "Zapłać") }
        ScreenTexts.click(app.root, "Zapłać")

        val session = RunningApp.backend.shop.storeSessions.values.single()
        app.awaitOrFail("the payment at the shop") { session.payment != null }
        val payment = session.payment!!
        assertEquals(listOf("PROCESSING", "STAND-7-1", "777123", listOf("1001" to 1)), listOf(payment["status"], (payment["body"] as Map<*, *>)["qrCode"], (payment["body"] as Map<*, *>)["blikCode"], payment["lines"]))

        RunningApp.backend.shop.storePaymentsPaid = true
        app.awaitOrFail("the receipt", 20_000) { app.screen is StoreThankYouFragment && "Razem: 24,50 zł" in ScreenTexts.of(app.root).map { it.replace('\u00a0', ' ') } }
        app.idle(200)
        val bar = app.activity.requireViewById<BottomNavigationView>(R.id.app_store_bottom_bar)
        assertEquals(true to NavigationItem.STORE_CART.menuItemId(), bar.isShown to bar.selectedItemId)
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
