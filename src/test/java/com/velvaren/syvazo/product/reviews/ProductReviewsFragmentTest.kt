/*
 * Opens ProductReviewsFragment in a PanelActivity against the local ShopBackend, with reviews read
 * and written through DAOs of a Room database built for this test. It waits until the list has at
 * least two rows. It then checks the two review texts as a set and the total shown in the count
 * view. The database and backend are created with each test instance and closed in tearDown.
 */
package com.velvaren.syvazo.product.reviews

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.model.mappers.product.toProduct
import com.velvaren.syvazo.network.retrofit.service.ProductService
import com.velvaren.syvazo.platformanalytics.ReviewAnalytics
import com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics
import com.velvaren.syvazo.product.ProductModule
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.reviews.viewmodel.reviews.ProductReviewsArgs
import com.velvaren.syvazo.product.support.network.ProductNetwork
import com.velvaren.syvazo.storage.buildDatabase
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import io.mockk.mockk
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

/** The product reviews screen from ProductModule and the reviews module lists a product's reviews as the backend replacement holds them, paged through the app database. */
@RunWith(RobolectricTestRunner::class)
class ProductReviewsFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = ShopBackend(ShopBackend.load()).start()
    /**
     * buildDatabase's result is cast to RoomDatabase in tearDown so it can be closed; each test
     * instance gets a fresh database.
     */
    private val database = buildDatabase(context)

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        (database as RoomDatabase).close()
        backend.stop()
    }

    @Test
    fun theScreenListsTheProductsReviews() {
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        // signIn is never called on this stack; user state still goes through the app's settings
        // DAO.
        val userState = UserStateHolder(mockk(relaxed = true), UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), mockk(relaxed = true)))
        val product = stack.caller.create(ProductService::class.java)
            .getProductDetails("1002", null, null, null, null, null).blockingGet().toProduct()
        startKoin {
            // getProductReviewsModule() is added beside ProductModule, and the local module
            // supplies the context, the two DAOs, the network and the user state.
            modules(ProductModule().module, getProductReviewsModule(), module {
                // The raw Context is registered as well as the wrapper, so definitions can ask for
                // either one.
                single { context }
                single { ApplicationContextWrapper(context) }
                // readReviews and writeReviews come from the same database instance that tearDown
                // closes.
                single { database.readReviews }
                single { database.writeReviews }
                single { ProductNetwork(stack.caller, userState) }
                single { userState }
                single { mockk<ReviewAnalytics>(relaxed = true) }
                single { mockk<ProductHadoopAnalytics>(relaxed = true) }
                single { mockk<AppNavigator>(relaxed = true) }
                single { mockk<PanelActivityNavigator>(relaxed = true) }
                single { mockk<SystemNavigator>(relaxed = true) }
            })
        }

        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, "com.velvaren.syvazo.product.reviews.view.ProductReviewsFragment")
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, bundleOf("args" to ProductReviewsArgs(product)))
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val view = ScreenActivities.launch(PanelActivity::class.java, intent).currentFragment()!!.requireView()
        val list = view.requireViewById<RecyclerView>(R.id.view_reviews)
        // Polls up to 300 rounds of idle plus a 10 ms sleep, about 3 seconds, until the
        // RecyclerView has two children laid out. If that never happens, the assertions below
        // fail.
        repeat(300) { if (list.childCount < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        // Only rows already attached as children are read, not every item the adapter holds.
        val texts = (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.review_text).text.toString() }
        // The texts are compared as a set, so the order the screen shows them in does not matter.
        assertEquals(setOf("Drogo, ale warto.", "Piękne wydanie, solidna oprawa."), texts.toSet())
        // The total is read as text and must be "2", matching the two rows above.
        assertEquals("2", view.requireViewById<TextView>(R.id.view_reviews_total).text.toString())
    }
}
