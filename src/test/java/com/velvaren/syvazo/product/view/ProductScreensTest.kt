/*
 * Drives the product and marketplace screens end to end under Robolectric against a locally
 * started ShopBackend. Each test calls startApp, which starts a Koin context with the product and
 * marketplace modules plus a hand-built module: real navigators, a spied InstalledAppNavigator,
 * and a RetrofitNetwork aimed at the backend's port. Screens are opened through navigator calls
 * and hosted in PanelActivity; their texts are awaited, then checked, and taps are confirmed by
 * verifying calls on the navigator spy. tearDown must close activities before Koin and the backend
 * stop.
 */
package com.velvaren.syvazo.product.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.destination.HomeDestination
import com.velvaren.syvazo.domain.destination.MerchantDetailsDestination
import com.velvaren.syvazo.domain.destination.ProductCreatorSearchDestination
import com.velvaren.syvazo.domain.destination.WebDestination
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductCreator
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendation
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendationType
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoSubscriptionDetails
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.main.view.MainActivity
import com.velvaren.syvazo.main.view.MainActivityFragmentIntentConsumer
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import com.velvaren.syvazo.marketplace.merchant.details.view.MerchantDetailsFragment
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.product.ModuleNavigator
import com.velvaren.syvazo.product.ProductModule
import com.velvaren.syvazo.product.apprecommendation.landingpage.view.SyvaZoRecommendationLandingPageFragment
import com.velvaren.syvazo.product.support.network.ProductRepository
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsFragment
import com.velvaren.syvazo.stubs.backend.ShopBackend
import io.mockk.every
import io.mockk.mockk
import io.mockk.spyk
import io.mockk.verify
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The product part's own screens, opened as the app's navigators open them, on ProductModule's and
 * the marketplace module's view models against the backend replacement: the product of a scanned
 * code, a marketplace seller's page and a recommended app's landing page, whose back opens the
 * favourites (the user's shopping list) in the main activity.
 */
@RunWith(RobolectricTestRunner::class)
class ProductScreensTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit makes a new instance for each test, so each test gets its own started backend, which
     * tearDown stops.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() {
        // The finally block still stops Koin and the backend if closing the activities throws;
        // otherwise the next test's startKoin would find a context already running.
        try {
            ScreenActivities.closeAll()
        } finally {
            stopKoin()
            backend.stop()
        }
    }

    private fun startApp(): Koin {
        // The API base URL uses the port the backend was given, so every request the screens make
        // reaches ShopBackend.
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        return startKoin {
            androidContext(context)
            modules(ProductModule().module, com.velvaren.syvazo.marketplace.getModule(), module {
                single { ApplicationContextWrapper(context) }
                single { PanelActivityNavigator() }
                single { MainActivityFragmentIntentResolver() }
                single<AppNavigator> {
                    // A spy keeps the real navigation behaviour while letting tests stub and
                    // verify calls such as openDestination and openAppError; collaborators the
                    // tests don't exercise are relaxed mocks, which answer every call with
                    // defaults.
                    spyk(
                        InstalledAppNavigator(
                            get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                            mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                            mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        ),
                    )
                }
                single<Network> {
                    // The network is assembled from the same stack's caller, config and Moshi
                    // instance, with relaxed mocks for its other dependencies.
                    RetrofitNetwork(
                        stack.caller, mockk(relaxed = true),
                        NetworkCacheHolder(stack.config, mockk(relaxed = true)), HttpExceptionConverter(stack.moshi),
                    )
                }
                single { ProductRepository(get(), mockk(relaxed = true)) }
                // Analytics are relaxed mocks, so logging from the screens does nothing and needs
                // no setup.
                single { mockk<com.velvaren.syvazo.platformanalytics.ProductAnalytics>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.platformanalytics.SyvaZoRecommendationAnalytics>(relaxed = true) }
            })
        }.koin
    }

    /**
     * Fails with an exception if the view has no child with this id, rather than returning an
     * empty text.
     */
    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun aScannedCodesProductShowsItsTitleAndCreatorWhoseTapSearchesTheCreator() {
        val koin = startApp()
        val navigator = koin.get<AppNavigator>()
        val host = ScreenActivities.launch(PanelActivity::class.java)
        navigator.openProductWithBarcode(ProductId("1001"), Barcode("9788373271890"))
        // openProductWithBarcode starts an activity from the host; Robolectric records that intent
        // instead of launching it, and the test takes it here.
        val main = shadowOf(host).nextStartedActivity
        // The main activity's screen, as the app resolves its fragment intent.
        val screen = koin.get<MainActivityFragmentIntentResolver>().createFragment(MainActivityFragmentIntentConsumer().consume(main)!!)
        // The resolved screen is hosted in a PanelActivity by passing its class name and arguments
        // as extras, so it runs without the main activity.
        val activity = ScreenActivities.launch(
            PanelActivity::class.java,
            Intent(context, PanelActivity::class.java)
                .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, screen.javaClass.name)
                .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, screen.arguments),
        )
        // Waits until the title is filled, since the product arrives from the backend after the
        // fragment is shown.
        val view = ScreenActivities.awaitView(activity) { it.text(R.id.simplified_product_title).isNotEmpty() }

        assertTrue(screen is SimplifiedProductFragment)
        assertEquals("Lalka", view.text(R.id.simplified_product_title))
        // The first child of the creators row is the creator whose tap is checked below.
        val creator = view.requireViewById<LinearLayout>(R.id.simplified_product_creators).getChildAt(0) as TextView
        assertEquals("Bolesław Prus", creator.text.toString())
        // The search screen that the tap leads to is not this test's: the navigator only records the call.
        every { navigator.openDestination(any(), any(), any(), any(), any(), any(), any()) } returns Unit
        creator.performClick()
        // The destination must carry this exact creator; every other argument is matched with
        // any().
        verify { navigator.openDestination(ProductCreatorSearchDestination(ProductCreator("Bolesław Prus", true)), any(), any(), any(), any(), any(), any()) }
    }

    @Test
    fun aMerchantsPageShowsItsNamesTextBoxesAndProperties() {
        val navigator = startApp().get<AppNavigator>()
        // ScreenActivities.open runs the navigator call and returns the activity it started, so
        // the fragment shown is the one this destination resolves to.
        val activity = ScreenActivities.open { navigator.openDestination(MerchantDetailsDestination(MerchantId("2"))) }
        val view = ScreenActivities.awaitView(activity) { it.text(R.id.merchant_details_name).isNotEmpty() }

        assertTrue(activity.currentFragment() is MerchantDetailsFragment)
        assertEquals("Antykwariat Pod Lipą", view.text(R.id.merchant_details_name))
        assertEquals("Książki używane i kolekcjonerskie.", view.text(R.id.merchant_details_description))
        // The text box joins its heading and its body with a newline.
        assertEquals("Zwroty\n14 dni na zwrot.", (view.requireViewById<LinearLayout>(R.id.merchant_details_text_boxes).getChildAt(0) as TextView).text.toString())
        assertEquals("NIP: 5260001234", (view.requireViewById<LinearLayout>(R.id.merchant_details_properties).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun anUnknownMerchantOpensTheErrorScreen() {
        val navigator = startApp().get<AppNavigator>()
        ScreenActivities.open { navigator.openDestination(MerchantDetailsDestination(MerchantId("99"))) }
        val error = { verify { navigator.openAppError(any(), any(), any()) } }
        // The error screen opens only after the backend's answer is handled, so the verify is
        // retried up to 300 times; each failure runs the main looper 20 ms forward and sleeps 10
        // ms, letting background work deliver. After a success the remaining rounds re-verify and
        // do nothing else.
        repeat(300) { if (runCatching(error).isFailure) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) } }

        // A final verify outside runCatching fails the test with MockK's message if openAppError
        // was never called.
        error()
    }

    @Test
    fun theAppRecommendationsLandingPageLeadsToTheSubscriptionAndBackToTheWishlist() {
        val koin = startApp()
        val details = WebDestination(WebUrl("https://example.com/go/subscription"))
        // The details destination is kept in a variable so the button's call can be verified
        // against this same value.
        val recommendation = SyvaZoRecommendation(
            "Velvaren Go", "Czytaj dalej", SyvaZoRecommendationType.VELVAREN_GO,
            SyvaZoSubscriptionDetails(
                "Abonament Go", MarkupString("Pierwszy miesiąc za darmo"), listOf(MarkupString("Bez reklam")),
                details, HomeDestination,
            ),
        )
        // ModuleNavigator comes from ProductModule's Koin definitions, so the landing page opens
        // as the product part itself would open it.
        val activity = ScreenActivities.open { koin.get<ModuleNavigator>().openAppRecommendation(recommendation, ImageUrl("https://example.com/1001.jpg")) }
        val view = ScreenActivities.awaitView(activity) { it.text(R.id.app_recommendation_title).isNotEmpty() }

        assertTrue(activity.currentFragment() is SyvaZoRecommendationLandingPageFragment)
        assertEquals("Abonament Go", view.text(R.id.app_recommendation_title))
        assertEquals("Bez reklam", (view.requireViewById<LinearLayout>(R.id.app_recommendation_benefits).getChildAt(0) as TextView).text.toString())
        // The same singleton spy that the landing page received from Koin, so its recorded calls
        // can be verified.
        val navigator = koin.get<AppNavigator>()
        view.requireViewById<Button>(R.id.app_recommendation_subscription_details).performClick()
        verify { navigator.openDestination(details, any(), any(), any(), any(), any(), any()) }
        // A true return shows that the fragment handled back itself rather than leaving it to the
        // activity.
        assertTrue((activity.currentFragment() as SyvaZoRecommendationLandingPageFragment).onBackPressed())
        // Handling back starts an activity instead of closing the page, and Robolectric records
        // that intent.
        val wishlist = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, wishlist.component?.className)
        // The main activity's resolver turns that intent into the user's shopping list screen, the
        // same path the barcode test takes to its product screen.
        assertTrue(koin.get<MainActivityFragmentIntentResolver>().createFragment(MainActivityFragmentIntentConsumer().consume(wishlist)!!) is UserShoppingListDetailsFragment)
    }
}
