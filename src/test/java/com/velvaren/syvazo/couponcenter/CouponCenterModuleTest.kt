/*
 * Wires the coupon centre's Koin module to a real Retrofit network client that talks to a locally
 * started ShopBackend, with analytics and login tracking replaced by do-nothing proxies. The test
 * activates one coupon twice through CouponActivationRepository and expects success, then a
 * conflict. It then asks MyCouponsViewModel for the list and polls its uiState until it is loaded.
 * The stack signs in and Koin starts before any repository is fetched. Koin and the backend are
 * stopped after each test.
 */
package com.velvaren.syvazo.couponcenter

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.couponcenter.activation.model.CouponActivationRepository
import com.velvaren.syvazo.couponcenter.mycoupons.viewmodel.MyCouponsViewModel
import com.velvaren.syvazo.couponcenter.mycoupons.viewmodel.state.MyCouponsUiState
import com.velvaren.syvazo.couponcenter.preview.CouponPreviewUiState
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.coupon.activation.CouponActivationParams
import com.velvaren.syvazo.domain.coupon.activation.CouponActivationResult
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.network.CouponCenterNetwork
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.network.retrofit.network.CouponCenterRetrofitNetwork
import com.velvaren.syvazo.platformanalytics.CouponCenterAnalytics
import com.velvaren.syvazo.platformanalytics.LoginAnalytics
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.empikuser.VelvarenComUserService
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The coupon centre module against the backend replacement: the user's coupons list, and activating one changes its state. */
@RunWith(RobolectricTestRunner::class)
class CouponCenterModuleTest {
    /**
     * Started when the test instance is built, so each test gets its own server; stop() shuts it
     * down.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    /**
     * The base URL is the loopback address with the backend's port and the api/ path prefix.
     */
    private val stack = AppRetrofitStack(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:${backend.port}/api/")

    @After
    fun stop() { stopKoin(); backend.stop() }

    /**
     * Builds a JDK dynamic proxy for interface T whose every method returns null; this suits
     * methods returning Unit or nullable values, but a method with a primitive return type throws
     * when called.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun couponsListAndAnActivatedOneCanNoLongerBeActivated() {
        val user = VelvarenComUser(UserId("u1"), Email("jan@example.com"), false, StoreId(7))
        // Only loadCurrentUser answers, and it returns the fixed user; every other call on the
        // service yields null.
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VelvarenComUserService::class.java)) { _, m, _ ->
            if (m.name == "loadCurrentUser") user else null
        } as VelvarenComUserService
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The holder combines the app's real settings storage with the proxy user service, and the
        // network client below is given this holder.
        val holder = UserStateHolder(none<LoginAnalytics>(), UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), users))
        // Runs before Koin starts and before any coupon request is made.
        stack.signIn()
        val koin = startKoin {
            modules(couponCenterModule, module {
                single<CouponCenterNetwork> { CouponCenterRetrofitNetwork(HttpExceptionConverter(stack.moshi), stack.caller, holder) }
                single { none<CouponCenterAnalytics>() }
            })
        }.koin

        val activation = koin.get<CouponActivationRepository>()
        val params = CouponActivationParams(null, CouponId("k1"), CartId("c1"))
        // blockingLast waits for the stream to complete and returns its final item, so any earlier
        // emissions are skipped.
        assertEquals(CouponActivationResult.CouponActivationSuccess, activation.activate(params).blockingLast())
        // The same params a second time bring a conflict carrying the backend's message, which
        // shows the first call changed the backend's state.
        assertEquals(CouponActivationResult.CouponActivationConflictError("Kupon jest już aktywny"), activation.activate(params).blockingLast())

        val viewModel = koin.get<MyCouponsViewModel>()
        viewModel.getCoupons()
        val coupons = awaitLoaded(viewModel).coupons.filterIsInstance<CouponPreviewUiState>()
        // Only preview rows are kept. Both order and activationEnabled are checked: the coupon
        // activated above shows false and the other shows true.
        assertEquals(listOf("-10% na książki" to false, "Darmowa dostawa" to true), coupons.map { (it.title as Label.Text).value to it.activationEnabled })
    }

    private fun awaitLoaded(viewModel: MyCouponsViewModel): MyCouponsUiState.Loaded {
        // Polls for up to 300 rounds of about 10 ms each, idling the main looper every round so
        // posted state updates arrive, and returns the first Loaded state.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            (viewModel.uiState.value as? MyCouponsUiState.Loaded)?.let { return it }
            Thread.sleep(10)
        }
        // Fails with the last state seen, so a timeout shows where loading stopped.
        error("no coupons shown: ${viewModel.uiState.value}")
    }
}
