/*
 * Builds a Koin graph from the browser, cms, ui and compose modules plus a test module, then takes
 * HomeViewModel from that graph. The test module supplies the Android context, a Network stub, a
 * LoadInfoBanner stub, a pass-through RotatorBoxesUpdater and relaxed mocks for the remaining
 * dependencies. Each test calls loadHome and then polls, running Robolectric's main looper, until
 * its condition holds or five seconds pass, because the results arrive asynchronously. The first
 * test answers with a home and checks the list order and the cached greeting; the second makes the
 * fetch fail and checks that loading ends. Koin is global, so tearDown stops it after every test.
 */
package com.velvaren.syvazo.browser.viewmodel

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.browser.BrowserModule
import com.velvaren.syvazo.cms.cmsModule
import com.velvaren.syvazo.cms.cmsOutsideModule
import com.velvaren.syvazo.cms.view.BoxesAdapterContract
import com.velvaren.syvazo.cms.view.componentTypes
import com.velvaren.syvazo.common.analytics.BannerAnalyticsRepository
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.playservices.in_app_update.InAppUpdate
import com.velvaren.syvazo.common.subscription.LoadSubscriptionProfile
import com.velvaren.syvazo.domain.box.BoxHeader
import com.velvaren.syvazo.domain.box.BoxSortId
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.box.ShortText
import com.velvaren.syvazo.domain.box.TextBox
import com.velvaren.syvazo.domain.box.TextBoxContent
import com.velvaren.syvazo.domain.home.Greeting
import com.velvaren.syvazo.domain.home.Home
import com.velvaren.syvazo.domain.user.SubscriptionType
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.greeting.cache.GreetingCache
import com.velvaren.syvazo.greeting.viewmodel.GreetingProgress
import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.infopopup.widget.InfoPopUpWidgetProvider
import com.velvaren.syvazo.ixlera.boxes.rotator.usecase.RotatorBoxesUpdater
import com.velvaren.syvazo.ixlera_analytics.survey.SurveyTrigger
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformanalytics.HomeAnalytics
import com.velvaren.syvazo.platformanalytics.PopoverAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.ui.compose.UiComposeModule
import com.velvaren.syvazo.ui.lists.common.VelvarenComponentType
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.uiModule
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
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
import org.robolectric.Shadows.shadowOf

