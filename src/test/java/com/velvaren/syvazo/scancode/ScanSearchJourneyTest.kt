package com.velvaren.syvazo.scancode

import android.view.View
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.domain.destination.EANScannerDestination
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.scancode.empty.view.EmptyResultFragment
import com.velvaren.syvazo.scancode.view.ScanCodeFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start: the code scanner (the navigator's scanner route) looks each code up at the shop.
 * An unknown EAN opens the empty result, which shows the code; its button scans again, and the
 * EAN of a product of the shop opens that product's page. The camera's decoding can't run under
 * Robolectric: each code goes to the scanner's result handler, as a decoded one does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class ScanSearchJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun anUnknownCodeSaysSoAndAKnownOneOpensItsProduct() {
        app.home()
        app.closeInfoPopUp()
        app.get<AppNavigator>().openDestination(EANScannerDestination)
        scan("5900000000001")
        app.awaitOrFail("the empty result of the unknown code", 20_000) {
            (app.screen as? EmptyResultFragment)?.view?.findViewById<TextView>(R.id.emptyResultDescription)?.text?.contains("5900000000001") == true
        }
        app.screen!!.requireView().requireViewById<View>(R.id.emptyResultButton).performClick()
        scan("9788373271890")
        app.awaitOrFail("the page of the code's product", 20_000) {
            (app.screen as? ProductFragment)?.view?.findViewById<TextView>(R.id.product_title)?.text?.toString() == "Lalka"
        }
    }

    /** Waits for the scanner and hands it [code] as its camera would. */
    private fun scan(code: String) {
        app.awaitOrFail("the scanner", 20_000) { app.screen is ScanCodeFragment }
        (app.screen as ScanCodeFragment).resultHandler.handleResult(Result(code, null, null, BarcodeFormat.EAN_13))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
