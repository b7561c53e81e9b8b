package com.velvaren.syvazo.shoppinglist.details

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import com.velvaren.syvazo.cartstate.model.mini.MiniCartHolder
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.APILoginRequest
import com.velvaren.syvazo.domain.auth.tokens.AccessToken
import com.velvaren.syvazo.domain.auth.tokens.AccessTokenTtl
import com.velvaren.syvazo.domain.auth.tokens.RefreshToken
import com.velvaren.syvazo.domain.auth.tokens.Tokens
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.network.retrofit.service.AuthService
import com.velvaren.syvazo.shoppinglist.R
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsArgs
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsFragment
import com.velvaren.syvazo.shoppinglist.shoppingListModule
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.user.shoppinglist.sync.ShoppingListsStateSyncResultHolder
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shopping list details screen, from shoppingListModule, shows the list's products as the backend replacement holds them. */
@RunWith(RobolectricTestRunner::class)
class UserShoppingListDetailsFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun theListShowsItsProducts() {
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        val userData = UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), mockk(relaxed = true))
        val network = RetrofitNetwork(stack.caller, UserStateHolder(mockk(relaxed = true), userData), NetworkCacheHolder(stack.config, mockk(relaxed = true)), HttpExceptionConverter(stack.moshi))
        val tokens = stack.caller.create(AuthService::class.java).login(APILoginRequest("jan@example.com", "tajne-haslo")).blockingGet().tokens
        stack.sessionChanger.startSession(Tokens(AccessToken(tokens.accessToken), AccessTokenTtl(tokens.accessTokenTtl.toInt()), RefreshToken(tokens.refreshToken), null))
        startKoin {
            modules(shoppingListModule, module {
                single<Context> { context }
                single<Network> { network }
                single { CartStateProxy(MainCartHolder(), MiniCartHolder()) }
                single { ShoppingListsStateSyncResultHolder() }
                single { mockk<com.velvaren.syvazo.userstate.UserStateChanger>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.storage.shoppinglist.UserShoppingListDao>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.cartstate.model.CartStateChanger>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.platformanalytics.AddToCartAnalytics>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.platformanalytics.ShoppingListAnalytics>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.common.navigation.PanelActivityNavigator>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.common.navigation.AppNavigator>(relaxed = true) }
            })
        }

        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, UserShoppingListDetailsFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, bundleOf("args" to UserShoppingListDetailsArgs(ShoppingListId("l1"))))
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = Robolectric.buildActivity(PanelActivity::class.java, intent).setup().get()
        val view = activity.currentFragment()!!.requireView()
        val products = view.requireViewById<LinearLayout>(R.id.shopping_list_products)
        repeat(200) { if (products.childCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        assertEquals("Na prezent", view.requireViewById<TextView>(R.id.shopping_list_name).text.toString())
        val titles = (0 until products.childCount).map { products.getChildAt(it).requireViewById<TextView>(R.id.shopping_list_product_title).text.toString() }
        assertEquals(listOf("Wsiąść do pociągu", "Pan Tadeusz"), titles)
    }
}
