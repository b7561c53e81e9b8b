/*
 * Starts a ShopBackend on a local port and a Koin graph of the categories module plus a real
 * RetrofitNetwork aimed at that port, with a mocked navigator and analytics. It opens
 * ProductCategoryListFragment inside PanelActivity through intent extras and polls the main looper
 * until the Książki row appears. It then taps that row and verifies that the navigator was asked
 * to open the books category. tearDown stops Koin before the backend.
 */
package com.velvaren.syvazo.categories.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.categories.getCategoriesModule
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.platformanalytics.ProductCategoriesAnalytics
import com.velvaren.syvazo.platformnetwork.NetworkPlatformLogger
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.mockk
import io.mockk.verify
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The category list, through the categories module's view model, shows the backend replacement's categories, and a tap on one opens it. */
@RunWith(RobolectricTestRunner::class)
class ProductCategoryListFragmentTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own started backend.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() {
        // Koin is stopped first, while the backend still runs, and the backend is stopped after
        // it.
        stopKoin()
        backend.stop()
    }

    @Test
    fun theListShowsTheCategoriesAndATapOpensOne() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The base URL carries the backend's port, so every request of the stack goes to the local
        // server.
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        val navigator = mockk<AppNavigator>(relaxed = true)
        startKoin {
            modules(getCategoriesModule(), module {
                single<Context> { context }
                // A real network stack; only the user state and the logger are relaxed mocks.
                single<Network> {
                    RetrofitNetwork(
                        stack.caller, mockk<UserStateHolder>(relaxed = true),
                        NetworkCacheHolder(stack.config, mockk<NetworkPlatformLogger>(relaxed = true)), HttpExceptionConverter(stack.moshi),
                    )
                }
                // The same mock that verify checks later.
                single { navigator }
                single { mockk<ProductCategoriesAnalytics>(relaxed = true) }
            })
        }

        // PanelActivity builds the fragment named by this extra and applies the given theme.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, ProductCategoryListFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // setup runs the activity through create, start and resume, so the fragment's view exists.
        val activity = Robolectric.buildActivity(PanelActivity::class.java, intent).setup().get()
        val root = ActivityCompat.requireViewById<View>(activity, android.R.id.content)
        // Up to ten seconds for the categories to arrive over HTTP and be drawn.
        val deadline = System.currentTimeMillis() + 10_000
        while (texts(root).none { it.text == "Książki" } && System.currentTimeMillis() < deadline) {
            // Runs the main looper's queued work, such as posting the loaded list; the sleep lets
            // the network threads move on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // On failure the message lists every text that was on screen.
        assertTrue(texts(root).map { it.text }.toString(), texts(root).map { it.text.toString() }.containsAll(listOf("Książki", "Gry planszowe")))
        texts(root).first { it.text == "Książki" }.performClick()
        // Runs the work that the click queued, so the navigator call happens before verify.
        shadowOf(Looper.getMainLooper()).idle()
        // Książki maps to the id "books", and the tapped row's name is passed along with it.
        verify { navigator.openDestination(any(), categoryId = ProductCategoryId("books"), categoryName = ProductCategoryName("Książki")) }
    }

    /**
     * Collects every TextView under the view, depth first, including the view itself.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
