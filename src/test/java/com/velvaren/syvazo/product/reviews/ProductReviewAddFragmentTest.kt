/*
 * Opens ProductReviewAddFragment inside a PanelActivity by class name. ProductModule is wired to a
 * RetrofitNetwork and a ProductNetwork that talk to the local ShopBackend as a signed-in user. The
 * panel navigator captures the FragmentResult the form sets. The publish test polls until that
 * result arrives, then reads the stored reviews straight from the backend's shop, while the other
 * test only drives the rating bar. Koin, the launched activities and the backend are all torn down
 * after each test.
 */
package com.velvaren.syvazo.product.reviews

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.RatingBar
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformdevice.DeviceInfoProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.model.mappers.product.toProduct
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.network.retrofit.service.ProductService
import com.velvaren.syvazo.platformanalytics.ReviewAnalytics
import com.velvaren.syvazo.product.ProductModule
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.reviews.viewmodel.add.ProductReviewAddArgs
import com.velvaren.syvazo.product.support.network.ProductNetwork
import com.velvaren.syvazo.product.support.network.ProductRepository
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The review form from ProductModule: a rated review published by the signed-in user reaches the backend replacement and
 * the form hands back its result; its rating bar keeps at least one star.
 */
@RunWith(RobolectricTestRunner::class)
class ProductReviewAddFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * There is one backend per test method, since JUnit 4 builds a new instance for each; tearDown
     * stops it.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() {
        // Activities close first; then the global Koin context stops so the next startKoin
        // succeeds; then the backend shuts down.
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    /**
     * The slot is filled when the form calls the navigator's setFragmentResult; isCaptured stays
     * false until then.
     */
    private val result = slot<FragmentResult>()

    /** The form of product 1001, opened for the signed-in user as the product screen opens it. */
    private fun openForm(): android.view.View {
        // Each call builds its own stack against the port of this test's backend.
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        // User state is kept through the app's settings DAO for this context; the other two
        // arguments are relaxed.
        val userState = UserStateHolder(mockk(relaxed = true), UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), mockk(relaxed = true)))
        val network = RetrofitNetwork(stack.caller, userState, NetworkCacheHolder(stack.config, mockk(relaxed = true)), HttpExceptionConverter(stack.moshi))
        // The stack signs in before any request, so both the product fetch and the later review
        // post go out as the signed-in user.
        stack.signIn()
        val product = stack.caller.create(ProductService::class.java)
            .getProductDetails("1001", null, null, null, null, null).blockingGet().toProduct()
        // setFragmentResult is stubbed to capture its argument into result; every other call on
        // the relaxed navigator returns a default.
        val panelNavigator = mockk<PanelActivityNavigator>(relaxed = true) { every { setFragmentResult(capture(result)) } returns Unit }
        startKoin {
            modules(ProductModule().module, module {
                single { ApplicationContextWrapper(context) }
                single { ProductRepository(network, ProductNetwork(stack.caller, userState)) }
                single { mockk<ReviewAnalytics>(relaxed = true) }
                single { mockk<AppNavigator>(relaxed = true) }
                // Only the context is real. The first of the other three is relaxed, and the last
                // two have no stubs, so any call on them throws.
                single { DeviceInfoProvider(context, mockk(relaxed = true), mockk(), mockk()) }
                single { panelNavigator }
            })
        }

        // The fragment class is named as a string, and its args go in the bundle under the key
        // "args".
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, "com.velvaren.syvazo.product.reviews.view.ProductReviewAddFragment")
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, bundleOf("args" to ProductReviewAddArgs(product)))
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // launch must leave a current fragment with a view, otherwise the !! or requireView
        // throws.
        return ScreenActivities.launch(PanelActivity::class.java, intent).currentFragment()!!.requireView()
    }

    @Test
    fun aPublishedReviewReachesTheBackend() {
        val view = openForm()
        view.requireViewById<RatingBar>(R.id.view_rating).rating = 4f
        view.requireViewById<EditText>(R.id.view_review).setText("Wciąga od pierwszej strony.")
        view.requireViewById<android.view.View>(R.id.view_publish).performClick()
        // Polls up to 300 rounds, idling the main looper and sleeping 10 ms each round, which
        // gives the network reply roughly 3 seconds. Rounds after the capture do nothing.
        repeat(300) { if (!result.isCaptured) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        // ADD_REVIEW is the request code attached to the result the form hands back.
        assertEquals("ADD_REVIEW", result.captured.requestCode)
        // reviewsPage for product 1001, page 0, with a null third argument returns a map whose
        // "reviews" entry is a list of maps.
        @Suppress("UNCHECKED_CAST")
        val stored = backend.shop.reviewsPage("1001", 0, null)["reviews"] as List<Map<String, Any?>>
        // The list must hold exactly this review, with the 4f rating stored as the score 4.0.
        assertEquals(listOf("Wciąga od pierwszej strony." to 4.0), stored.map { it["review"] to it["score"] })
    }

    @Test
    fun starsClearedBelowOneStayAtOne() {
        val view = openForm()
        val rating = view.requireViewById<RatingBar>(R.id.view_rating)
        rating.rating = 3f
        // Setting zero after three stars is held at one by the form.
        rating.rating = 0f

        assertEquals(1f, rating.rating)
    }
}
