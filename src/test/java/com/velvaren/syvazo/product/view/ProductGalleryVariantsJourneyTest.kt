package com.velvaren.syvazo.product.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From home, a product opens its page, which shows the product's gallery and
 * its variant ("Wersja: Okładka miękka"); the variant tapped opens the variants sheet, and the other
 * variant picked there opens that variant's page. Each page's promotion banner (Lalka's text banner,
 * the variant's code banner) is logged as shown, and neither as clicked nor as dismissed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class ProductGalleryVariantsJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun aProductPageShowsItsGalleryAndVariantsAndTheVariantPickedOpensItsPage() {
        app.home()
        app.closeInfoPopUp()
        // Home's sliders show their products; Lalka opens through the app's navigator, as its tap in the Bestsellery slider does.
        app.get<AppNavigator>().openProduct(ProductId("1001"))
        app.awaitOrFail("the product page of Lalka") { title() == "Lalka" }

        val page = app.screen!!.requireView()
        assertEquals(1, page.requireViewById<ViewPager>(R.id.product_gallery).adapter?.count)
        ScreenTexts.awaitText({ page }, "Wersja: Okładka miękka")
        ScreenTexts.click(page, "Wersja: Okładka miękka")
        app.awaitOrFail("the variants sheet with both variants") {
            app.screen?.javaClass?.simpleName == "ProductVariantsSheet" &&
                app.root.findViewById<RecyclerView>(R.id.product_variants_list)?.adapter?.itemCount == 2
        }
        val list = app.root.requireViewById<RecyclerView>(R.id.product_variants_list)
        app.awaitOrFail("the variants' rows") { list.childCount == 2 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.product_variant_name).text.contains("twarda") }
            .performClick()

        app.awaitOrFail("the page of the variant picked") { title() == "Lalka. Wydanie kolekcjonerskie" }
        val banners = FirebaseAnalytics.getInstance(app.app).events.toList()
            .filter { it.key.startsWith("product_banner") }.map { it.key to it.value.getString("item_id") }
        assertEquals(setOf("product_banner_view" to "1001", "product_banner_view" to "1002"), banners.toSet())
    }

    private fun title() = (app.screen as? ProductFragment)?.view?.findViewById<TextView>(R.id.product_title)?.text?.toString()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackends() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackends() = RunningApp.stopBackends()
    }
}
