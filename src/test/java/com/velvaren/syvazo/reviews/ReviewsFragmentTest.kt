/*
 * Drives the reviews module's screens in a PanelActivity against a ShopBackend served on a local
 * port. Setup signs in and places an order for one cart item, so the user has something to review.
 * It then wires Koin with the module, real navigators and network, and mocks for the rest,
 * launches the activity and opens the welcome route. Tests find views by text or id, act on them,
 * and wait with idleUntil, which advances the main looper, lays out Compose roots and rechecks a
 * condition. The final checks read the backend's stored state.
 */
package com.velvaren.syvazo.reviews

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.retrofit.NetworkCaller
import com.velvaren.syvazo.platformanalytics.ReviewAnalytics
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.product.support.network.ProductNetwork
import com.velvaren.syvazo.product.support.network.ProductRepository
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.reviews.details.thankyou.view.ReviewThankYouFragment
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.ui.components.rating.VelvarenNpsScoreView
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The user's pending reviews opened through the app navigator, on the reviews module and the
 * backend replacement: an ordered product waits on the products tab and its review is published
 * from its page; the order's seller waits on the sellers tab and is rated from its page (its
 * recommendation score is reported when picked).
 */
@RunWith(RobolectricTestRunner::class)
class ReviewsFragmentTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Started when the test instance is built, which JUnit does for each test, and stopped in
     * tearDown.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    private lateinit var activity: PanelActivity

    @Before
    fun setUp() {
        // Every call made through this stack goes to the local backend's port.
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        val tokens = stack.signIn()
        val shop = backend.shop
        val user = shop.user(tokens.accessToken)
        // Item "1003-1" ends up in the order placed below; the review check later asks the backend
        // for the reviews of "1003".
        val cart = shop.cart(null).also { shop.addItems(it, listOf(mapOf("cartItemId" to "1003-1"))) }
        // The order uses the user's first address and first payment method; the casts throw if
        // those ids are not strings.
        shop.placeOrder(user, cart, emptyMap(), shop.addresses(user).first()["id"] as String, shop.paymentMethods.first()["id"] as String)
        val userState = UserStateHolder(mockk(relaxed = true), UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), mockk(relaxed = true)))
        // Koin is global, so the stopKoin in tearDown is what lets the next test's setUp start it
        // again.
        startKoin {
            androidContext(context)
            modules(com.velvaren.syvazo.reviews.module, module {
                single { ApplicationContextWrapper(context) }
                single { PanelActivityNavigator() }
                // Two arguments come from this module's definitions; the rest are relaxed mocks
                // that return defaults for every call.
                single<AppNavigator> {
                    InstalledAppNavigator(
                        get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                    )
                }
                single<NetworkCaller> { stack.caller }
                single { userState }
                single { ProductRepository(mockk(relaxed = true), ProductNetwork(stack.caller, userState)) }
                // A strict mock: only isReviewsTabsEnabled is answered (true), and any other call
                // on it throws.
                single { mockk<RemoteConfigDataHolder> { every { isReviewsTabsEnabled() } returns true } }
                single { mockk<UserStateChanger>(relaxed = true) }
                single { mockk<ReviewAnalytics>(relaxed = true) }
                single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(get()) }
                viewModel { StandardToolbarViewModel() }
            })
        }
        activity = ScreenActivities.launch(PanelActivity::class.java)
        GlobalContext.get().get<AppNavigator>().openWelcome()
    }

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun anOrderedProductIsListedAndItsReviewPublishedFromItsPage() {
        assertTrue(shows("Pan Tadeusz"))

        ScreenTexts.click(root(), "Pan Tadeusz")
        view<RatingBar>(R.id.review_rating).rating = 5f
        view<EditText>(R.id.review_comment).setText("Piękna epopeja.")
        view<View>(R.id.review_submit).performClick()
        // The thank-you screen is searched one level down, among the child fragments of the
        // activity's fragments, and counts only once it is resumed.
        idleUntil { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is ReviewThankYouFragment && it.isResumed } }

        @Suppress("UNCHECKED_CAST")
        val stored = backend.shop.reviewsPage("1003", 0, null)["reviews"] as List<Map<String, Any?>>
        // The stars set as 5f come back from the backend as the score 5.0, paired with the
        // comment.
        assertEquals(listOf("Piękna epopeja." to 5.0), stored.map { it["review"] to it["score"] })
    }

    @Test
    fun theOrdersSellerIsListedOnItsTabAndRatedFromItsPage() {
        // Its result is not checked; it only waits for the list to load before the tab switch.
        shows("Pan Tadeusz")
        ScreenTexts.click(root(), "Sellers")
        assertTrue(shows("Velvaren"))

        ScreenTexts.click(root(), "Velvaren")
        val nps = view<VelvarenNpsScoreView>(R.id.review_nps_score)
        ((nps.getChildAt(0) as ViewGroup).getChildAt(7)).performClick()
        assertEquals(7, nps.chosenRate)
        // The relaxed mock is taken from Koin as a single, the same instance the screens got, and
        // must have recorded score 7.
        verify { GlobalContext.get().get<ReviewAnalytics>().trackMerchantNpsSubmitted(any(), 7) }
        listOf(
            R.id.review_rating_product_matching, R.id.review_rating_product_image, R.id.review_rating_usefulness,
            R.id.review_rating_delivery, R.id.review_rating_solving_problems, R.id.review_rating_courier,
        ).forEach { view<RatingBar>(it).rating = 4f }
        view<View>(R.id.review_submit).performClick()
        // Waits for the backend's list of orders to review for its first user to become empty.
        idleUntil { backend.shop.ordersToReview(backend.shop.users.first()).isEmpty() }

        // Checked again because idleUntil returns without failing when time runs out.
        assertTrue(backend.shop.ordersToReview(backend.shop.users.first()).isEmpty())
    }

    private fun root(): View = activity.window.decorView

    /** Whether [text] shows on the screen once the backend's answers are in (at most ~15 s). */
    private fun shows(text: String): Boolean {
        idleUntil { text in ScreenTexts.of(root()) }
        // Read once more, so a timeout shows as false instead of passing silently.
        return text in ScreenTexts.of(root())
    }

    /** The view of [id] on the page shown, once the pager has made it (at most ~15 s). */
    private fun <T : View> view(id: Int): T {
        idleUntil { activity.findViewById<View>(id)?.isShown == true }
        // Fails with a NullPointerException if the view never appeared.
        return activity.findViewById(id)!!
    }

    /**
     * Measures and lays out the Compose roots under [view] as a frame would: Robolectric draws no
     * frame, and a lazy list composes its rows only while it is laid out.
     */
    private fun layOutComposeRoots(view: View) {
        // Roots with no width yet are skipped. forceLayout marks the root dirty so that measure
        // does not skip the pass. The root is measured to exactly its current size and laid out at
        // its current bounds, so its own size and position stay as they were.
        if (view is ViewRootForTest && view.width > 0) {
            view.forceLayout()
            view.measure(MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY))
            view.layout(view.left, view.top, view.right, view.bottom)
        } else if (view is ViewGroup) {
            (0 until view.childCount).forEach { layOutComposeRoots(view.getChildAt(it)) }
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        // Runs up to 150 rounds of 100 ms of looper time, which is the ~15 s the helpers' comments
        // give. The 20 ms real sleep gives other threads, such as the backend's, time to answer.
        // Returns silently when the condition never holds.
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            layOutComposeRoots(root())
            if (done()) return
            Thread.sleep(20)
        }
    }
}
