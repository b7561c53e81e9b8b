/*
 * Shows an order's product list in a panel activity and checks collapsing, expanding, click
 * positions and picture loading. PanelActivity creates OrderProductsScreen from its class name, so
 * the fragment takes no arguments. Instead it reads the list state and records clicks through the
 * companion object. Each test therefore assigns state before open, and setUp clears clicked. setUp
 * also starts Koin with the Android device info provider, and tearDown closes the activities and
 * stops Koin.
 */
package com.velvaren.syvazo.ui.compose.product.order

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import coil.imageLoader
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.ui.compose.R
import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState
import com.velvaren.syvazo.ui.compose.product.postpurchase.ProductPostPurchaseUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-xhdpi")
class OrderProductListScreenTest {

    /** An order's products screen: the list of post-purchase product cards. */
    class OrderProductsScreen : ContentFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ComposeView(inflater.context).apply {
                setContent {
                    VelvarenTheme(darkTheme = false) {
                        // Product clicks append the reported position to clicked; add-to-cart
                        // clicks are ignored.
                        OrderProductList(state = state, onProductClick = { clicked += it }, onAddToCartClick = {})
                    }
                }
            }
    }

    @Before
    fun setUp() {
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(module { single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(get()) } })
        }
        clicked.clear()
    }

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun aLongListShowsTwoProductsUntilExpandedAndReportsTheTappedProductsPlace() {
        // Three products, so the third should stay hidden until the list is expanded.
        state = OrderProductListUiState("3 produkty", listOf(product("Kawa"), product("Herbata"), product("Kakao")))
        val activity = open()
        val shown = ScreenTexts.awaitText(root(activity), "Herbata")
        assertTrue(shown.containsAll(listOf("3 produkty", "Kawa", "Herbata")))
        assertFalse("the third product waits behind the expand button", "Kakao" in shown)

        // The expand button is found by the text of its string resource R.string.H.
        ScreenTexts.click(root(activity)(), activity.getString(R.string.H))
        assertTrue(ScreenTexts.awaitText(root(activity), "Kakao").contains("Kakao"))
        // The screenshot is taken after expanding, so it shows all three cards.
        screenshot(activity, "order-product-list.png")

        ScreenTexts.click(root(activity)(), "Kakao")
        // Kakao is the third product, so the callback reports its zero-based position, 2.
        assertEquals(listOf(2), clicked)
    }

    @Test
    fun aShortListShowsEveryProductWithNoExpandButton() {
        state = OrderProductListUiState("2 produkty", listOf(product("Kawa"), product("Herbata")))
        val activity = open()
        val shown = ScreenTexts.awaitText(root(activity), "Herbata")
        assertTrue(shown.containsAll(listOf("Kawa", "Herbata")))
        // With only two products, no expand button text appears.
        assertFalse(activity.getString(R.string.H) in shown)
    }

    @Test
    fun aPhoneLoadsAProductPictureAtItsOwnSize() {
        // The host's build names no emulator, so it is a phone: the 1600x1200 picture is not capped to 800x600.
        val picture = File.createTempFile("product", ".png").apply { deleteOnExit() }
        // Writes a 1600x1200 PNG to a temporary file that is deleted when the JVM exits.
        picture.outputStream().use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        state = OrderProductListUiState("1 produkt", listOf(product("Kawa").copy(imageUrl = "file://${picture.path}")))
        // The !! fails the test if the activity's image loader has no memory cache.
        val cache = open().imageLoader.memoryCache!!
        var loaded: Bitmap? = null
        // Up to 500 rounds of 20 ms looper time plus 10 ms real sleep, about 5 s of real time,
        // because decoding runs off the main thread.
        for (attempt in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Looks for a cache key that starts with the file path. The elvis keeps any bitmap
            // already found.
            loaded = cache.keys.firstOrNull { it.key.startsWith(picture.path) }?.let { cache[it]?.bitmap } ?: loaded
            if (loaded != null) break
            Thread.sleep(10)
        }
        // A width of 1600 means the picture was not scaled down. If nothing loaded, null is
        // compared and the test fails.
        assertEquals(1600, loaded?.width)
    }

    private fun open(): PanelActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, OrderProductsScreen::class.java.name)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return ScreenActivities.launch(PanelActivity::class.java, intent)
    }

    /**
     * Returned as a supplier, so each wait reads the current decor view.
     */
    private fun root(activity: PanelActivity): () -> View = { activity.window.decorView }

    private fun screenshot(activity: PanelActivity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/$name").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Every product shares the same quantity and price, so the title is the only text that tells
     * them apart.
     */
    private fun product(title: String) = ProductPostPurchaseUiState(
        imageUrl = "",
        title = title,
        quantity = "Sztuk: 1",
        price = ProductPriceUiState(Label.fromString("12,99 zł"), PriceType.VELVAREN_COM),
    )

    companion object {
        // Shared by every test and by each fragment instance, so it must be set before open. The
        // default is an empty list with an empty title.
        var state = OrderProductListUiState("", emptyList())
        val clicked = mutableListOf<Int>()
    }
}
