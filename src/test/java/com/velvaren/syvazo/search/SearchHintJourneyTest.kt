package com.velvaren.syvazo.search

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velvaren.syvazo.R
import com.velvaren.syvazo.browser.R as BrowserR
import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.browser.view.ScreenFragment
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.search.product.entry.view.ProductSearchFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A guest opens search (from the promotions page's search icon) and types "Pan": the product hint
 * "Pan Tadeusz" that the shop suggests opens that product's page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppStartApplication::class)
class SearchHintJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun aProductHintOpensItsPage() {
        app.home()
        // Home opens the shop's info pop-up over itself: the user closes it.
        app.closeInfoPopUp()
        app.awaitOrFail("home", 10_000) { app.screen is HomeFragment }
        // Search from the shop's promotions page (its link), whose search icon opens it in its own window.
        app.open(app.resolved(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.velvaren.pl/promocje")).addCategory(Intent.CATEGORY_BROWSABLE)))
        app.awaitOrFail("the promotions page", 30_000) { app.screen is ScreenFragment && app.screen!!.view?.findViewById<View>(BrowserR.id.screenSearch)?.isShown == true }
        app.screen!!.requireView().requireViewById<View>(BrowserR.id.screenSearch).performClick()
        app.awaitOrFail("search", 30_000) { resumed<ProductSearchFragment>() != null }
        app.activity.requireViewById<EditText>(R.id.search_field).setText("Pan")
        // The shop's hints for "Pan": the product (above) and the phrase, both "Pan Tadeusz".
        app.awaitOrFail("the hints") { drawn(); ScreenTexts.of(app.root).count { it == "Pan Tadeusz" } == 2 }
        ScreenTexts.click(app.root, "Pan Tadeusz")
        app.awaitOrFail("the page of Pan Tadeusz", 20_000) {
            resumed<ProductFragment>()?.view?.findViewById<TextView>(R.id.product_title)?.text?.toString() == "Pan Tadeusz"
        }
    }

    /** Draws the window as the device's next frame does (Robolectric draws none): the hints' row places its items as it is drawn. */
    private fun drawn() = app.root.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }

    /** The screen of type [T] resumed in the top activity (the search panel's toolbar stands beside it). */
    private inline fun <reified T> resumed() =
        (app.activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().firstOrNull { it is T && it.isResumed }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