/** The home's view model comes from the browser module and loads the home: the info banner first, then its boxes. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelThroughKoinTest {

    /**
     * Registers a relaxed MockK singleton for T in this module, so any call on it returns a
     * default value instead of throwing; it is used for dependencies whose behaviour these tests
     * don't check.
     */
    private inline fun <reified T : Any> Module.outside() = single<T> { mockk(relaxed = true) }

    @After
    fun tearDown() {
        // startKoin fails while a Koin application is already running, so each test's graph must
        // be stopped before the next test starts its own.
        stopKoin()
    }

    @Test
    fun theHomeLoadsItsBannerAndBoxes() {
        // Handed back inside the home answer, so the last assertion can check that it reaches
        // GreetingCache.
        val greeting = Greeting("Hello", null, SubscriptionType.UNSUBSCRIBED)
        // A home with one text box at sort id 1. With the banner placed first, the expected list
        // holds the banner at index 0 and this box at index 1.
        val home = Home(BoxesList(listOf(TextBox(BoxSortId(1), BoxHeader("About"), TextBoxContent(ShortText("Short"), null), null))), greeting)
        val outside = module {
            single<Context> { ApplicationProvider.getApplicationContext() }
            // fetchRecentlyViewed answers this home at once; the relaxed mock answers defaults to
            // every other call.
            single { mockk<Network>(relaxed = true).also { every { it.fetchRecentlyViewed() } returns Single.just(home) } }
            // Banner loading emits Empty once for any arguments, which gives the list its first
            // item.
            single { mockk<LoadInfoBanner>().also { every { it.loadBanner(any(), any(), any(), any()) } returns Observable.just(InfoBannerUiState.Empty) } }
            // Returns the boxes unchanged, so the box list that reaches the view model is exactly
            // the home's.
            single<RotatorBoxesUpdater> { object : RotatorBoxesUpdater { override fun update(boxes: Single<BoxesList>) = boxes } }
            // Real instances rather than mocks, because the tests later read GreetingCache's
            // greeting and GreetingProgress's state.
            single { BannerAnalyticsRepository() }; single { GreetingCache() }; single { GreetingProgress() }
            outside<UserStateHolder>(); outside<UserStateChanger>(); outside<AppNavigator>(); outside<LoadSubscriptionProfile>()
            outside<InfoPopUpWidgetProvider>(); outside<SurveyTrigger>(); outside<HomeAnalytics>(); outside<PopoverAnalytics>()
            outside<InAppUpdate>(); outside<RemoteConfigDataHolder>(); outside<VelvarenGdprSettingsFacade>()
        }
        // The test module supplies the dependencies from outside that the application's modules
        // resolve when HomeViewModel is built.
        val koin = startKoin { modules(BrowserModule().module, cmsModule, uiModule, UiComposeModule().module, cmsOutsideModule(), outside) }.koin

        val viewModel = koin.get<HomeViewModel>()
        // Observing forever keeps the LiveData active for the whole test without a lifecycle
        // owner.
        viewModel.getHomeLiveData().observeForever { }
        viewModel.loadHome()
        // Five-second cap, so a home that never arrives ends the loop instead of hanging the test.
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.getHomeLiveData().value.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            // idle runs the work queued on the main looper, such as posted LiveData values; the
            // sleep gives background threads time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // If the deadline passed with no value, items is empty and first() throws, which fails the
        // test.
        val items = viewModel.getHomeLiveData().value.orEmpty()
        val contract = koin.get<BoxesAdapterContract>()
        assertEquals(InfoBannerUiState.Empty, items.first())
        // The entity's view type must be TEXT's index in componentTypes; if TEXT were the third
        // entry, getViewType would have to return 2.
        assertEquals(componentTypes.indexOf(VelvarenComponentType.TEXT), contract.getViewType(items[1] as RecyclableViewEntity))
        // The greeting from the fetched home ends up in the cache that the graph shares.
        assertEquals(greeting, koin.get<GreetingCache>().greeting.value)
    }

    @Test
    fun aFailedHomeLoadStopsShowingLoading() {
        val outside = module {
            single<Context> { ApplicationProvider.getApplicationContext() }
            // The fetch fails with an IOException, so the home load takes its error path.
            single { mockk<Network>(relaxed = true).also { every { it.fetchRecentlyViewed() } returns Single.error(IOException("offline")) } }
            single { mockk<LoadInfoBanner>().also { every { it.loadBanner(any(), any(), any(), any()) } returns Observable.just(InfoBannerUiState.Empty) } }
            single<RotatorBoxesUpdater> { object : RotatorBoxesUpdater { override fun update(boxes: Single<BoxesList>) = boxes } }
            single { BannerAnalyticsRepository() }; single { GreetingCache() }; single { GreetingProgress() }
            outside<UserStateHolder>(); outside<UserStateChanger>(); outside<AppNavigator>(); outside<LoadSubscriptionProfile>()
            outside<InfoPopUpWidgetProvider>(); outside<SurveyTrigger>(); outside<HomeAnalytics>(); outside<PopoverAnalytics>()
            outside<InAppUpdate>(); outside<RemoteConfigDataHolder>(); outside<VelvarenGdprSettingsFacade>()
        }
        val koin = startKoin { modules(BrowserModule().module, cmsModule, uiModule, UiComposeModule().module, cmsOutsideModule(), outside) }.koin

        val viewModel = koin.get<HomeViewModel>()
        // No observer is registered here; the test waits on GreetingProgress instead of the home
        // LiveData.
        viewModel.loadHome()
        val deadline = System.currentTimeMillis() + 5_000
        // FINISHED is the signal that the failed load has been handled; the loop stops there or at
        // the deadline.
        while (koin.get<GreetingProgress>().state.value != GreetingProgress.State.FINISHED && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(GreetingProgress.State.FINISHED, koin.get<GreetingProgress>().state.value)
        // After the failure the loading flag must read false, so a spinner would not stay on
        // screen.
        assertEquals(false, viewModel.getLoadingStateFlow().value)
    }
}
