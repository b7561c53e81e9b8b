package com.velvaren.syvazo.storemode

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.msco.ProductGoldId
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import com.velvaren.syvazo.platformanalytics.StoreModePurchaseAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.storage.store.cart.StoreCartDao
import com.velvaren.syvazo.storecartstate.storeCartModule
import com.velvaren.syvazo.storestate.StoreState
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.mockk
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * Store mode's scanner screen, opened by the app navigator's scanner route on the store mode
 * module, signed in at the shop backend replacement: a typed barcode of the shop's product shows
 * it added and puts it in the device's store cart.
 */
@RunWith(RobolectricTestRunner::class)
class StoreProductScannerFragmentTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = ShopBackend(ShopBackend.load()).start()
    private var cart = LocalStoreCart(null, emptyList(), null)

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun aTypedBarcodeOfTheShopsProductShowsItAddedToTheStoreCart() {
        val network = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/").signedInNetwork(context)
        startKoin {
            modules(storeModeModule, storeCartModule, module {
                single<Network> { network }
                single<StoreCartDao> {
                    object : StoreCartDao {
                        override fun getCart() = Single.fromCallable { cart }
                        override fun setSessionId(sessionId: SessionId) { cart = cart.copy(sessionId = sessionId) }
                        override fun saveCart(localCart: LocalStoreCart) = Completable.fromAction { cart = localCart }
                        override fun addCartItem(localCartItem: LocalStoreCartItem) { cart = cart.copy(products = cart.products + localCartItem) }
                        override fun removeCartItems(productGoldIds: List<ProductGoldId>) = Completable.complete()
                    }
                }
                single { StoreStateHolder(StoreState().apply { storeGold5Id = StoreGold5Id("G5-7") }) }
                single { RemoteConfigDataHolder(mockk(relaxed = true), MoshiWrapper()) }
                single<UserStateHolder> { mockk(relaxed = true) }
                single<StoreModePurchaseAnalytics> { mockk(relaxed = true) }
                single { ApplicationContextWrapper(context) }
                single { PanelActivityNavigator() }
                single<AppNavigator> {
                    InstalledAppNavigator(
                        get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                    )
                }
            })
        }
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        GlobalContext.get().get<AppNavigator>().openStoreProductScanner(ScannerSearchSource.STORE)
        val screen = ScreenActivities.awaitView(activity) { it.findViewById<View>(R.id.store_scanner_barcode) != null }

        screen.requireViewById<EditText>(R.id.store_scanner_barcode).setText("9788373271890")
        screen.requireViewById<View>(R.id.store_scanner_search).performClick()
        ScreenActivities.awaitView(activity) { it.findViewById<TextView>(R.id.store_scanner_result)?.text?.isNotEmpty() == true }

        assertEquals("Dodano do koszyka: Lalka", screen.requireViewById<TextView>(R.id.store_scanner_result).text.toString())
        assertEquals(listOf(ProductGoldId("1001") to false), cart.products.map { it.productGoldId to it.isScanned })
    }
}
