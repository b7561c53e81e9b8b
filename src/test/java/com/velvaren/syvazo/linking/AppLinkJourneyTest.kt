package com.velvaren.syvazo.linking

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.search.product.result.view.SearchResultsFragment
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
 * The shop's web links, given to the app as Android gives them (a VIEW intent that the manifest's
 * filter takes): a search link opens the search results for its query, a product link the product.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class AppLinkJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun searchAndProductLinksOpenTheirScreens() {
        app.open(app.resolved(link("https://www.velvaren.pl/szukaj?q=dobble")))
        app.awaitOrFail("search results for dobble", 30_000) {
            shown<SearchResultsFragment>() && "Dobble" in texts(app.activity.window.decorView)
        }
        app.open(app.resolved(link("https://www.velvaren.pl/product/1001")))
        app.awaitOrFail("product 1001", 30_000) { productShown(app) }
    }

    /** The product's screen shows, or the activity opened for it (the page's error screen may stand over it). */
    private fun productShown(app: RunningApp) = shown<ProductFragment>() ||
        app.activity.intent.getStringExtra(PanelActivity.EXTRA_FRAGMENT_CLASS) == ProductFragment::class.java.name

    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)

    private inline fun <reified T> shown() =
        (app.activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().any { it is T }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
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
