/*
 * Resolves the account view model straight from Koin, with no activity or fragment involved. The
 * Koin graph is the same as in the account screen test, but every outside dependency here is a
 * relaxed mock. Main is swapped for an unconfined test dispatcher before the view model exists, so
 * coroutines it launches on Main run at once on the test thread. The test sends MoreOrdersClick
 * and reads the first event with runBlocking. tearDown stops Koin and then restores Main, so
 * neither leaks into the next test.
 */
package com.velvaren.syvazo.feature.account

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems
import com.velvaren.syvazo.cms.cmsModule
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.subscription.LoadSubscriptionProfile
import com.velvaren.syvazo.feature.account.view.AccountAction
import com.velvaren.syvazo.feature.account.viewmodel.AccountEvent
import com.velvaren.syvazo.feature.account.viewmodel.AccountViewModel
import com.velvaren.syvazo.ixlera.boxes.grid.analytics.IxleraGridBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.grid.usecase.GetGridScreenView
import com.velvaren.syvazo.ixlera.boxes.rotator.analytics.IxleraBannerBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.shortcuts.analytics.IxleraShortcutsBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.shortcuts.usecase.GetShortcutRecommendations
import com.velvaren.syvazo.ixlera.boxes.shortcuts.usecase.GetShortcutsScreenView
import com.velvaren.syvazo.ixlera.boxes.slider.analytics.IxleraProductBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.slider.usecase.GetProductRecommendations
import com.velvaren.syvazo.ixlera.boxes.slider.usecase.GetProductsDocument
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.network.AccountNetwork
import com.velvaren.syvazo.network.network.CouponCenterNetwork
import com.velvaren.syvazo.order.common.usecase.CancelOnlineOrder
import com.velvaren.syvazo.order.common.usecase.ExtendStorePickupTime
import com.velvaren.syvazo.order.common.usecase.GetOnlineOrderDetails
import com.velvaren.syvazo.platformanalytics.AccountScreenAnalytics
import com.velvaren.syvazo.platformanalytics.AdsPlacementAnalytics
import com.velvaren.syvazo.platformanalytics.BannerBoxAnalytics
import com.velvaren.syvazo.platformanalytics.BarcodeConnectionAvailabilityAnalytics
import com.velvaren.syvazo.platformanalytics.BoxCartAnalytics
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.GridBoxAnalytics
import com.velvaren.syvazo.platformanalytics.OnlineOrderAnalytics
import com.velvaren.syvazo.platformanalytics.SearchAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.platformanalytics.ShortcutsBoxAnalytics
import com.velvaren.syvazo.platformanalytics.SliderBoxAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.platformempikanalytics.BoxHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.BrandHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchSessionTracker
import com.velvaren.syvazo.recent.usecase.ClearRecentItems
import com.velvaren.syvazo.recent.usecase.GetRecentItemsContent
import com.velvaren.syvazo.recent.viewmodel.RecentItemsStateFactory
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.ui.compose.UiComposeModule
import com.velvaren.syvazo.ui.uiModule
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.mockk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner

/** The account screen's view model comes from the account module with the CMS box provider, and its actions reach the screen. */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelThroughKoinTest {

    /**
     * Registers T as a singleton relaxed mock: unstubbed calls return defaults, so the view model
     * can load without a backend.
     */
    private inline fun <reified T : Any> Module.outside() = single<T> { mockk(relaxed = true) }

    @After
    fun tearDown() {
        stopKoin()
        // setMain replaces Main for the whole JVM; without resetMain, later tests would keep the
        // test dispatcher.
        Dispatchers.resetMain()
    }

    @Test
    fun theViewModelLoadsAndOpensTheOrdersHistory() {
        // Set before the view model is created, so any coroutine it starts on Main runs
        // immediately instead of waiting for a looper that nothing drives.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Unlike the screen test, the user state and the navigator are plain relaxed mocks here:
        // only the action-to-event path is checked, not what the user sees.
        val outside = module {
            single<Context> { ApplicationProvider.getApplicationContext() }
            single { AndroidPlatformDevice() }
            outside<Network>(); outside<AccountNetwork>(); outside<CouponCenterNetwork>(); outside<UserStateHolder>()
            outside<AppNavigator>(); outside<PanelActivityNavigator>(); outside<LoadSubscriptionProfile>(); outside<RemoteConfigDataHolder>()
            outside<CancelOnlineOrder>(); outside<ExtendStorePickupTime>(); outside<GetOnlineOrderDetails>(); outside<AddMiniItems>()
            outside<ClearRecentItems>(); outside<GetRecentItemsContent>(); outside<RecentItemsStateFactory>()
            outside<AccountScreenAnalytics>(); outside<OnlineOrderAnalytics>(); outside<BarcodeConnectionAvailabilityAnalytics>()
            // what the CMS box provider and analytics take from the analytics, Ixlera and cart modules
            outside<SearchAnalytics>(); outside<BrandHadoopAnalytics>(); outside<BannerBoxAnalytics>(); outside<IxleraAnalytics>()
            outside<IxleraBannerBoxAnalytics>(); outside<GridBoxAnalytics>(); outside<IxleraGridBoxAnalytics>(); outside<SubscriptionAnalytics>()
            outside<ShortcutsBoxAnalytics>(); outside<IxleraShortcutsBoxAnalytics>(); outside<AdsPlacementAnalytics>(); outside<BoxHadoopAnalytics>()
            outside<SelectProductAnalytics>(); outside<SearchHadoopAnalytics>(); outside<IxleraProductBoxAnalytics>(); outside<SliderBoxAnalytics>()
            outside<EventLogger>(); outside<BoxCartAnalytics>(); outside<CartStateChanger>(); outside<CartStateHolder>()
            outside<GetProductsDocument>(); outside<GetProductRecommendations>(); outside<ErrorAnalytics>(); outside<SearchSessionTracker>()
            outside<GetGridScreenView>(); outside<GetShortcutRecommendations>(); outside<GetShortcutsScreenView>()
        }
        // The Koin instance is kept so the view model can be resolved without Android's view model
        // owner.
        val koin = startKoin { modules(AccountModule().module, cmsModule, uiModule, UiComposeModule().module, outside) }.koin

        // Fails here if any definition the view model needs, directly or through the CMS box
        // provider, is missing from the five modules.
        val viewModel = koin.get<AccountViewModel>()
        // A single action; the assertion below expects it to produce exactly OpenOrdersHistory.
        viewModel.handleAction(AccountAction.MoreOrdersClick)

        // first() suspends until the view model emits an event, and runBlocking holds the test
        // thread while it waits; if the flow completes without emitting, first() throws.
        assertEquals(AccountEvent.OpenOrdersHistory, runBlocking { viewModel.eventFlow.first() })
    }
}
