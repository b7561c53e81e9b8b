package com.velvaren.syvazo.shoppinglist

import android.content.Context
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import com.velvaren.syvazo.cartstate.model.mini.MiniCartHolder
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.domain.APILoginRequest
import com.velvaren.syvazo.domain.auth.tokens.AccessToken
import com.velvaren.syvazo.domain.auth.tokens.AccessTokenTtl
import com.velvaren.syvazo.domain.auth.tokens.RefreshToken
import com.velvaren.syvazo.domain.auth.tokens.Tokens
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.network.retrofit.service.AuthService
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.user.shoppinglist.sync.ShoppingListsStateSyncResultHolder
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import io.mockk.mockk
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Starts Koin with shoppingListModule on the app's network, signed in at [backend] as its user;
 * [panelNavigator] opens the module's screens. The Retrofit stack is returned for direct calls.
 */
fun startShoppingListApp(context: Context, backend: ShopBackend, panelNavigator: PanelActivityNavigator): AppRetrofitStack {
    val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
    val userData = UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), mockk(relaxed = true))
    val network = RetrofitNetwork(stack.caller, UserStateHolder(mockk(relaxed = true), userData), NetworkCacheHolder(stack.config, mockk(relaxed = true)), HttpExceptionConverter(stack.moshi))
    val tokens = stack.caller.create(AuthService::class.java).login(APILoginRequest("jan@example.com", "tajne-haslo")).blockingGet().tokens
    stack.sessionChanger.startSession(Tokens(AccessToken(tokens.accessToken), AccessTokenTtl(tokens.accessTokenTtl.toInt()), RefreshToken(tokens.refreshToken), null))
    startKoin {
        modules(shoppingListModule, module {
            single<Context> { context }
            single<Network> { network }
            single { panelNavigator }
            single { CartStateProxy(MainCartHolder(), MiniCartHolder()) }
            single { ShoppingListsStateSyncResultHolder() }
            single { mockk<com.velvaren.syvazo.userstate.UserStateChanger>(relaxed = true) }
            single { mockk<com.velvaren.syvazo.storage.shoppinglist.UserShoppingListDao>(relaxed = true) }
            single { mockk<com.velvaren.syvazo.cartstate.model.CartStateChanger>(relaxed = true) }
            single { mockk<com.velvaren.syvazo.platformanalytics.AddToCartAnalytics>(relaxed = true) }
            single { mockk<com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics>(relaxed = true) }
            single { mockk<com.velvaren.syvazo.platformanalytics.ShoppingListAnalytics>(relaxed = true) }
            single { mockk<com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics>(relaxed = true) }
            single { mockk<com.velvaren.syvazo.common.navigation.AppNavigator>(relaxed = true) }
        })
    }
    return stack
}
