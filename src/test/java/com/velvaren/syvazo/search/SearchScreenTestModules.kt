/*
 * Assembles the module list for screen tests of search results. It puts the generated scope,
 * search and flavour modules beside the search module, then adds one module of test definitions.
 * The network is real Retrofit code pointed at a local port. Callers obtain it through the same
 * Network binding the screen uses, so requests reach the backend replacement. Everything the
 * screen needs but the test does not inspect is a relaxed mock or a stateless object.
 */
package com.velvaren.syvazo.search

import android.content.Context
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cms.analytics.BoxAnalytics
import com.velvaren.syvazo.cms.navigation.BoxEventConsumer
import com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.cms.viewmodel.BoxViewEntitiesProvider
import com.velvaren.syvazo.common.energyclass.DownloadEnergyClass
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.common.FlavorCommonModule
import com.velvaren.syvazo.data.scope.ScopeDataModule
import com.velvaren.syvazo.di.SearchModule
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.domain.scope.ScopeDomainModule
import com.velvaren.syvazo.infopopup.widget.InfoPopUpWidgetProvider
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.BottomSheetMessageAnalytics
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics
import com.velvaren.syvazo.platformanalytics.SearchAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.platformanalytics.StoreAnalytics
import com.velvaren.syvazo.platformanalytics.ViewProductListAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchSessionTracker
import com.velvaren.syvazo.storage.search.SearchDataSource
import com.velvaren.syvazo.ui.compose.price.ProductPriceFactory
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.ui.lists.product.ProductListItemFactory
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.store.ContextStoreHolder
import io.mockk.mockk
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ksp.generated.module

/**
 * The Koin modules that the search results screen runs on in screen tests: the program's scope,
 * search and common flavour (its sheets' delegate) modules, the app's network on the backend replacement at [port], no search history, and
 * relaxed stand-ins for the cart, boxes, user state and analytics. The test adds its navigator.
 */
fun searchScreenModules(context: Context, port: Int): List<Module> {
    // The stack is built once per call. Its caller, config and moshi are shared by the network
    // definition below, so all parts use the same base URL on the loopback address.
    val stack = AppRetrofitStack(context, "http://127.0.0.1:$port/api/")
    return listOf(ScopeDomainModule().module, ScopeDataModule().module, SearchModule().module, FlavorCommonModule().module, searchModule, module {
        // Declared as single, so every consumer in one Koin application shares one
        // RetrofitNetwork. Its second constructor argument and the cache holder's logger are
        // relaxed mocks.
        single<Network> {
            RetrofitNetwork(
                stack.caller, mockk(relaxed = true),
                NetworkCacheHolder(stack.config, mockk(relaxed = true)), HttpExceptionConverter(stack.moshi),
            )
        }
        // Every read of history sees an empty list and every save is dropped, so no history
        // section depends on earlier test runs.
        single<SearchDataSource> { NoSearchHistory }
        // The two parameters are read by position from parametersOf: first the nullable category
        // id, then the disposer. Callers must pass them in that order. The other ten arguments are
        // relaxed mocks.
        factory { (id: ProductCategoryId?, disposer: AutoDisposer) ->
            BoxViewEntitiesProvider(
                mockk(relaxed = true), disposer, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), id, mockk(relaxed = true),
                mockk(relaxed = true), mockk(relaxed = true),
            )
        }
        // get() fills the second argument from this same graph; the rest are relaxed mocks.
        single { InfoPopUpWidgetProvider(mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true)) }
        factory { ProductListItemFactory() }
        // Registered with the viewModel DSL, so it is created through Koin's view model factory
        // for its owner.
        viewModel { StandardToolbarViewModel() }
        // Each relaxed line registers one relaxed mock of that type as a single. Unstubbed calls
        // return default values instead of throwing.
        relaxed<BoxEventConsumer>()
        relaxed<CartStateChanger>()
        relaxed<ToggleBoxProductInCart>()
        relaxed<ContextStoreHolder>()
        relaxed<DownloadEnergyClass>()
        relaxed<SearchSessionTracker>()
        relaxed<SystemNavigator>()
        relaxed<UserStateChanger>()
        relaxed<UserStateHolder>()
        relaxed<TabsSliderCoordinator>()
        relaxed<AddToCartAnalytics>()
        relaxed<BoxAnalytics>()
        relaxed<BottomSheetMessageAnalytics>()
        relaxed<SearchHadoopAnalytics>()
        relaxed<ProductAnalytics>()
        relaxed<RemoveFromCartAnalytics>()
        relaxed<SearchAnalytics>()
        relaxed<SelectProductAnalytics>()
        relaxed<StoreAnalytics>()
        relaxed<ViewProductListAnalytics>()
        relaxed<ProductPriceFactory>()
        relaxed<RibbonFactory>()
    })
}

/**
 * Reified T gives mockk the class to mock. Because the definition is single, repeated get calls in
 * one Koin application return the same mock, so calls on it can be verified.
 */
private inline fun <reified T : Any> Module.relaxed() {
    single { mockk<T>(relaxed = true) }
}

/**
 * Stateless object: count is 0 and the list is empty even after a save, since save and clear both
 * do nothing.
 */
private object NoSearchHistory : SearchDataSource {
    override suspend fun countSearchHistory() = 0
    override suspend fun getSearchHistory() = emptyList<SearchHistoryEntry>()
    override suspend fun saveSearchHistoryEntry(history: SearchHistoryEntry) = Unit
    override fun clearSearchHistory() = Unit
}
