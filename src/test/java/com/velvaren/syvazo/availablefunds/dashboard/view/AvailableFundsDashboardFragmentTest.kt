package com.velvaren.syvazo.availablefunds.dashboard.view

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.availablefunds.getAvailableFundsModule
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.configuration.BuildConfiguration
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.feature.account.ModuleNavigator
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.AvailableFundsAnalytics
import com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.platformanalytics.ViewProductListAnalytics
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The available funds dashboard, opened as the account's funds open it (the account navigator's route
 * through the app navigator), signed in as the backend replacement's user: the balance, what expires,
 * the latest operations and the products the funds pay for; one of them goes to the cart. A user with
 * no funds gets the empty state.
 */
@RunWith(RobolectricTestRunner::class)
class AvailableFundsDashboardFragmentTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val cartStateChanger = mockk<CartStateChanger>()

    @Before
    fun signIn() {
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        val userData = UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), mockk(relaxed = true))
        val network = RetrofitNetwork(stack.caller, UserStateHolder(mockk(relaxed = true), userData), NetworkCacheHolder(stack.config, mockk(relaxed = true)), HttpExceptionConverter(stack.moshi))
        stack.signIn()
        val user = mockk<UserStateHolder>(relaxed = true) { every { isSignedIn() } returns true }
        startKoin {
            androidContext(context)
                modules(getAvailableFundsModule(), module {
                single<Network> { network }
                single { user }
                single { ApplicationContextWrapper(context) }
                single { PanelActivityNavigator() }
                single { BuildConfiguration() }
                single { mockk<CartStateHolder>(relaxed = true) }
                single { cartStateChanger }
                single<AppNavigator> {
                    InstalledAppNavigator(
                        get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), user,
                    )
                }
                single { mockk<AvailableFundsAnalytics>(relaxed = true) }
                single { mockk<AddToCartAnalytics>(relaxed = true) }
                single { mockk<RemoveFromCartAnalytics>(relaxed = true) }
                single { mockk<SelectProductAnalytics>(relaxed = true) }
                single { mockk<ViewProductListAnalytics>(relaxed = true) }
            })
        }
    }

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun theAccountsFundsOpenTheDashboardWithTheBalanceOperationsAndProducts() {
        every { cartStateChanger.addItems(any(), any()) } returns Single.just(CartOperationResult.Success(mockk<MiniCart>()))
        val activity = openFromAccount()

        val shown = awaitText(activity, "65,52\u00A0zł")
        assertTrue(shown.toString(), shown.containsAll(listOf("Wkrótce wygaśnie: 20,00\u00A0zł", "Zakup w salonie", "-19,99 zł", "Zwrot za zamówienie", "Historia operacji", "Pan Tadeusz", "Lalka", "Dobble")))
        assertFalse("only the latest three operations", "Doładowanie kartą" in shown)
        assertFalse("a product dearer than the funds", "Lalka. Wydanie kolekcjonerskie" in shown)

        ScreenTexts.click(activity.window.decorView, "Do koszyka", occurrence = 1)
        verify { cartStateChanger.addItems(match { it.single() == LocalCartItem(CartItemId("1001-2"), 1) }, any()) }
    }

    @Test
    fun aUserWithNoFundsGetsTheEmptyStateWithTopUp() {
        backend.shop.users.first().remove("availableFunds")
        val activity = openFromAccount()

        val shown = awaitText(activity, "Nie masz jeszcze środków na koncie")
        assertTrue(shown.toString(), "Doładuj" in shown)
        assertFalse("65,52\u00A0zł" in shown)
        assertEquals(0, shown.count { it == "Zakup w salonie" })
    }

    /** The texts once [text] shows: the answers come on the network's threads, in real time. */
    private fun awaitText(activity: PanelActivity, text: String): List<String> {
        var shown = emptyList<String>()
        repeat(100) { if (text !in shown) { Thread.sleep(50); shown = ScreenTexts.awaitText({ activity.window.decorView }, text) } }
        return shown
    }

    private fun openFromAccount() = ScreenActivities.open {
        ModuleNavigator(GlobalContext.get().get(), GlobalContext.get().get()).openProfile()
    }
}
