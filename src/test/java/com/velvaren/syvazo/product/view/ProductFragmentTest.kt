package com.velvaren.syvazo.product.view

import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.itemquantity.usecase.FetchItemAvailability
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.product.support.network.ProductNetwork
import com.velvaren.syvazo.product.support.network.ProductRepository
import com.velvaren.syvazo.recent.usecase.PutRecentItem
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.stubs.backend.ShopBackend
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.Duration
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The product page opened through the app navigator, on ProductModule's view model and factories
 * and the backend replacement's product: it shows the product's name and price, and its add to
 * cart button hands the offer to the cart use case.
 */
@RunWith(RobolectricTestRunner::class)
class ProductFragmentTest {

    private val backend = ShopBackend(ShopBackend.load()).start()
    private val addMiniItems = mockk<AddMiniItems> { every { addItems(any(), any()) } returns Single.never() }

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun aProductOpenedThroughTheNavigatorShowsItsNameAndPriceAndAddsItsOfferToTheCart() {
        startApp()
        val activity = ScreenActivities.launch(PanelActivity::class.java)

        org.koin.core.context.GlobalContext.get().get<AppNavigator>().openProduct(ProductId("1001"))
        val title = waitForView<TextView>(activity, R.id.product_title) { it.text.isNotEmpty() }
        val price = activity.findViewById<TextView>(R.id.product_price)!!
        activity.findViewById<Button>(R.id.product_add_to_cart)!!.performClick()

        assertEquals("Lalka", title.text.toString())
        assertEquals("24,50\u00A0zł", price.text.toString())
        verify { addMiniItems.addItems(match { it.toList() == listOf(LocalCartItem(CartItemId("1001-2"), 1)) }, any()) }
    }

    private fun startApp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        startKoin {
            androidContext(context)
            allowOverride(true)
            modules(com.velvaren.syvazo.product.ProductModule().module, module {
                single { ApplicationContextWrapper(context) }
                single { PanelActivityNavigator() }
                single<AppNavigator> {
                    InstalledAppNavigator(
                        get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                    )
                }
                single<Network> {
                    RetrofitNetwork(
                        stack.caller, mockk(relaxed = true),
                        NetworkCacheHolder(stack.config, mockk(relaxed = true)), HttpExceptionConverter(stack.moshi),
                    )
                }
                single {
                    ProductRepository(get(), mockk<ProductNetwork> { every { fetchBoxes(any(), any()) } returns Single.never() })
                }
                single { addMiniItems }
                single { com.velvaren.syvazo.ui.components.energyclass.EnergyClassFactory() }
                single {
                    mockk<RemoteConfigDataHolder>(relaxed = true) {
                        every { otherOffersButtonVariant() } returns RemoteConfigDataHolder.OtherOffersButtonVariant.CART
                        every { isShowPriceFirstEnabled } returns false
                    }
                }
                single { mockk<LoadInfoBanner> { every { loadBanner(any(), any(), any(), any()) } returns Observable.just(InfoBannerUiState.Empty) } }
                single { mockk<FetchItemAvailability> { every { fetch(any()) } returns emptyFlow() } }
                single { mockk<PutRecentItem> { every { putRecentItem(any()) } returns Completable.complete() } }
                relaxedRest()
            })
        }
    }

    /** Relaxed stand-ins for the view model's and its factories' other collaborators. */
    private fun Module.relaxedRest() {
        relaxed<com.velvaren.syvazo.cms.navigation.BoxEventConsumer>()
        relaxed<com.velvaren.syvazo.cms.analytics.BoxAnalytics>()
        relaxed<com.velvaren.syvazo.cms.BoxesFactory>()
        relaxed<com.velvaren.syvazo.cms.repository.BoxesContentRepository>()
        relaxed<com.velvaren.syvazo.cms.usecase.LoadContentForShortcuts>()
        relaxed<com.velvaren.syvazo.cms.usecase.slider.LoadProductContentForSlider>()
        relaxed<com.velvaren.syvazo.cms.usecase.slider.tab.GetIxleraRecommendations>()
        relaxed<com.velvaren.syvazo.ui.lists.UpdateBoxContentInCart>()
        relaxed<com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart>()
        relaxed<com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator>()
        relaxed<com.velvaren.syvazo.cartstate.model.CartStateProxy>()
        relaxed<com.velvaren.syvazo.cartstate.model.CartStateHolder>()
        relaxed<com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateChanger>()
        relaxed<com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState>()
        relaxed<com.velvaren.syvazo.cartstate.usecase.main.AddMiniCartCoupon>()
        relaxed<com.velvaren.syvazo.cartstate.usecase.mini.RemoveMiniItems>()
        relaxed<com.velvaren.syvazo.cartstate.usecase.mini.UseVolumePricingOffer>()
        relaxed<com.velvaren.syvazo.common.energyclass.DownloadEnergyClass>()
        relaxed<com.velvaren.syvazo.common.url.ValidateExternalUrl>()
        relaxed<com.velvaren.syvazo.common.navigation.SystemNavigator>()
        relaxed<com.velvaren.syvazo.instantpurchase.model.ProductRecommendationsStateHolder>()
        relaxed<com.velvaren.syvazo.itemquantity.calculator.CalculateProductQuantity>()
        relaxed<com.velvaren.syvazo.linking.applink.AppLinkService>()
        relaxed<com.velvaren.syvazo.userstate.UserStateHolder>()
        relaxed<com.velvaren.syvazo.ui.lists.slider.mapper.BoxProductToProductVerticalMapper>()
        relaxed<com.velvaren.syvazo.ui.lists.slider.cache.SliderScrollRuntimeCache>()
        relaxed<com.velvaren.syvazo.platformanalytics.AddToCartAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.ErrorAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.ProductAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.PromotionAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.ProtectionProgramAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.ReviewAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.SelectProductAnalytics>()
        relaxed<com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics>()
        relaxed<com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics>()
        relaxed<com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics>()
    }

    private inline fun <reified T : Any> Module.relaxed() {
        single { mockk<T>(relaxed = true) }
    }

    private fun <T : android.view.View> waitForView(activity: PanelActivity, id: Int, done: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            activity.findViewById<T>(id)?.takeIf(done)?.let { return it }
            Thread.sleep(20)
        }
        return activity.findViewById<T>(id)!!
    }
}
