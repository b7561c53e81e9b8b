/*
 * Opens the coupon centre's screens through the app's real navigator under Robolectric. The Koin
 * graph is built from couponCenterModule, a Retrofit network client against a locally started
 * ShopBackend, and relaxed mocks for dependencies outside the feature. A user holder mocked to
 * report signed in and a cart proxy mocked to return a fixed mini cart id answer the screens'
 * sign-in and cart lookups. Each test opens a screen with ScreenActivities.open, waits with
 * awaitView until its content has loaded, then checks a list, the clipboard copy, or the errors on
 * the code field. tearDown closes every opened activity first, and its finally block stops Koin
 * and the backend even if closing throws.
 */
package com.velvaren.syvazo.couponcenter

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.InstalledAppNavigatorDefinition
import com.velvaren.syvazo.R
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.common.barcode.BarcodeSize
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.couponcenter.activation.view.CouponActivationFragment
import com.velvaren.syvazo.couponcenter.activation.viewmodel.CouponActivationResources
import com.velvaren.syvazo.couponcenter.details.view.CouponDetailsFragment
import com.velvaren.syvazo.couponcenter.mycoupons.view.MyCouponsFragment
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import com.velvaren.syvazo.menu.store.SelectStoreNavigator
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.network.CouponCenterNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.network.retrofit.network.CouponCenterRetrofitNetwork
import com.velvaren.syvazo.platformanalytics.CouponCenterAnalytics
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.subscriptionpurchase.first.navigation.UserStateHolderDispatcher
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import com.velvaren.syvazo.webview.settings.ShouldEnableDomStorage
import io.mockk.every
import io.mockk.mockk
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The coupon centre's screens, opened through the app's navigator for a signed-in user, against the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class CouponScreensTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Started when the test instance is built and stopped in tearDown.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() {
        // Activities are closed while Koin still exists; the finally still stops Koin and the
        // backend if closing fails.
        try {
            ScreenActivities.closeAll()
        } finally {
            stopKoin()
            backend.stop()
        }
    }

    /**
     * Registers a relaxed MockK mock as the single for T, so every call returns a default value
     * instead of failing.
     */
    private inline fun <reified T : Any> Module.outside() = single<T> { mockk(relaxed = true) }

    private fun startApp(): Koin {
        // A new stack for each app start, pointed at this test's backend and signed in before Koin
        // is built.
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        stack.signIn()
        // This holder uses the real settings storage and is only given to the network client;
        // anything that resolves UserStateHolder from Koin gets the mocked one below.
        val networkHolder = UserStateHolder(mockk(relaxed = true), UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), mockk(relaxed = true)))
        // isSignedIn always answers true, so sign-in checks pass without a login flow.
        val signedIn = mockk<UserStateHolder>(relaxed = true) { every { isSignedIn() } returns true }
        return startKoin {
            modules(couponCenterModule, module {
                single<Context> { context }
                single { BarcodeSize(context) }
                single<CouponCenterNetwork> { CouponCenterRetrofitNetwork(HttpExceptionConverter(stack.moshi), stack.caller, networkHolder) }
                single { signedIn }
                // A strict mock: only getMiniCartId is stubbed, returning cart c1, and any other
                // call on it throws.
                single { mockk<CartStateProxy> { every { getMiniCartId() } returns CartId("c1") } }
                single { PanelActivityNavigator() }
                single { MainActivityFragmentIntentResolver() }
                outside<CouponCenterAnalytics>(); outside<SystemNavigator>()
                outside<ShouldEnableDomStorage>(); outside<ApplicationContextWrapper>(); outside<AppInfoProvider>()
                outside<UserStateHolderDispatcher>(); outside<ErrorAnalytics>(); outside<GdprSettingsCache>()
                outside<NetworkCacheHolder>(); outside<SelectStoreNavigator>(); outside<StoreStateHolder>()
                // The app's navigator is built from its definition with this scope and parameters
                // and is also bound as AppNavigator, so get<AppNavigator>() in the tests finds it.
                single { InstalledAppNavigatorDefinition()(this, it) } bind AppNavigator::class
            })
        }.koin
    }

    /**
     * Reads the coupon title of each row in the list with the given id, in child order; a row
     * without the title view fails the test.
     */
    private fun View.titles(list: Int): List<String> = requireViewById<LinearLayout>(list).let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it).requireViewById<TextView>(R.id.coupon_title).text.toString() }
    }

    @Test
    fun myCouponsListTheUsersCouponsAndATapOpensTheCoupon() {
        val navigator = startApp().get<AppNavigator>()
        // The first assertion requires that this navigator call opens MyCouponsFragment.
        val activity = ScreenActivities.open { navigator.openPrivacy() }
        // Waits until the list has at least one row, which means the coupons have been fetched and
        // bound.
        val view = ScreenActivities.awaitView(activity) { it.requireViewById<LinearLayout>(R.id.my_coupons_list).childCount > 0 }

        assertTrue(activity.currentFragment() is MyCouponsFragment)
        assertEquals(listOf("-10% na książki", "Darmowa dostawa"), view.titles(R.id.my_coupons_list))
        // Taps the first row, then advances the main looper clock by 100 ms so posted or delayed
        // navigation runs before the started intent is read.
        view.requireViewById<LinearLayout>(R.id.my_coupons_list).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // nextStartedActivity gives the intent the activity launched; the details screen is
        // identified by its fragment class extra.
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(CouponDetailsFragment::class.java.name, details.getStringExtra(PanelActivity.EXTRA_FRAGMENT_CLASS))
    }

    @Test
    fun couponDetailsShowTheCodeAndCopyIt() {
        val navigator = startApp().get<AppNavigator>()
        val activity = ScreenActivities.open { navigator.openCoupon(CouponId("k1")) }
        // Waits until the title has been filled from the loaded coupon.
        val view = ScreenActivities.awaitView(activity) { it.requireViewById<TextView>(R.id.coupon_details_title).text.isNotEmpty() }

        assertTrue(activity.currentFragment() is CouponDetailsFragment)
        assertEquals("-10% na książki", view.requireViewById<TextView>(R.id.coupon_details_title).text.toString())
        view.requireViewById<View>(R.id.coupon_details_copy).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The copy button leaves a clip on the system clipboard whose first item holds the coupon
        // code.
        val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("KSIAZKI10", clip.getItemAt(0).text.toString())
    }

    @Test
    fun activationListsTheCartsCouponsAndAnUnknownOrEmptyCodeIsRefused() {
        val navigator = startApp().get<AppNavigator>()
        // The first assertion requires that this navigator call opens the activation screen; its
        // list is awaited as on the other screens.
        val activity = ScreenActivities.open { navigator.openLoyalty() }
        val view = ScreenActivities.awaitView(activity) { it.requireViewById<LinearLayout>(R.id.coupon_activation_list).childCount > 0 }

        assertTrue(activity.currentFragment() is CouponActivationFragment)
        assertEquals(listOf("-10% na książki", "Darmowa dostawa"), view.titles(R.id.coupon_activation_list))
        val code = view.requireViewById<EditText>(R.id.coupon_activation_code)
        // A code the backend does not know is submitted first and must be refused, with the
        // backend's message shown on the field.
        code.setText("NIEMA")
        view.requireViewById<View>(R.id.coupon_activation_submit).performClick()
        ScreenActivities.awaitView(activity) { code.error != null }
        assertEquals("Nie ma takiego kuponu", code.error.toString())
        code.setText("")
        view.requireViewById<View>(R.id.coupon_activation_submit).performClick()
        // Waits for a different error text, not just a non-null one, because the earlier error may
        // still be set when the empty submit is checked.
        ScreenActivities.awaitView(activity) { code.error != null && code.error.toString() != "Nie ma takiego kuponu" }
        // The empty-code message is resolved from the feature's own resources rather than written
        // as a fixed string.
        assertEquals(CouponActivationResources().emptyCodeLabel.resolve(context), code.error.toString())
    }
}
