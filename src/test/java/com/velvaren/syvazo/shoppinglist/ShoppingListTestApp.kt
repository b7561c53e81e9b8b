/*
 * Wires shoppingListModule into the global Koin for fragment tests. The network is signed in
 * against the local backend's /api/ path, and the Context, Network and panel navigator come from
 * the caller. The cart proxy and sync holder are real objects; everything else the module needs is
 * a relaxed mock whose calls return defaults. Callers must call stopKoin before starting again,
 * because startKoin uses the global context.
 */
package com.velvaren.syvazo.shoppinglist

import android.content.Context
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import com.velvaren.syvazo.cartstate.model.mini.MiniCartHolder
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.user.shoppinglist.sync.ShoppingListsStateSyncResultHolder
import io.mockk.mockk
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Starts Koin with shoppingListModule on the app's network, signed in at [backend] as its user;
 * [panelNavigator] opens the module's screens. The Retrofit stack is returned for direct calls.
 */
fun startShoppingListApp(context: Context, backend: ShopBackend, panelNavigator: PanelActivityNavigator): AppRetrofitStack {
    // The base URL carries the backend's port and ends in a slash, which Retrofit requires of a
    // base URL.
    val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
    val network = stack.signedInNetwork(context)
    startKoin {
        modules(shoppingListModule, module {
            single<Context> { context }
            single<Network> { network }
            // Whatever navigator the test passes: a relaxed mock leaves navigation inert, while a
            // real PanelActivityNavigator opens screens.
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
    // Returned so tests can build services on it and check the backend directly.
    return stack
}
