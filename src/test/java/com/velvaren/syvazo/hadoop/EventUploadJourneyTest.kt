package com.velvaren.syvazo.hadoop

import android.view.View
import androidx.activity.ComponentActivity
import com.velvaren.syvazo.R
import com.velvaren.syvazo.categories.CategoryProducts
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.ui.gallery.view.GalleryFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start, consents accepted: a user who looks at a product's photos again and again stores
 * the shop's own events (one a look), and once the stored events pass the upload threshold (20)
 * they reach the shop's event upload while the app is still in the foreground.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class EventUploadJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun eventsPastTheThresholdReachTheShop() {
        app.home()
        app.closeInfoPopUp()
        CategoryProducts.open(app, "Lalka")
        repeat(21) {
            app.screen!!.requireView().requireViewById<View>(R.id.product_gallery).performClick()
            app.awaitOrFail("the photos", 20_000) { app.screen is GalleryFragment }
            (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            app.awaitOrFail("back on the page", 20_000) { app.screen is ProductFragment }
        }
        app.awaitOrFail("the events at the shop", 30_000) { uploadedEvents() >= 20 }
    }

    /** How many events (of every kind: the listing's search events, the page's product events) the shop's event upload has taken. */
    private fun uploadedEvents() = RunningApp.backend.shop.analyticsEvents.sumOf { batch -> batch.values.sumOf { (it as? List<*>).orEmpty().size } }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
