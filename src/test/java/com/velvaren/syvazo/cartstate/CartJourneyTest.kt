package com.velvaren.syvazo.cartstate

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.BottomBarView
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.cartstate.usecase.RetrieveCartId
import com.velvaren.syvazo.common.error.networkconnection.view.NetworkConnectionErrorFragment
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.purchase.CheckoutEntry
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import java.net.ServerSocket
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the start, signed in as the shop's user: two products of one merchant, each opened on its
 * page from the categories tab, are added to the cart from there (the mini cart at the shop); the
 * shop's cart holds both offers, the bottom bar's cart tab counts both, and the cart screen (that
 * tab tapped) shows both on a 360×640 dp screen: their rows and merchants' names above
 * the summary, and a button to go on whose label can be read on its colour. A line's "+" tapped
 * when the shop takes the request but never answers opens the app's network error screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppStartApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class CartJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun twoProductsAddedFromTheirPagesShowInTheCart() {
        app.home()
        app.signIn()
        // Home opens the shop's info pop-up over itself: the user closes it.
        app.closeInfoPopUp()
        app.awaitOrFail("home", 10_000) { app.screen is HomeFragment }
        CheckoutEntry.addFromItsPage(app, "Książki", "Pan Tadeusz", "1003-1")
        CheckoutEntry.addFromItsPage(app, "Gry planszowe", "Wsiąść do pociągu", "2001-1")

        assertEquals(setOf("1003-1", "2001-1"), shopCart())
        app.awaitOrFail("the cart tab counts both") {
            app.activity.findViewById<BottomBarView>(R.id.app_main_bottom_bar)?.getBadge(NavigationItem.CART.menuItemId())?.number == 2
        }
        CheckoutEntry.openCart(app)
        app.awaitOrFail("the cart with both products", 20_000) {
            app.screen is CartBrowserFragment && ScreenTexts.of(app.root).containsAll(listOf("Pan Tadeusz", "Wsiąść do pociągu"))
        }
        app.idle(1_000)
        val root = app.root
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        java.io.File("target/screenshots").mkdirs()
        java.io.File("target/screenshots/cart.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val button = ScreenTexts.bounds(root, app.app.getString(R.string.cart_browser_submit))
        val texts = ScreenTexts.of(root)
        val shown = listOf("Velvaren", "Pan Tadeusz", "19,99 zł", "Wsiąść do pociągu", "159,99 zł")
            .associateWith { text -> ScreenTexts.bounds(root, texts.first { it.replace('\u00A0', ' ') == text }) }
        val summary = ScreenTexts.bounds(root, app.app.getString(R.string.cart_browser_summary_title))
        // Each row stands whole (its title and its price below it: a line of text, uncut) above the summary, and a name reads on
        // one line (wider than tall).
        shown.forEach { (text, at) -> assertTrue("$text: $at above $summary", at.height >= 24 * root.resources.displayMetrics.density && at.bottom <= summary.top) }
        assertTrue("Velvaren: ${shown["Velvaren"]}", shown.getValue("Velvaren").let { it.width > it.height })
        assertTrue("the button's label on its colour", contrast(shot, button) >= 3.0)

        // The shop stops answering (its port takes the request, nothing replies): the app's read times out.
        val port = RunningApp.backend.port
        RunningApp.backend.stop()
        ServerSocket(port).use {
            assertTrue("the line's +", ScreenTexts.isEnabled(app.root, "+"))
            ScreenTexts.click(app.root, "+")
            app.awaitOrFail("the network error screen", 60_000) { app.screen is NetworkConnectionErrorFragment }
        }
    }

    /** The contrast ratio (WCAG) of the area's most common colour (its fill) with the colour that stands out most from it (its label). */
    private fun contrast(shot: Bitmap, at: androidx.compose.ui.geometry.Rect): Double {
        val pixels = (at.top.toInt() until at.bottom.toInt()).flatMap { y -> (at.left.toInt() until at.right.toInt()).map { x -> shot.getPixel(x, y) } }
        fun luminance(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        val fill = luminance(pixels.groupingBy { it }.eachCount().maxBy { it.value }.key)
        return pixels.map { luminance(it) }.maxOf { (maxOf(it, fill) + 0.05) / (minOf(it, fill) + 0.05) }
    }

    /** The offers in the shop's cart whose id the app keeps. */
    private fun shopCart(): Set<String> = app.get<RetrieveCartId>()()?.let { RunningApp.backend.shop.cart(it.value).lines.keys }.orEmpty()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
